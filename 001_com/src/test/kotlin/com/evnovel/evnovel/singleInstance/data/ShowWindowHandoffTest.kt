/*
 * Starts a ShowWindowListener, which reports the port it bound, and calls requestShowWindow
 * against that port. The tests check that the result follows the boolean returned by the
 * listener's callback, and that a port with no listener gives false.
 */
package com.evnovel.evnovel.singleInstance.data

import com.evnovel.evnovel.logging.LocalLogger
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class ShowWindowHandoffTest {
    private var shows = 0
    private var answer = true
    /**
     * The callback counts each call and returns answer, so each test decides what the running copy
     * replies.
     */
    private val listener = ShowWindowListener(LocalLogger) { shows++; answer }

    @AfterTest
    fun stop() = listener.stop()

    @Test
    fun secondLaunchHandsOffToRunningCopy() {
        // The bound port comes from start(); requestShowWindow is pointed at it directly.
        val port = listener.start()
        assertTrue(requestShowWindow(port, null, LocalLogger))
        assertEquals(1, shows)
    }

    @Test
    fun handoffFailsWhenRunningCopyDeclinesOrNobodyListens() {
        answer = false
        assertFalse(requestShowWindow(listener.start(), null, LocalLogger))
        // Binds a loopback socket on a free port and closes it at once, leaving a port that
        // normally has nothing listening.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertFalse(requestShowWindow(closedPort, null, LocalLogger))
    }
}

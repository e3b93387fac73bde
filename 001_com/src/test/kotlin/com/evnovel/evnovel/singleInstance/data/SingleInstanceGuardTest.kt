/*
 * Creates three SingleInstanceGuards that share one lock file in a fresh temporary directory. The
 * first claims Primary. The second, in the same process, gets Secondary, reports this process's id
 * and hands off through the first guard's show callback. The third becomes Primary once the first
 * releases. The finally block releases all three so the lock does not outlive the test.
 */
package com.evnovel.evnovel.singleInstance.data

import com.evnovel.evnovel.logging.LocalLogger
import java.io.File
import java.nio.file.Files
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNull

class SingleInstanceGuardTest {
    private val lockFile = File(Files.createTempDirectory("instance").toFile(), INSTANCE_LOCK_FILE_NAME)
    private var shows = 0

    /**
     * Each guard gets a callback that counts show requests and accepts them.
     */
    private fun guard() = SingleInstanceGuard(lockFile, LocalLogger, onShowRequested = { shows++; true })

    @Test
    fun secondLaunchHandsOffToTheFirstAndTheLockFreesOnRelease() {
        val first = guard()
        val second = guard()
        val third = guard()
        try {
            assertNull(assertIs<InstanceClaim.Primary>(first.claim()).handoffFailure)
            // The pid is this JVM's own because all three guards run in it; handedOff and
            // hasListener both come from the first guard's listener.
            assertEquals(InstanceClaim.Secondary(ProcessHandle.current().pid(), handedOff = true, hasListener = true), second.claim())
            assertEquals(1, shows)
            // Releasing the first guard frees the lock, so the third claim below succeeds.
            first.release()
            assertIs<InstanceClaim.Primary>(third.claim())
        } finally {
            listOf(first, second, third).forEach { it.release() }
        }
    }
}

package com.evnovel.evnovel.core.network.loopback

import com.evnovel.evnovel.core.network.loopback.LoopbackCallbackServer.Leg
import com.evnovel.evnovel.core.network.loopback.LoopbackCallbackServer.LegResponse
import com.evnovel.evnovel.core.network.loopback.LoopbackCallbackServer.LegResult
import com.evnovel.evnovel.logging.LocalLogger
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.Socket
import java.net.URL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class LoopbackCallbackServerTest {
    private val answers = mutableListOf<String>()
    private lateinit var browser: Job

    /**
     * Redirects are not followed, so the 302 and its Location can be recorded. Error statuses are
     * read from errorStream because inputStream throws for them.
     */
    private fun get(port: Int, path: String) {
        val connection = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        answers += "${connection.responseCode} ${connection.getHeaderField("Location") ?: stream?.readBytes()?.decodeToString().orEmpty()}"
    }

    @Test
    fun aContinuationLegKeepsThePortForTheNextLeg() = runBlocking {
        val outcome = LoopbackCallbackServer(LocalLogger).awaitSequence(
            portPlan = { port ->
                browser = launch(Dispatchers.IO) { listOf("/auth?state=a", "/billing?state=b&result=success").forEach { get(port, it) } }
                listOf(Leg("/auth", "a"), Leg("/billing", "b"))
            },
            onLegComplete = { index, _ ->
                LegResult(if (index == 0) LegResponse.Redirect("http://web/next") else LegResponse.Html("paid"), isContinuation = index == 0)
            },
        )
        // Joining makes sure both answers are recorded before they are compared.
        browser.join()
        // The outcome carries the final leg's index, 1, and its query parameters.
        assertEquals(LoopbackCallbackServer.SequenceOutcome.Received(1, mapOf("state" to "b", "result" to "success")), outcome)
        assertEquals(listOf("302 http://web/next", "200 paid"), answers)
    }

    @Test
    fun aCancelledWaitClosesItsPort() = runBlocking<Unit> {
        val port = CompletableDeferred<Int>()
        val wait = launch {
            // port.complete publishes the bound port once the server is listening.
            LoopbackCallbackServer(LocalLogger).await("/auth", "a", { "" }) { port.complete(it) }
        }
        val bound = port.await()
        wait.cancelAndJoin()
        // After cancelAndJoin returns, a connection to the same port is refused, showing that
        // cancellation closed the listening socket.
        assertFailsWith<ConnectException> { Socket("127.0.0.1", bound).close() }
    }
}

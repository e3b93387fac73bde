/*
 * Exercises desktop authentication against a StubServer: anonymous sign-up and its survival across
 * a restart, ID-token refresh after the clock moves, the browser hand-off screen, and the loopback
 * callback server's state check. Each launch builds a Koin graph with accountKoin and records it
 * in koins, and tearDown closes every recorded graph before stopping the stub. A restart is
 * simulated by closing the last graph and launching another against the same stub.
 */
package com.evnovel.evnovel.auth

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import com.evnovel.evnovel.TestClock
import com.evnovel.evnovel.accountKoin
import com.evnovel.evnovel.auth.domain.IAuthRepository
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.auth.presentation.handoff.SignInHandoffScreen
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.network.loopback.LoopbackCallbackServer
import com.evnovel.evnovel.logging.LocalLogger
import com.evnovel.stubs.StubServer
import java.net.HttpURLConnection
import java.net.URI
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.koin.compose.KoinContext
import org.koin.core.Koin
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class DesktopAuthTest {
    private val stub = StubServer(0).start()
    /**
     * Every graph launched during a test, oldest first. The hand-off test reads the newest one
     * with last().
     */
    private val koins = mutableListOf<Koin>()

    /** One app run; the module definitions are shared, so a run must be closed before the next starts. */
    private fun launch(clock: TestClock = TestClock()) = accountKoin(stub, clock).also { koins += it }

    /**
     * All graphs are closed before the stub stops.
     */
    @After fun tearDown() {
        koins.forEach { it.close() }
        stub.stop()
    }

    /**
     * Signs out first so the anonymous sign-in starts with no stored user, whatever an earlier run
     * left. Returns the repository of the newly launched graph.
     */
    private suspend fun signedInAnonymously(clock: TestClock = TestClock()): IAuthRepository {
        val koin = launch(clock)
        val auth = koin.get<IAuthRepository>()
        auth.signOut()
        assertEquals(Result.Success(Unit), koin.get<SignInAnonymouslyUseCase>()())
        return auth
    }

    @Test
    fun `an anonymous sign-up is stored with its tokens and found again after a restart`() = runBlocking {
        val first = signedInAnonymously()
        val user = first.getCurrentUser()!!
        assertTrue(user.isAnonymous)
        // The stub maps the issued token back to a uid, tying the token to the returned user.
        val token = (first.getIdToken(false) as Result.Success).data
        assertEquals(user.uid, stub.signIn.uidForIdToken(token))

        // The first run is closed and removed, as launch's KDoc requires, before the restart is
        // launched.
        koins.removeLast().close()
        val restarted = launch().get<IAuthRepository>()
        // currentUser is filtered for its first non-null value, so the wait lasts until the stored
        // user is loaded, for up to 5 s.
        assertEquals(user, withTimeout(5_000) { restarted.currentUser.filterNotNull().first() })
        assertEquals(Result.Success(token), restarted.getIdToken(false))
    }

    @Test
    fun `an expired ID token is refreshed through the secure-token endpoint`() = runBlocking {
        val clock = TestClock()
        val auth = signedInAnonymously(clock)
        val old = (auth.getIdToken(false) as Result.Success).data
        // Moving the clock 2 hours ahead makes the held token old enough that getIdToken(false)
        // returns a different one, issued for the same uid.
        clock.offset = 2.hours
        val fresh = (auth.getIdToken(false) as Result.Success).data
        assertNotEquals(old, fresh)
        assertEquals(auth.getCurrentUser()!!.uid, stub.signIn.uidForIdToken(fresh))
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun `the sign-in screen's browser hand-off redeems its code, signs the web account in and goes back`() {
        val auth = runBlocking { signedInAnonymously() }
        var wentBack = false
        runComposeUiTest {
            // SignInHandoffScreen runs the hand-off without input. The wait ends when it calls
            // onNavigateBack, or fails after 10 s.
            setContent { KoinContext(koins.last()) { SignInHandoffScreen(onNavigateBack = { wentBack = true }) } }
            waitUntil(timeoutMillis = 10_000) { wentBack }
        }
        val user = auth.getCurrentUser()!!
        // After the hand-off, the current user is the web account the stub returns, no longer the
        // anonymous one.
        assertEquals("web-user-0001", user.uid)
        assertEquals("player@example.com", user.email)
    }

    @Test
    fun `a callback with the wrong state is refused and the real one still gets through`() = runBlocking {
        val port = CompletableDeferred<Int>()
        val outcome = async {
            // await reports its bound port through the callback. The deferred makes the test build
            // URLs only after the server is listening.
            LoopbackCallbackServer(LocalLogger).await("/auth-callback", "expected-state", { "<p>done</p>" }) { port.complete(it) }
        }
        val base = "http://127.0.0.1:${port.await()}/auth-callback?result=success&oneTimeCode=c1"
        // The forged state gets 400 and does not end the wait, as shown by the later request with
        // the expected state still getting 200 and completing the outcome.
        assertEquals(400, get("$base&state=forged"))
        assertEquals(200, get("$base&state=expected-state"))
        val received = assertIs<LoopbackCallbackServer.Outcome.Received>(outcome.await())
        assertEquals("c1", received.params["oneTimeCode"])
    }

    /**
     * The blocking connection runs on the IO dispatcher so the runBlocking thread is not held
     * while the request waits.
     */
    private suspend fun get(url: String): Int = withContext(Dispatchers.IO) {
        (URI(url).toURL().openConnection() as HttpURLConnection).responseCode
    }
}

package com.evnovel.evnovel.auth.data.handoff

import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.DesktopAuthSignInResult
import com.evnovel.evnovel.auth.domain.WebAuthHandoffState
import com.evnovel.evnovel.auth.domain.useCase.GetIdTokenUseCase
import com.evnovel.evnovel.auth.util.HandoffSecrets
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.network.loopback.LoopbackCallbackServer
import com.evnovel.evnovel.core.util.SystemBrowserLauncher
import com.evnovel.evnovel.logging.ILogger

import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.intellij.lang.annotations.Language

/**
 * Orchestrates the Desktop browser sign-in handoff over a loopback
 * callback. Flow:
 *
 *   1. `startHandoff()` — verify the system browser is launchable,
 *      fetch an ID token, generate the per-handoff
 *      [HandoffSecretsBundle] and start the loopback callback server.
 *   2. Call the `createDesktopAuthSession` callable with the
 *      **hashes** of `sessionId`/`state` + `claimChallenge` +
 *      `desktopCodeChallenge` + the loopback `callbackUrl`.
 *   3. On success, open the default system browser to the web
 *      handoff page with the raw `sessionId`/`state`/`claimVerifier`
 *      in the URL fragment.
 *   4. Await the loopback callback and hand its parameters to
 *      [DesktopAuthCodeRedeemer] to redeem the code and sign in.
 */
class WebAuthHandoffController(
    private val handoffSecrets: HandoffSecrets,
    private val loopbackCallbackServer: LoopbackCallbackServer,
    private val systemBrowserLauncher: SystemBrowserLauncher,
    private val callableClient: DesktopAuthCallableClient,
    private val getIdToken: GetIdTokenUseCase,
    private val redeemer: DesktopAuthCodeRedeemer,
    private val logger: ILogger,
    private val webAppBaseUrl: String,
    coroutineContext: CoroutineContext = Dispatchers.IO,
) {

    /**
     * With `SupervisorJob`, one aborted or failed handoff does not cancel the scope, so later
     * `startHandoff()` calls can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContext)

    private val _state = MutableStateFlow<WebAuthHandoffState>(WebAuthHandoffState.Idle)
    val state: StateFlow<WebAuthHandoffState> = _state.asStateFlow()

    private val _activeSession = MutableStateFlow<WebAuthHandoffSession?>(null)
    val activeSession: StateFlow<WebAuthHandoffSession?> = _activeSession.asStateFlow()

    /** Active handoff job. Cancelled to tear down between attempts. */
    private var activeJob: Job? = null

    /** Prepares the browser-based sign-in handoff. */
    suspend fun startHandoff(): Result<Unit, AuthError> {
        // This check runs before the previous job is cancelled, so returning here leaves any
        // in-flight attempt running.
        if (!systemBrowserLauncher.isAvailable()) {
            logger.w(TAG, "System browser unavailable")
            _state.value = WebAuthHandoffState.Error(AuthError.UNKNOWN_ERROR)
            return Result.Error(AuthError.UNKNOWN_ERROR)
        }

        // Cancel any prior in-flight attempt so we always have a fresh
        // session tied to the UI-visible state.
        activeJob?.cancelAndJoin()
        // The old session is cleared before the new job starts, so `completeSignIn` cannot pair a
        // new callback with the previous attempt's verifier.
        _activeSession.value = null
        _state.value = WebAuthHandoffState.Starting

        // Spin off the background coroutine that opens the browser,
        // starts the loopback server, awaits the callback, and
        // redeems the code. We resolve `kickoffResult` as soon as
        // setup is done OR fails, so `startHandoff()` returns
        // promptly and the UI can render the `Waiting` spinner.
        val kickoffResult = CompletableDeferred<Result<Unit, AuthError>>()
        activeJob = scope.launch { runHandoff(kickoffResult) }

        // Resumes once setup succeeds or fails, not when sign-in finishes. If `cancel()` runs
        // meanwhile, the `finally` in `runHandoff` resolves this with `UNKNOWN_ERROR`.
        return kickoffResult.await()
    }

    /** Cancels the in-flight handoff and resets to idle. */
    fun cancel() {
        // This does not wait for the job to finish, unlike `startHandoff()`, which uses
        // `cancelAndJoin`.
        activeJob?.cancel()
        activeJob = null
        _activeSession.value = null
        _state.value = WebAuthHandoffState.Idle
    }

    /**
     * The handoff state machine body. Runs inside the controller's
     * private `scope`. Uses [CompletableDeferred] to bubble the setup
     * result back to `startHandoff()`'s caller — on either success
     * (after the browser opens) or failure. The `kickoffResult` is
     * guarded by `isCompleted` so the trailing safety-net write
     * doesn't double-complete when the `try` block already resolved it.
     */
    private suspend fun runHandoff(kickoffResult: CompletableDeferred<Result<Unit, AuthError>>) {
        try {
            val idTokenResult = getIdToken(forceRefresh = false)
            if (idTokenResult is Result.Error) {
                _state.value = WebAuthHandoffState.Error(idTokenResult.error)
                kickoffResult.complete(Result.Error(idTokenResult.error))
                return
            }
            // This is always a `Success`, because the `Error` case returned above.
            val idToken = (idTokenResult as Result.Success).data

            val secrets = HandoffSecretsBundle.generate(handoffSecrets)
            // Suspends until a callback arrives, a timeout, or a failure. `onServerReady` runs
            // once the port is known, which is before any callback can be delivered.
            val outcome = loopbackCallbackServer.await(
                expectedCallbackPath = CALLBACK_PATH,
                expectedState = secrets.state,
                responseHtml = { success ->
                    if (success) RESPONSE_HTML_SUCCESS else RESPONSE_HTML_CANCEL
                },
                onServerReady = { port ->
                    // The port is known now. Build the callback URL
                    // and session, persist the active session, then
                    // call `createDesktopAuthSession` and open the
                    // browser. If either step fails, mark Error and
                    // throw out of this callback to abort the handoff.
                    val callbackUrl = buildCallbackUrl(port)
                    val session = secrets.toSession(callbackUrl = callbackUrl)
                    _activeSession.value = session
                    val createResult = callableClient.createDesktopAuthSession(
                        idToken = idToken,
                        params = CreateDesktopAuthSessionParams(
                            sessionIdHash = session.sessionIdHash,
                            stateHash = session.stateHash,
                            claimChallenge = session.claimChallenge,
                            desktopCodeChallenge = session.desktopCodeChallenge,
                            callbackUrl = session.callbackUrl,
                        ),
                    )
                    when (createResult) {
                        is Result.Success -> {
                            val handoffUrl = buildWebHandoffUrl(session)
                            if (!systemBrowserLauncher.open(handoffUrl)) {
                                logger.w(TAG, "Browser launch failed for the sign-in handoff")
                                _state.value = WebAuthHandoffState.Error(AuthError.UNKNOWN_ERROR)
                                _activeSession.value = null
                                kickoffResult.complete(Result.Error(AuthError.UNKNOWN_ERROR))
                                // Throwing out of `onServerReady` aborts `await`.
                                // `kickoffResult` is completed first, so `startHandoff()` returns
                                // this error rather than the generic one written in `finally`. On
                                // the JVM this is the same type as the coroutine cancellation
                                // exception, so the `SupervisorJob` scope treats it as a
                                // cancellation, not a failure.
                                throw CancellationException("Browser launch failed; aborting handoff")
                            }
                            // `Waiting` is set before `kickoffResult` resolves, so the caller sees
                            // `Waiting` once `startHandoff()` returns.
                            _state.value = WebAuthHandoffState.Waiting
                            kickoffResult.complete(Result.Success(Unit))
                        }
                        is Result.Error -> {
                            logger.w(TAG, "createDesktopAuthSession failed: ${createResult.error}")
                            _state.value = WebAuthHandoffState.Error(createResult.error)
                            _activeSession.value = null
                            kickoffResult.complete(Result.Error(createResult.error))
                            throw CancellationException("createDesktopAuthSession failed")
                        }
                    }
                },
            )
            handleOutcome(outcome)
        } finally {
            // This covers every exit path that does not resolve `kickoffResult`: `getIdToken`
            // throwing, the server failing before `onServerReady` runs, or the job being
            // cancelled. Without it, `startHandoff()` would suspend forever. The `isCompleted`
            // check keeps an earlier, more specific result from being overwritten.
            if (!kickoffResult.isCompleted) {
                kickoffResult.complete(Result.Error(AuthError.UNKNOWN_ERROR))
            }
        }
    }

    /**
     * Maps the loopback [outcome][LoopbackCallbackServer.Outcome]
     * onto the user-visible terminal [WebAuthHandoffState].
     */
    private suspend fun handleOutcome(outcome: LoopbackCallbackServer.Outcome) {
        when (outcome) {
            is LoopbackCallbackServer.Outcome.Received -> completeSignIn(outcome.params)
            // The session is cleared so no later redemption can use its verifier.
            LoopbackCallbackServer.Outcome.Timeout -> {
                logger.d(TAG, "Loopback handoff timed out without a callback")
                _state.value = WebAuthHandoffState.TimedOut
                _activeSession.value = null
            }
            is LoopbackCallbackServer.Outcome.Failure -> {
                logger.e(TAG, "Loopback handoff failed", outcome.cause)
                _state.value = WebAuthHandoffState.Error(AuthError.UNKNOWN_ERROR)
                _activeSession.value = null
            }
        }
    }

    /**
     * Redeems the auth code from the loopback callback with the
     * active session's desktop code verifier and signs in.
     */
    private suspend fun completeSignIn(callbackParams: Map<String, String>) {
        // The session is cleared by `cancel()`, timeouts, and failures. If it is null here, the
        // callback is dropped and the state goes to `Idle`.
        val session = _activeSession.value
        if (session == null) {
            logger.w(TAG, "completeSignIn: no active session; ignoring callback")
            _state.value = WebAuthHandoffState.Idle
            return
        }
        // Only `desktopCodeChallenge` was sent to `createDesktopAuthSession`. This verifier leaves
        // the process only during redemption.
        val verifier = session.desktopCodeVerifier
        when (val result = redeemer.redeemAndSignIn(callbackParams, verifier)) {
            is DesktopAuthSignInResult.SignedIn -> {
                logger.d(TAG, "completeSignIn: sign-in complete")
                resetToIdle()
            }
            // A non-success callback returns to `Idle`, not `Error`, so the UI offers a fresh
            // attempt instead of a failure.
            DesktopAuthSignInResult.NotASuccessCallback -> {
                // The callback did not report a success; reset and
                // let the caller retry.
                logger.d(TAG, "completeSignIn: callback not a success; resetting")
                resetToIdle()
            }
            is DesktopAuthSignInResult.Failed -> {
                failHandoff(reason = "redeem/sign-in failed", error = result.error)
            }
        }
    }

    /** Surfaces a redeem/sign-in failure to the UI and tears down the session. */
    private fun failHandoff(reason: String, error: AuthError) {
        logger.w(TAG, "completeSignIn: $reason: $error")
        _state.value = WebAuthHandoffState.Error(error)
        _activeSession.value = null
    }

    private fun resetToIdle() {
        _state.value = WebAuthHandoffState.Idle
        _activeSession.value = null
    }

    private fun buildCallbackUrl(port: Int): String =
        "http://$LOOPBACK_HOST:$port$CALLBACK_PATH"

    /**
     * Builds the URL the system browser is opened to. The base path
     * `/auth/handoff` has the raw session material in the URL
     * **fragment** so it is not sent in the HTTP request.
     */
    private fun buildWebHandoffUrl(session: WebAuthHandoffSession): String {
        val builder = URLBuilder(webAppBaseUrl)
        builder.appendPathSegments("auth", "handoff")
        builder.encodedFragment = listOf(
            "$PARAM_SESSION_ID=${session.sessionId}",
            "$PARAM_STATE=${session.state}",
            "$PARAM_CLAIM_VERIFIER=${session.claimVerifier}",
        ).joinToString("&")
        return builder.buildString()
    }

    private companion object {
        /** Loopback host literal. */
        const val LOOPBACK_HOST = "127.0.0.1"

        /** Callback path appended to the loopback host/port. */
        const val CALLBACK_PATH = "/auth-callback"

        /** Fragment-param key carrying the raw `sessionId`. */
        const val PARAM_SESSION_ID = "sessionId"

        /** Fragment-param key carrying the raw `state`. */
        const val PARAM_STATE = "state"

        /** Fragment-param key carrying the raw `claimVerifier`. */
        const val PARAM_CLAIM_VERIFIER = "claimVerifier"

        const val TAG = "WebAuthHandoffController"

        /**
         * Response HTML the browser sees once the loopback callback
         * is received and the listener has decided the outcome.
         */
        @Language("HTML")
        val RESPONSE_HTML_SUCCESS = """
            <!doctype html>
            <html lang="en"><head><meta charset="utf-8"><title>Pocket Bard</title>
            <style>body{font-family:system-ui,-apple-system,sans-serif;background:#1c1b1f;color:#e6e1e5;
            display:flex;align-items:center;justify-content:center;height:100vh;margin:0;text-align:center;}
            h1{font-weight:500;}p{color:#cac4d0;}</style></head>
            <body><div><h1>You're signed in!</h1>
            <p>You can close this tab and return to Pocket Bard.</p></div></body></html>
        """.trimIndent()

        /**
         * This page is served when the listener reports the callback as not successful.
         */
        @Language("HTML")
        val RESPONSE_HTML_CANCEL = """
            <!doctype html>
            <html lang="en"><head><meta charset="utf-8"><title>Pocket Bard</title>
            <style>body{font-family:system-ui,-apple-system,sans-serif;background:#1c1b1f;color:#e6e1e5;
            display:flex;align-items:center;justify-content:center;height:100vh;margin:0;text-align:center;}
            h1{font-weight:500;}p{color:#cac4d0;}</style></head>
            <body><div><h1>Sign-in not completed</h1>
            <p>You can close this tab and return to Pocket Bard.</p></div></body></html>
        """.trimIndent()
    }
}

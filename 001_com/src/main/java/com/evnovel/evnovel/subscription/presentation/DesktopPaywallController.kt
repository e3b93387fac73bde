package com.evnovel.evnovel.subscription.presentation

import com.evnovel.evnovel.BuildKonfig
import com.evnovel.evnovel.auth.domain.DesktopAuthSignInResult
import com.evnovel.evnovel.auth.domain.SubscribeAuthLeg
import com.evnovel.evnovel.auth.domain.useCase.GetCurrentUserUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.network.loopback.LoopbackCallbackServer
import com.evnovel.evnovel.core.util.CsrfStateGenerator
import com.evnovel.evnovel.core.util.SystemBrowserLauncher
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.subscription.domain.useCase.SyncUserInfoUseCase
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import org.intellij.lang.annotations.Language
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.subscription_error_auth_failed
import tortenix.composeapp.generated.resources.subscription_error_auth_prepare_failed
import tortenix.composeapp.generated.resources.subscription_error_browser_launch_failed
import tortenix.composeapp.generated.resources.subscription_error_browser_unavailable
import tortenix.composeapp.generated.resources.subscription_error_generic

/**
 * Drives the desktop loopback billing handoff.
 *
 * Flow:
 * 1. Generate a CSRF `state` value
 * 2. Bind a loopback HTTP server via [LoopbackCallbackServer]
 * 3. Build a URL pointing at the web app's subscribe page with the
 *    `callback=http://127.0.0.1:<port>/billing-callback` and `state` params
 * 4. Open it in the system browser via [SystemBrowserLauncher.open]
 * 5. Wait for the loopback callback
 * 6. Call `syncUserInfo` (best-effort)
 * 7. Read `userInfoFlow.first()?.isFreeTrial` and pass it to `onPurchaseComplete`
 *
 * [startSubscribe] asks [GetCurrentUserUseCase] for the current user and runs
 * the matching branch:
 * - signed in → [runSignedInSubscribe] (single billing leg).
 * - anonymous → [runSubscribeWithAuth] (auth leg first, then the billing leg
 *   on the same loopback port).
 */
internal class DesktopPaywallController(
    private val csrfStateGenerator: CsrfStateGenerator,
    private val loopbackCallbackServer: LoopbackCallbackServer,
    private val syncUserInfoUseCase: SyncUserInfoUseCase,
    private val subscriptionRepository: ISubscriptionRepository,
    private val systemBrowserLauncher: SystemBrowserLauncher,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val subscribeAuthLeg: SubscribeAuthLeg,
    private val logger: ILogger,
    coroutineContext: CoroutineContext = Dispatchers.IO,
) {
    fun startSubscribe(
        onPurchaseStart: () -> Unit,
        onPurchaseComplete: (isTrialAfterPurchase: Boolean) -> Unit,
    ) {
        // A re-click while a handoff is still in flight logs and returns; the
        // original handoff owns the state machine.
        val existingJob = activeJob
        // A finished or cancelled job does not block; only a still-active one does.
        if (existingJob?.isActive == true) {
            logger.d(TAG, "startSubscribe ignored: handoff already in progress")
            return
        }
        // Check availability before mutating any state, so the user sees a clear
        // error rather than a perpetual Waiting spinner. onPurchaseStart is not
        // called in this case.
        if (!systemBrowserLauncher.isAvailable()) {
            logger.w(TAG, "System browser unavailable; surfacing error state")
            _state.value = DesktopPaywallState.Error(
                Res.string.subscription_error_browser_unavailable,
                // No URL was generated, so there is no fallback link.
                recoveryUrl = null,
            )
            return
        }
        onPurchaseStart()

        // One csrf value serves as the billing-leg state in both branches. The auth leg checks its
        // own authState from prepare instead.
        val csrfState = csrfStateGenerator.generate()
        // The branching decision is made synchronously before launching the coroutine.
        val currentUser = getCurrentUserUseCase()
        // A null current user counts as signed in and takes the single-leg branch. Only an
        // explicitly anonymous user gets the auth leg.
        val isAnonymous = currentUser?.isAnonymous ?: false
        // The branch is fixed here. A sign-in that completes while the job runs does not switch
        // it.
        activeJob = scope.launch {
            if (isAnonymous) {
                runSubscribeWithAuth(
                    billingCsrf = csrfState,
                    onPurchaseComplete = onPurchaseComplete,
                )
            } else {
                runSignedInSubscribe(
                    csrfState = csrfState,
                    onPurchaseComplete = onPurchaseComplete,
                )
            }
        }
    }

    /**
     * Single-leg branch for a signed-in user: open one browser leg, wait for
     * the loopback callback, sync.
     */
    private suspend fun runSignedInSubscribe(
        csrfState: String,
        onPurchaseComplete: (isTrialAfterPurchase: Boolean) -> Unit,
    ) {
        val outcome = loopbackCallbackServer.await(
            expectedCallbackPath = BILLING_CALLBACK_PATH,
            expectedState = csrfState,
            responseHtml = { success ->
                if (success) {
                    RESPONSE_HTML_SUCCESS
                } else {
                    RESPONSE_HTML_CANCEL
                }
            },
            onServerReady = { port ->
                val url = buildSubscribeUrl(port = port, csrfState = csrfState)
                if (!systemBrowserLauncher.open(url)) {
                    // Error is set before throwing so it is the state the user sees, with the
                    // built URL as a manual fallback. The throw also skips the Waiting assignment
                    // below.
                    _state.value = DesktopPaywallState.Error(
                        Res.string.subscription_error_browser_launch_failed,
                        recoveryUrl = url,
                    )
                    throw CancellationException("Browser launch failed; aborting handoff")
                }
                _state.value = DesktopPaywallState.Waiting
            },
        )

        handleOutcome(outcome, onPurchaseComplete)
    }

    /**
     * Two-leg branch for an anonymous user: the auth leg runs first on the
     * loopback port, then the billing leg on the same port.
     *
     * - **Signed in** → the auth leg redirects the browser to the billing step.
     * - **Not a success callback** → the auth-incomplete page, state Idle.
     * - **Failed** → the auth-incomplete page, state Error.
     */
    private suspend fun runSubscribeWithAuth(
        billingCsrf: String,
        onPurchaseComplete: (isTrialAfterPurchase: Boolean) -> Unit,
    ) {
        // Desktop's code verifier from `prepare`, consumed when the auth leg returns.
        val desktopCodeVerifier = AtomicReference("")
        // Where the auth leg redirects the browser for the billing step.
        val bounceBackUrl = AtomicReference("")

        val outcome = loopbackCallbackServer.awaitSequence(
            portPlan = { port ->
                when (val prepared = subscribeAuthLeg.prepare(port)) {
                    is Result.Success -> {
                        // Stored for handleAuthLeg, which runs from onLegComplete after this plan
                        // returns. The AtomicReference carries the value between the two
                        // callbacks.
                        desktopCodeVerifier.set(prepared.data.desktopCodeVerifier)
                        // Same csrf + source + callback as the subscribe URL, plus step=billing.
                        bounceBackUrl.set(
                            buildBounceBackUrl(port = port, billingCsrf = billingCsrf),
                        )
                        val url = buildSubscribeUrl(
                            port = port,
                            csrfState = billingCsrf,
                            encodedFragment = prepared.data.fragment,
                        )
                        if (!systemBrowserLauncher.open(url)) {
                            // Same ordering as the signed-in branch: publish Error with the
                            // fallback URL first, then throw so Waiting is never set and no legs
                            // are returned.
                            _state.value = DesktopPaywallState.Error(
                                Res.string.subscription_error_browser_launch_failed,
                                recoveryUrl = url,
                            )
                            throw CancellationException("Browser launch failed; aborting handoff")
                        }
                        _state.value = DesktopPaywallState.Waiting
                        // List order must match AUTH_LEG_INDEX (0) and BILLING_LEG_INDEX (1).
                        // onLegComplete and handleSequenceOutcome both branch on these indices, so
                        // swapping the entries would send the auth callback to the billing
                        // handler.
                        listOf(
                            LoopbackCallbackServer.Leg(
                                path = subscribeAuthLeg.authCallbackPath,
                                expectedState = prepared.data.authState,
                            ),
                            LoopbackCallbackServer.Leg(
                                path = BILLING_CALLBACK_PATH,
                                expectedState = billingCsrf,
                            ),
                        )
                    }
                    is Result.Error -> {
                        logger.w(TAG, "subscribe-auth prepare failed: ${prepared.error}")
                        _state.value = DesktopPaywallState.Error(
                            Res.string.subscription_error_auth_prepare_failed,
                            recoveryUrl = null,
                        )
                        // No legs are returned on this path, so neither loopback leg is awaited.
                        // fallbackUrl is null because no subscribe URL was built yet.
                        throw CancellationException(
                            "Auth session prepare failed; aborting handoff",
                        )
                    }
                }
            },
            onLegComplete = { index, params ->
                if (index == AUTH_LEG_INDEX) {
                    // Both values were set by portPlan for this same port before the legs were
                    // handed back, so the redirect points at the port this server is listening on.
                    handleAuthLeg(params, desktopCodeVerifier.get(), bounceBackUrl.get())
                } else {
                    billingLegResult(params)
                }
            },
        )

        handleSequenceOutcome(outcome, onPurchaseComplete)
    }

    /**
     * Completes the auth leg and decides the leg result. Signed in → log in to
     * RevenueCat and redirect the browser on to the billing step. Not a success
     * callback / Failed → the auth-incomplete page.
     */
    private suspend fun handleAuthLeg(
        params: Map<String, String>,
        desktopCodeVerifier: String,
        bounceBackUrl: String,
    ): LoopbackCallbackServer.LegResult =
        when (val result = subscribeAuthLeg.complete(params, desktopCodeVerifier)) {
            is DesktopAuthSignInResult.SignedIn -> {
                // Best-effort RevenueCat login with the final uid; a failure is only logged.
                when (val r = subscriptionRepository.login(result.uid)) {
                    is Result.Error -> logger.w(
                        TAG,
                        "subscribe-auth: RevenueCat login(${r.error}) failed; sync will retry",
                    )
                    else -> Unit
                }
                // isContinuation = true keeps the same loopback port listening for the billing
                // leg. The redirect sends the browser back to /subscribe with step=billing and the
                // same billing csrf.
                LoopbackCallbackServer.LegResult(
                    response = LoopbackCallbackServer.LegResponse.Redirect(bounceBackUrl),
                    isContinuation = true,
                )
            }
            is DesktopAuthSignInResult.NotASuccessCallback -> {
                logger.d(TAG, "subscribe-auth: auth callback not a success; staying anonymous")
                _state.value = DesktopPaywallState.Idle
                // isContinuation = false ends the sequence after the auth leg.
                // handleSequenceOutcome then ignores the non-billing leg index, so the Idle set
                // here stays the final state.
                LoopbackCallbackServer.LegResult(
                    response = LoopbackCallbackServer.LegResponse.Html(RESPONSE_HTML_AUTH_INCOMPLETE),
                    isContinuation = false,
                )
            }
            is DesktopAuthSignInResult.Failed -> {
                logger.w(TAG, "subscribe-auth: sign-in failed: ${result.error}")
                _state.value = DesktopPaywallState.Error(
                    Res.string.subscription_error_auth_failed,
                    recoveryUrl = null,
                )
                // Ends the sequence on the auth leg as well. The Error set just above survives
                // because handleSequenceOutcome only acts on the billing leg index.
                LoopbackCallbackServer.LegResult(
                    response = LoopbackCallbackServer.LegResponse.Html(RESPONSE_HTML_AUTH_INCOMPLETE),
                    isContinuation = false,
                )
            }
        }

    // Billing leg: success or cancel page, no continuation.
    private fun billingLegResult(params: Map<String, String>): LoopbackCallbackServer.LegResult =
        LoopbackCallbackServer.LegResult(
            response = LoopbackCallbackServer.LegResponse.Html(
                if (isBillingSuccess(params)) {
                    RESPONSE_HTML_SUCCESS
                } else {
                    RESPONSE_HTML_CANCEL
                },
            ),
            isContinuation = false,
        )

    /**
     * A missing "result" key yields null, which never equals "success", so it counts as a cancel.
     */
    private fun isBillingSuccess(params: Map<String, String>): Boolean =
        params[PARAM_RESULT] == RESULT_SUCCESS

    /**
     * Surfaces the outcome of the two-leg sequence. Mirrors [handleOutcome]:
     * success on the billing leg → run `syncUserInfo`, then
     * `onPurchaseComplete(isTrialAfterPurchase)`.
     */
    private suspend fun handleSequenceOutcome(
        outcome: LoopbackCallbackServer.SequenceOutcome,
        onPurchaseComplete: (isTrialAfterPurchase: Boolean) -> Unit,
    ) {
        when (outcome) {
            is LoopbackCallbackServer.SequenceOutcome.Received -> {
                // An auth-leg Received outcome is deliberately ignored here, because handleAuthLeg
                // has already set Idle or Error for it.
                if (outcome.legIndex == BILLING_LEG_INDEX) {
                    if (isBillingSuccess(outcome.params)) {
                        val isTrial = syncAndReadIsTrial()
                        // Idle is published before onPurchaseComplete runs, so the callback never
                        // sees Waiting still set.
                        _state.value = DesktopPaywallState.Idle
                        onPurchaseComplete(isTrial)
                    } else {
                        // Any result other than "success", including a missing result param, ends
                        // in Idle without calling onPurchaseComplete.
                        logger.d(TAG, "Billing callback reported non-success: ${outcome.params}")
                        _state.value = DesktopPaywallState.Idle
                    }
                }
            }
            is LoopbackCallbackServer.SequenceOutcome.Timeout -> {
                // A timeout is treated as the user walking away: Idle with no error.
                logger.d(TAG, "Subscribe-auth sequence timed out")
                _state.value = DesktopPaywallState.Idle
            }
            is LoopbackCallbackServer.SequenceOutcome.Failure -> {
                // Failures other than the launch and prepare aborts above land here as a generic
                // error with no fallback link.
                logger.e(TAG, "Subscribe-auth sequence failed", outcome.cause)
                _state.value = DesktopPaywallState.Error(
                    Res.string.subscription_error_generic,
                    recoveryUrl = null,
                )
            }
        }
    }

    /**
     * Cancels the in-flight handoff and resets the state to Idle.
     */
    fun cancel() {
        // Clearing activeJob lets the next startSubscribe pass the in-flight check at once, and
        // Idle replaces any Error still shown.
        activeJob?.cancel()
        activeJob = null
        _state.value = DesktopPaywallState.Idle
    }

    /**
     * Cancels the controller's scope.
     */
    fun close() {
        // Once the scope is cancelled, later launches from startSubscribe start already cancelled
        // and never run a handoff.
        scope.cancel()
    }

    private suspend fun handleOutcome(
        outcome: LoopbackCallbackServer.Outcome,
        onPurchaseComplete: (isTrialAfterPurchase: Boolean) -> Unit,
    ) {
        when (outcome) {
            is LoopbackCallbackServer.Outcome.Received -> {
                // Same test as isBillingSuccess: no result param means non-success.
                val success = outcome.params[PARAM_RESULT] == RESULT_SUCCESS
                if (success) {
                    val isTrial = syncAndReadIsTrial()
                    _state.value = DesktopPaywallState.Idle
                    onPurchaseComplete(isTrial)
                } else {
                    logger.d(TAG, "Loopback callback reported non-success: ${outcome.params}")
                    _state.value = DesktopPaywallState.Idle
                }
            }
            is LoopbackCallbackServer.Outcome.Timeout -> {
                logger.d(TAG, "Loopback handoff timed out without a callback")
                _state.value = DesktopPaywallState.Idle
            }
            is LoopbackCallbackServer.Outcome.Failure -> {
                logger.e(TAG, "Loopback handoff failed", outcome.cause)
                _state.value = DesktopPaywallState.Error(
                    Res.string.subscription_error_generic,
                    recoveryUrl = null,
                )
            }
        }
    }

    /**
     * Runs `syncUserInfo` and reads `userInfoFlow.first()?.isFreeTrial` to
     * tell the caller whether the user landed in a trial after the purchase.
     * A sync failure is only logged; a missing user info reads as `false`.
     */
    private suspend fun syncAndReadIsTrial(): Boolean {
        when (val sync = syncUserInfoUseCase()) {
            is Result.Success -> Unit
            is Result.Error -> logger.w(TAG, "post-purchase syncUserInfo failed: ${sync.error}")
        }
        // first() waits for one emission. A null user info or a null isFreeTrial both read as
        // false, so onPurchaseComplete always gets a Boolean.
        return subscriptionRepository.userInfoFlow().first()?.isFreeTrial ?: false
    }

    private fun buildSubscribeUrl(
        port: Int,
        csrfState: String,
        encodedFragment: String? = null,
    ): String {
        val callbackUrl = "http://$LOOPBACK_HOST:$port$BILLING_CALLBACK_PATH"
        val urlBuilder = URLBuilder(BuildKonfig.WEB_APP_BASE_URL).apply {
            appendPathSegments("subscribe")
            parameters.append(PARAM_SOURCE, SOURCE_DESKTOP)
            parameters.append(PARAM_CALLBACK, callbackUrl)
            parameters.append(PARAM_STATE, csrfState)
            // The two-leg flow passes the fragment from [SubscribeAuthLeg.prepare];
            // the signed-in flow passes null, so no fragment is set.
            if (encodedFragment != null) {
                // Assigned to encodedFragment as is, so the value from prepare must already be
                // encoded. Browsers never send a fragment in the HTTP request, so it stays on the
                // page.
                this.encodedFragment = encodedFragment
            }
        }
        // The result is the base URL plus /subscribe?source=desktop&callback=…&state=…, with
        // #fragment added only in the two-leg flow.
        return urlBuilder.buildString()
    }

    /**
     * Builds the URL the auth leg redirects the browser to once sign-in
     * succeeded: the same `/subscribe` entry with the same `source`, `callback`
     * and `state` (`billingCsrf`), plus `step=billing`.
     */
    private fun buildBounceBackUrl(port: Int, billingCsrf: String): String {
        val callbackUrl = "http://$LOOPBACK_HOST:$port$BILLING_CALLBACK_PATH"
        val urlBuilder = URLBuilder(BuildKonfig.WEB_APP_BASE_URL).apply {
            appendPathSegments("subscribe")
            parameters.append(PARAM_SOURCE, SOURCE_DESKTOP)
            parameters.append(PARAM_CALLBACK, callbackUrl)
            parameters.append(PARAM_STATE, billingCsrf)
            // This is the only parameter that differs from buildSubscribeUrl, and no fragment is
            // set here. The billing callback still arrives on the same port and path.
            parameters.append(PARAM_STEP, STEP_BILLING)
        }
        return urlBuilder.buildString()
    }

    /**
     * SupervisorJob keeps one failed handoff from cancelling the scope, so later startSubscribe
     * calls can still launch. The scope, state and activeJob are declared last but are only read
     * from methods, so the declaration order is harmless.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContext)
    private val _state = MutableStateFlow<DesktopPaywallState>(DesktopPaywallState.Idle)
    val state: StateFlow<DesktopPaywallState> = _state.asStateFlow()
    private var activeJob: Job? = null

    private companion object {
        const val TAG = "DesktopPaywallController"
        const val LOOPBACK_HOST = "127.0.0.1"
        // Loopback path the billing callback arrives on.
        const val BILLING_CALLBACK_PATH = "/billing-callback"
        // `awaitSequence` leg indices - the auth leg runs first, the billing leg second.
        const val AUTH_LEG_INDEX = 0
        const val BILLING_LEG_INDEX = 1
        // `/subscribe` query-param keys the desktop opener builds and the loopback
        // callback parses.
        const val PARAM_SOURCE = "source"
        const val PARAM_CALLBACK = "callback"
        const val PARAM_STATE = "state"
        const val PARAM_STEP = "step"
        const val PARAM_RESULT = "result"
        // Values the opener writes into / the parser expects out of those params.
        const val SOURCE_DESKTOP = "desktop"
        const val STEP_BILLING = "billing"
        const val RESULT_SUCCESS = "success"

        /**
         * trimMargin strips each line up to and including the leading '|', so the served page has
         * no source indentation.
         */
        @Language("HTML")
        val RESPONSE_HTML_SUCCESS = """
            |<!doctype html>
            |<html lang="en"><head><meta charset="utf-8"><title>Pocket Bard</title>
            |<style>body{font-family:system-ui,-apple-system,sans-serif;background:#1c1b1f;color:#e6e1e5;
            |display:flex;align-items:center;justify-content:center;height:100vh;margin:0;text-align:center;}
            |h1{font-weight:500;}p{color:#cac4d0;}</style></head>
            |<body><div><h1>You're all set!</h1>
            |<p>You can close this tab and return to Pocket Bard.</p></div></body></html>
        """.trimMargin()

        @Language("HTML")
        val RESPONSE_HTML_CANCEL = """
            |<!doctype html>
            |<html lang="en"><head><meta charset="utf-8"><title>Pocket Bard</title>
            |<style>body{font-family:system-ui,-apple-system,sans-serif;background:#1c1b1f;color:#e6e1e5;
            |display:flex;align-items:center;justify-content:center;height:100vh;margin:0;text-align:center;}
            |h1{font-weight:500;}p{color:#cac4d0;}</style></head>
            |<body><div><h1>Subscription not completed</h1>
            |<p>You can close this tab and return to Pocket Bard.</p></div></body></html>
        """.trimMargin()

        @Language("HTML")
        val RESPONSE_HTML_AUTH_INCOMPLETE = """
            |<!doctype html>
            |<html lang="en"><head><meta charset="utf-8"><title>Pocket Bard</title>
            |<style>body{font-family:system-ui,-apple-system,sans-serif;background:#1c1b1f;color:#e6e1e5;
            |display:flex;align-items:center;justify-content:center;height:100vh;margin:0;text-align:center;}
            |h1{font-weight:500;}p{color:#cac4d0;}</style></head>
            |<body><div><h1>Sign-in not completed</h1>
            |<p>You can close this tab and return to Pocket Bard to try again.</p></div></body></html>
        """.trimMargin()
    }
}

package com.evnovel.evnovel.analytics.domain.service

import com.evnovel.evnovel.analytics.domain.EntitlementStatus
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.session.domain.ISessionTracker
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.subscription.domain.useCase.SetSubscriptionAnalyticsIdUseCase
import com.evnovel.evnovel.userData.domain.UserDataError
import com.evnovel.evnovel.userData.domain.models.ConsentStatus
import com.evnovel.evnovel.userData.domain.models.adMeasurementConsentStatus
import com.evnovel.evnovel.userData.domain.models.analyticsConsentStatus
import com.evnovel.evnovel.userData.domain.useCase.ObserveUserDataUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * App-scoped orchestrator that wires the auth and settings layers to the analytics/attribution providers.
 *
 * All observers are started when the service is constructed.
 *
 * Three concerns, each a flow pipeline in its own private function:
 *
 * ### 1 — Analytics identity ([startAnalyticsIdentityPipeline])
 * Listens to the current user and binds the Analytics provider to their UID ([IAnalytics.setUserId]),
 * or clears it on sign-out. Pipeline 2 drives the analytics consent signal independently; this pipeline only
 * manages identity.
 *
 * ### 2 — Analytics consent ([startAnalyticsConsentPipeline])
 * Observes [observeUserDataUseCase] combined with [observeAppConfigUseCase] so recovery
 * events and analytics ID set ([setSubscriptionAnalyticsIdUseCase]) are only forwarded
 * after the user grants analytics consent. Also drives the attribution lifecycle.
 *
 * ### 3 — Entitlement status ([startEntitlementStatusPipeline])
 * Reports the subscription status as a user property once analytics consent is granted.
 *
 * ## Portability notes
 * Contains only [IAnalytics] (capability), auth/appConfig/subscription domain types — no provider imports.
 */
class AppScopeAnalyticsService(
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val setSubscriptionAnalyticsIdUseCase: SetSubscriptionAnalyticsIdUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val sessionTrackers: List<ISessionTracker>,
    private val analytics: IAnalytics,
    private val attribution: IAttribution,
    private val logger: ILogger,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * Set only after the first consented emission and never reset in this class, so a later
     * sign-out, revocation or re-grant does not call setSubscriptionAnalyticsIdUseCase again. Only
     * the consent collector reads or writes it.
     */
    private var hasSetAnalyticsId = false

    // Emitted by the consent collector; drives the entitlement pipeline so subscription status
    // is only exposed as an analytics user property after the user has granted analytics consent.
    private val analyticsConsentGranted = MutableStateFlow(false)

    /**
     * Each pipeline is launched in its own coroutine on coroutineScope as soon as the service is
     * constructed.
     */
    init {
        startAnalyticsIdentityPipeline()
        startAnalyticsConsentPipeline()
        startEntitlementStatusPipeline()
    }

    /**
     * Syncs the analytics provider's user identity from the current user.
     * On sign-in: binds the analytics provider to the UID so all analytics events are attributable.
     * On sign-out: clears the UID from the provider.
     *
     * Analytics consent-driven collection is handled exclusively by [startAnalyticsConsentPipeline].
     */
    private fun startAnalyticsIdentityPipeline() {
        coroutineScope.launch {
            observeCurrentUserUseCase()
                .map { it?.uid }
                .distinctUntilChanged()
                .collect { uid ->
                    analytics.setUserId(uid)
                    if (uid == null) {
                        logger.d(TAG, "Analytics user ID cleared (signed out)")
                    } else {
                        logger.d(TAG, "Analytics user ID set")
                    }
                }
        }
    }

    /**
     * Gates analytics collection on the stored consent AND drives the attribution lifecycle.
     *
     * Two independent decisions are derived from the same snapshot:
     *  - **Analytics data collection** — `analyticsConsentStatus(deviceId)`.
     *  - **Attribution / ad measurement** — `adMeasurementConsentStatus(deviceId)`, additionally gated on
     *    [AppConfig.attributionEnabled], a server-side kill-switch.
     *
     * Forwards recovery events and sets analytics ID only when analytics consent is granted.
     */
    private fun startAnalyticsConsentPipeline() {
        coroutineScope.launch {
            // Either flow changing re-runs this whole block. Pending recovery events are flushed
            // and attribution start or stop is called again on every emission, even when the
            // decision is unchanged. Deduplication relies on the equals of the result and the
            // config.
            combine(observeUserDataUseCase(), observeAppConfigUseCase()) { result, appConfig -> result to appConfig }
                .distinctUntilChanged()
                .collect { (result, appConfig) ->
                    if (result is Result.Success) {
                        val doc = result.data
                        // Only logs whether a uid exists, never the uid itself.
                        logger.d(TAG, "User data received (hasUid=${doc.uid.isNotEmpty()})")
                        // Consent is resolved per device, so the id is passed into both status
                        // lookups below.
                        val deviceId = getDeviceIdUseCase()

                        // --- Analytics consent ---
                        val analyticsGranted = doc.analyticsConsentStatus(deviceId) == ConsentStatus.GRANTED
                        analytics.updateAnalyticsConsent(analyticsGranted)
                        analytics.setAnalyticsCollectionEnabled(analyticsGranted)
                        // This is updated after the provider consent calls, so the entitlement
                        // property is only written once collection is already enabled. A StateFlow
                        // drops equal values, so the entitlement pipeline only reacts to real
                        // changes.
                        analyticsConsentGranted.value = analyticsGranted
                        if (analyticsGranted) {
                            // Flush any pending session-recovery events.
                            sessionTrackers.forEach { it.firePendingRecoveryEvent() }
                            if (!hasSetAnalyticsId) {
                                setSubscriptionAnalyticsIdUseCase()
                                hasSetAnalyticsId = true
                            }
                        }

                        // --- Attribution / ad measurement (gated on ad measurement consent and feature flag) ---
                        val adMeasurementGranted = doc.adMeasurementConsentStatus(deviceId) == ConsentStatus.GRANTED
                        // Attribution stops if either ad measurement consent or the config flag is
                        // false, independently of analytics consent.
                        val shouldStart = adMeasurementGranted && appConfig.attributionEnabled

                        logger.d(
                            TAG,
                            "Attribution decision — consent=$adMeasurementGranted, " +
                                "featureFlag=${appConfig.attributionEnabled}, " +
                                "active=$shouldStart",
                        )

                        if (shouldStart) {
                            attribution.start()
                        } else {
                            attribution.stop()
                        }
                    } else if (result is Result.Error) {
                        // On Error, the previous consent and attribution state stays in place.
                        // Only the log level differs: offline is expected, while other errors are
                        // not.
                        if (result.error == UserDataError.NETWORK_ERROR) {
                            logger.d(TAG, "User data unavailable offline")
                        } else {
                            logger.e(TAG, "User data observation error: ${result.error}")
                        }
                    }
                }
        }
    }

    /**
     * Reports the user's subscription tier as an analytics user property (`subscription_status`).
     *
     * Only fired once [analyticsConsentGranted] is `true` — consent is re-checked inside the flow via
     * `combine(…)`; while consent is not granted nothing is reported.
     */
    private fun startEntitlementStatusPipeline() {
        coroutineScope.launch {
            // combine waits until both flows have emitted, and analyticsConsentGranted starts
            // false, so nothing is reported before consent. distinctUntilChanged runs before
            // filterNotNull: with status X, grant sends X, revoke yields null (dropped), and
            // re-grant sends X again because the null broke the run.
            combine(
                analyticsConsentGranted,
                getSubscriptionUserInfoFlowUseCase().map { EntitlementStatus.from(it) },
            ) { hasAnalyticsConsent, status ->
                if (hasAnalyticsConsent) status else null
            }
                .distinctUntilChanged()
                .filterNotNull()
                .collect { status ->
                    logger.d(TAG, "Entitlement status user property: ${status.paramValue}")
                    analytics.setUserProperty(PROPERTY_ENTITLEMENT_STATUS, status.paramValue)
                }
        }
    }

    /** Cancels all observation pipelines. */
    fun close() {
        // This cancels the injected scope itself, and with it any other work launched there. The
        // pipelines cannot be restarted on this instance.
        coroutineScope.cancel()
    }

    companion object {
        private const val TAG = "AppScopeAnalyticsService"
        private const val PROPERTY_ENTITLEMENT_STATUS = "subscription_status"
    }
}

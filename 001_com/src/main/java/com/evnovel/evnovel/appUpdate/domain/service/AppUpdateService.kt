package com.evnovel.evnovel.appUpdate.domain.service

import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.appUpdate.domain.AppUpdateError
import com.evnovel.evnovel.appUpdate.domain.AppUpdatePolicy
import com.evnovel.evnovel.appUpdate.domain.IAppUpdateManager
import com.evnovel.evnovel.appUpdate.domain.IAppUpdateRepository
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateDecision
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateEvent
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateFlowResult
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateInfo
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateInstallState
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateInstallStatus
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateState
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateType
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.review.domain.useCase.OpenStoreListingUseCase
import com.evnovel.evnovel.session.domain.AppLifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Decides what (if anything) in-app-update related to offer the player on app start:
 *
 * - an immediate update is auto-started at most once per process,
 * - a downloaded update is offered as a restart; the update event is only sent while no
 *   critical update is required,
 * - a normal quick-win update is a flexible update. A decline is remembered for a cooldown
 *   period so the player is not pestered on every session.
 * - config changes and foreground resumes re-check the store
 */
class AppUpdateService(
    private val appUpdateManager: IAppUpdateManager,
    private val observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val appUpdateRepository: IAppUpdateRepository,
    private val openStoreListingUseCase: OpenStoreListingUseCase,
    private val policy: AppUpdatePolicy,
    private val installedVersionCode: Int,
    private val appLifecycleObserverFactory: (
        onForeground: () -> Unit,
        onBackground: () -> Unit
    ) -> AppLifecycleObserver,
    private val clock: Clock,
    private val logger: ILogger,
    private val scope: CoroutineScope,
) {
    private val _state = MutableStateFlow(AppUpdateState())
    val state: Flow<AppUpdateState> = _state.asStateFlow()

    /**
     * Events are buffered until collected, and each event goes to a single collector of the
     * channel-backed flow.
     */
    private val _events = Channel<AppUpdateEvent>(Channel.BUFFERED)
    val events: Flow<AppUpdateEvent> = _events.receiveAsFlow()

    private val checkMutex = Mutex()

    private var started = false
    private var lifecycleObserver: AppLifecycleObserver? = null
    private var installStateJob: Job? = null
    private var configJob: Job? = null
    private var checkJob: Job? = null
    private var criticalFlowJob: Job? = null

    /** Set when a check is requested while one is running; the running check re-runs afterwards. */
    @Volatile
    private var recheckRequested = false

    private var hasPromptedFlexibleThisProcess = false
    private var hasAutoStartedImmediateThisProcess = false

    /** Starts observing install state, config changes and lifecycle; the first check runs immediately. */
    fun start() {
        if (started) return
        started = true

        // started stays true here, so later start() calls also return early. No jobs or observer
        // exist, and close() only finds nulls.
        if (!appUpdateManager.isSupported) {
            logger.d(TAG, "In-app updates are not supported on this platform; service idle")
            return
        }

        installStateJob = scope.launch {
            appUpdateManager.installState.collect(::onInstallState)
        }
        configJob = scope.launch {
            observeAppConfigUseCase()
                .map { it.inAppUpdate }
                .distinctUntilChanged()
                .drop(1)
                .collect { scheduleCheck(reason = "config-changed") }
        }
        lifecycleObserver = appLifecycleObserverFactory(
            { scheduleCheck(reason = "foreground") },
            { },
        ).also { it.start() }

        scheduleCheck(reason = "start")
    }

    /** Stops observing and cancels any in-flight work. */
    fun close() {
        lifecycleObserver?.stop()
        lifecycleObserver = null
        installStateJob?.cancel()
        configJob?.cancel()
        checkJob?.cancel()
        criticalFlowJob?.cancel()
    }

    /** Starts the immediate update flow from the critical update gate, unless one is already running. */
    fun startCriticalUpdate() {
        // Repeated calls while a flow is active are ignored, so only one immediate flow runs at a
        // time.
        if (criticalFlowJob?.isActive == true) return
        criticalFlowJob = scope.launch { runCriticalFlow() }
    }

    /** Completes a downloaded update, i.e. restarts the app into the new version. */
    fun completeUpdate() {
        scope.launch {
            logger.d(TAG, "Completing downloaded update")
            when (val result = appUpdateManager.completeUpdate()) {
                is Result.Error -> {
                    logger.w(TAG, "Failed to complete downloaded update: ${result.error}")
                    // Only failure is reported. On success this method emits nothing.
                    _events.trySend(AppUpdateEvent.CompleteUpdateFailed)
                }

                is Result.Success -> Unit
            }
        }
    }

    /**
     * Re-reads the update info and runs the policy, at most once at a time.
     *
     * Triggers arriving while a check runs are coalesced into a re-run after it finishes.
     */
    private fun scheduleCheck(reason: String) {
        if (checkJob?.isActive == true) {
            logger.d(TAG, "Update check already running; re-checking when it finishes ($reason)")
            recheckRequested = true
            return
        }
        // Cleared before launching so a request left over from a cancelled run does not add an
        // extra pass.
        recheckRequested = false
        checkJob = scope.launch {
            runCheck(reason)
            // Triggers that arrive during a run are merged into one extra pass, and their reasons
            // are logged as RECHECK_REASON. The loop ends only after a run finishes with no new
            // request.
            while (recheckRequested) {
                recheckRequested = false
                runCheck(reason = RECHECK_REASON)
            }
        }
    }

    private suspend fun runCheck(reason: String) {
        checkMutex.withLock {
            // first() takes a one-off snapshot of the current config instead of subscribing.
            val config = observeAppConfigUseCase().first().inAppUpdate
            when (val result = appUpdateManager.getUpdateInfo()) {
                is Result.Error -> logger.d(TAG, "Update check ($reason) unavailable: ${result.error}")
                is Result.Success -> {
                    val info = result.data
                    val isCritical = policy.isCriticalUpdate(
                        info,
                        config,
                        installedVersionCode
                    )
                    val declinedAt = appUpdateRepository.getFlexibleDeclinedAt()
                    // null means no decline was ever recorded. With the 3-day cooldown, a decline
                    // 2 days ago is still within it and one 4 days ago is not.
                    val isWithinDeclineCooldown = declinedAt != null &&
                            clock.now() - declinedAt < FLEXIBLE_DECLINE_COOLDOWN
                    val isFlexiblePromptSuppressed =
                        hasPromptedFlexibleThisProcess || isWithinDeclineCooldown
                    val decision = policy.decide(
                        info,
                        config,
                        installedVersionCode,
                        isFlexiblePromptSuppressed,
                    )
                    logger.d(TAG, "Update check ($reason): $info, config=$config, critical=$isCritical -> $decision")

                    // Stored before acting on the decision, because onInstallState reads it later
                    // to decide whether a restart event is sent.
                    _state.update { it.copy(isCriticalUpdateRequired = isCritical) }
                    when (decision) {
                        AppUpdateDecision.None -> Unit
                        AppUpdateDecision.PromptRestart -> offerRestart(isCritical)
                        AppUpdateDecision.StartFlexible -> runFlexibleFlow(info)
                        AppUpdateDecision.StartImmediate -> {
                            // The auto-start happens at most once per process. Later checks that
                            // decide StartImmediate rely on the gate calling startCriticalUpdate.
                            if (hasAutoStartedImmediateThisProcess) {
                                logger.d(TAG, "Immediate flow already auto-started this process; leaving it to the gate")
                            } else {
                                hasAutoStartedImmediateThisProcess = true
                                startCriticalUpdate()
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun runFlexibleFlow(info: AppUpdateInfo) {
        logger.d(
            TAG,
            "Starting flexible update flow (available=${info.availableVersionCode}, staleness=${info.stalenessDays})"
        )
        val result = appUpdateManager.startUpdateFlow(AppUpdateType.FLEXIBLE)
        // Set on any successful flow result, including DECLINED and FAILED. An Error result leaves
        // it unchanged.
        if (result is Result.Success) hasPromptedFlexibleThisProcess = true
        when (result) {
            is Result.Error -> logger.w(TAG, "Could not start flexible update flow: ${result.error}")
            is Result.Success -> when (result.data) {
                AppUpdateFlowResult.ACCEPTED -> logger.i(
                    TAG,
                    "Flexible update accepted: version ${info.availableVersionCode} downloading in the background"
                )

                AppUpdateFlowResult.DECLINED -> {
                    logger.d(TAG, "Flexible update declined; next prompt no sooner than $FLEXIBLE_DECLINE_COOLDOWN")
                    // Only a decline records the timestamp. Errors and FAILED leave the cooldown
                    // as it was.
                    appUpdateRepository.setFlexibleDeclinedAt(clock.now())
                }

                AppUpdateFlowResult.FAILED ->
                    logger.w(TAG, "Flexible update flow failed (available=${info.availableVersionCode})")
            }
        }
    }

    private suspend fun runCriticalFlow() {
        _state.update {
            // hasCriticalFlowFailed is reset on each attempt, so a retry from the gate starts
            // without the previous failure.
            it.copy(
                isCriticalFlowInProgress = true,
                hasCriticalFlowFailed = false,
            )
        }

        val immediateFlowResult = appUpdateManager.getUpdateInfo().let { infoResult ->
            when (infoResult) {
                is Result.Error -> Result.Error(infoResult.error)
                is Result.Success -> when {
                    // An already downloaded update is completed instead of starting a new flow. A
                    // successful completion counts as ACCEPTED.
                    infoResult.data.installStatus == AppUpdateInstallStatus.DOWNLOADED ->
                        appUpdateManager.completeUpdate().let { complete ->
                            when (complete) {
                                is Result.Error -> Result.Error(complete.error)
                                is Result.Success -> Result.Success(AppUpdateFlowResult.ACCEPTED)
                            }
                        }
                    // When the update is not downloaded and immediate is not allowed, the result
                    // becomes FLOW_REJECTED, which leads to the store fallback below.
                    infoResult.data.isImmediateAllowed ->
                        appUpdateManager.startUpdateFlow(AppUpdateType.IMMEDIATE)

                    else -> Result.Error(AppUpdateError.FLOW_REJECTED)
                }
            }
        }

        val shouldFallbackToStore = when (immediateFlowResult) {
            is Result.Success -> {
                when (immediateFlowResult.data) {
                    AppUpdateFlowResult.ACCEPTED -> {
                        logger.i(TAG, "Critical update accepted; the store restarts the app once it is installed")
                        false // the store restarts the app once the update is installed
                    }

                    AppUpdateFlowResult.DECLINED -> {
                        logger.d(TAG, "Immediate update declined; the gate stays up")
                        false // we remove the loading state but keep the gate up
                    }

                    AppUpdateFlowResult.FAILED -> {
                        logger.w(TAG, "Immediate update flow failed")
                        true
                    }
                }
            }

            is Result.Error -> {
                logger.w(TAG, "Could not start immediate update flow: ${immediateFlowResult.error}")
                true
            }
        }
        // The store listing is opened only after FAILED or an error. hasCriticalFlowFailed is
        // set only when opening the listing fails as well.
        if (shouldFallbackToStore) {
            logger.d(TAG, "Falling back to the store listing for the critical update")
            when (val result = openStoreListingUseCase()) {
                is Result.Error -> _state.update { it.copy(hasCriticalFlowFailed = true) }
                is Result.Success -> Unit
            }
        }

        // Reached after every flow outcome, so the loading state never stays set once the flow
        // returns.
        _state.update {
            it.copy(
                // The gate stays up; only the loading state is cleared.
                isCriticalFlowInProgress = false,
            )
        }
    }

    private fun offerRestart(isCriticalUpdateRequired: Boolean) {
        _state.update { it.copy(isRestartPending = true) }
        // For a critical update the gate handles the restart, so only the state flag is set and no
        // event is sent. trySend does not suspend, and if the buffer is full the event is dropped.
        if (!isCriticalUpdateRequired) {
            _events.trySend(AppUpdateEvent.UpdateDownloaded)
        }
    }

    private fun onInstallState(installState: AppUpdateInstallState) {
        when (installState.status) {
            AppUpdateInstallStatus.DOWNLOADED -> {
                logger.i(
                    TAG,
                    "Update downloaded (${installState.totalBytesToDownload} bytes); offering restart"
                )
                // The criticality is re-derived from state rather than the check-scoped local:
                // install callbacks can arrive at any time, and the gate may already be down.
                offerRestart(isCriticalUpdateRequired = _state.value.isCriticalUpdateRequired)
            }

            // Installation clears the restart offer set by offerRestart.
            AppUpdateInstallStatus.INSTALLED -> _state.update {
                it.copy(isRestartPending = false)
            }

            AppUpdateInstallStatus.FAILED -> logger.w(
                TAG,
                "Update download/install failed (errorCode=${installState.errorCode})"
            )

            AppUpdateInstallStatus.CANCELED -> logger.d(TAG, "Update download canceled by the user")

            AppUpdateInstallStatus.UNKNOWN,
            AppUpdateInstallStatus.PENDING,
            AppUpdateInstallStatus.DOWNLOADING,
            AppUpdateInstallStatus.INSTALLING,
                -> Unit
        }
    }

    companion object {
        private const val TAG = "AppUpdateService"
        private const val RECHECK_REASON = "recheck"

        /** How long to stay quiet after the player declines a flexible update. */
        val FLEXIBLE_DECLINE_COOLDOWN = 3.toDuration(DurationUnit.DAYS)
    }
}

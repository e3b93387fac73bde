/*
 * Holds the app-wide presentation state for the root screen and starts every startup task when it
 * is constructed. The init block launches auth, app config, remote refreshes, observers and
 * services on viewModelScope. Each observer folds its flow's values into the single AppState
 * through state.copy, so every write passes through the state setter. Some jobs are kept in fields
 * so later steps can join them: the consent check and the ad-tracking sync wait for auth, the
 * consent check also waits for config, and the review check waits for the app-open record and the
 * notification opt-in decision. UI actions arrive through handleIntent, and one-off events such as
 * snackbars and paywall navigation leave through the effects channel.
 */
package com.evnovel.evnovel

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnovel.evnovel.analytics.domain.TutorialStartSource
import com.evnovel.evnovel.analytics.domain.service.AppScopeAnalyticsService
import com.evnovel.evnovel.announcements.domain.useCase.RefreshAnnouncementsUseCase
import com.evnovel.evnovel.appConfig.domain.AppConfigError
import com.evnovel.evnovel.appConfig.domain.useCase.InitializeAppConfigUseCase
import com.evnovel.evnovel.appUpdate.domain.model.AppUpdateEvent
import com.evnovel.evnovel.appUpdate.domain.service.AppUpdateService
import com.evnovel.evnovel.appUpdate.domain.service.UpdateNudgeService
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewLoadFailuresUseCase
import com.evnovel.evnovel.auth.domain.SignInMethod
import com.evnovel.evnovel.auth.domain.useCase.ClearStaleAuthUseCase
import com.evnovel.evnovel.auth.domain.useCase.GetCurrentUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.auth.domain.useCase.ObserveSignInMethodUseCase
import com.evnovel.evnovel.auth.domain.useCase.SignInAnonymouslyUseCase
import com.evnovel.evnovel.catalog.domain.service.CatalogRefreshService
import com.evnovel.evnovel.catalog.domain.useCase.RefreshCatalogUseCase
import com.evnovel.evnovel.collectionShowcase.domain.useCase.RefreshCollectionShowcaseUseCase
import com.evnovel.evnovel.consentUpdate.domain.model.ConsentComplianceStatus
import com.evnovel.evnovel.consentUpdate.domain.useCase.CheckConsentComplianceUseCase
import com.evnovel.evnovel.contentMigration.domain.useCase.ObserveIsMigrationRequiredUseCase
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarAction
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.util.platform.isDesktop
import com.evnovel.evnovel.core.util.platform.platform
import com.evnovel.evnovel.downloader.domain.DownloaderCommand
import com.evnovel.evnovel.downloader.domain.service.DownloaderService
import com.evnovel.evnovel.downloader.domain.useCase.ExecuteDownloaderCommandUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveLibraryRepairStatusUseCase
import com.evnovel.evnovel.language.domain.AppLanguageSelection
import com.evnovel.evnovel.language.domain.useCase.ApplyAppLanguageSelectionUseCase
import com.evnovel.evnovel.language.domain.useCase.ObserveAppLanguageUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.monitoring.domain.useCase.InitializeMonitoringServiceUseCase
import com.evnovel.evnovel.notifications.domain.useCase.CheckNotificationOptInEligibilityUseCase
import com.evnovel.evnovel.notifications.domain.useCase.MarkNotificationOptInPromptShownUseCase
import com.evnovel.evnovel.notifications.domain.useCase.RecordNotificationOptInAppOpenUseCase
import com.evnovel.evnovel.notifications.domain.useCase.RequestNotificationPermissionOrOpenSettingsUseCase
import com.evnovel.evnovel.onboarding.domain.useCase.GetHasCompletedOnboardingUseCase
import com.evnovel.evnovel.onboarding.domain.useCase.SetHasCompletedOnboardingUseCase
import com.evnovel.evnovel.review.domain.useCase.CheckReviewEligibilityUseCase
import com.evnovel.evnovel.review.domain.useCase.RecordAppOpenUseCase
import com.evnovel.evnovel.review.domain.useCase.RequestInAppReviewUseCase
import com.evnovel.evnovel.session.domain.SessionLifecycleManager
import com.evnovel.evnovel.soundEngine.domain.service.ISoundEngineService
import com.evnovel.evnovel.subscription.domain.service.EntitlementRefreshService
import com.evnovel.evnovel.subscription.domain.service.SubscriptionService
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.userData.domain.useCase.ProcessPendingUserDataMigrationsUseCase
import com.evnovel.evnovel.userData.domain.useCase.RefreshUserDataUseCase
import com.evnovel.evnovel.userData.domain.useCase.SyncAdTrackingStatusUseCase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.app_update_button_restart
import tortenix.composeapp.generated.resources.app_update_message_downloaded
import tortenix.composeapp.generated.resources.downloader_button_retry

/**
 * Every dependency comes in through the constructor; none is created here. The internal members
 * (logger, the state setter, _effects, hasActiveEntitlement, sendRetryDownloadSnackbar) can be
 * reached from other classes in the same module, such as the collectors that receive this instance
 * below.
 */
class AppViewModel(
    private val initializeAppConfigUseCase: InitializeAppConfigUseCase,
    private val checkConsentComplianceUseCase: CheckConsentComplianceUseCase,
    private val observeIsMigrationRequiredUseCase: ObserveIsMigrationRequiredUseCase,
    private val getHasCompletedOnboardingUseCase: GetHasCompletedOnboardingUseCase,
    private val setHasCompletedOnboardingUseCase: SetHasCompletedOnboardingUseCase,
    private val observeAppLanguageUseCase: ObserveAppLanguageUseCase,
    private val applyAppLanguageSelectionUseCase: ApplyAppLanguageSelectionUseCase,
    private val executeTutorialCommandUseCase: ExecuteTutorialCommandUseCase,
    private val signInAnonymouslyUseCase: SignInAnonymouslyUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val clearStaleAuthUseCase: ClearStaleAuthUseCase,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val observeSignInMethodUseCase: ObserveSignInMethodUseCase,
    private val connectivityProvider: IConnectivityProvider,
    private val initializeMonitoringServiceUseCase: InitializeMonitoringServiceUseCase,
    private val recordAppOpenUseCase: RecordAppOpenUseCase,
    private val checkReviewEligibilityUseCase: CheckReviewEligibilityUseCase,
    private val requestInAppReviewUseCase: RequestInAppReviewUseCase,
    private val checkNotificationOptInEligibilityUseCase: CheckNotificationOptInEligibilityUseCase,
    private val recordNotificationOptInAppOpenUseCase: RecordNotificationOptInAppOpenUseCase,
    private val markNotificationOptInPromptShownUseCase: MarkNotificationOptInPromptShownUseCase,
    private val requestNotificationPermissionOrOpenSettingsUseCase: RequestNotificationPermissionOrOpenSettingsUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val processPendingUserDataMigrationsUseCase: ProcessPendingUserDataMigrationsUseCase,
    private val syncAdTrackingStatusUseCase: SyncAdTrackingStatusUseCase,
    private val observeLibraryRepairStatusUseCase: ObserveLibraryRepairStatusUseCase,
    private val executeDownloaderCommandUseCase: ExecuteDownloaderCommandUseCase,
    private val soundEngineService: ISoundEngineService,
    private val downloaderService: DownloaderService,
    private val subscriptionService: SubscriptionService,
    private val entitlementRefreshService: EntitlementRefreshService,
    private val appScopeAnalyticsService: AppScopeAnalyticsService,
    internal val logger: ILogger,
    private val sessionLifecycleManager: SessionLifecycleManager,
    private val appUpdateService: AppUpdateService,
    private val updateNudgeService: UpdateNudgeService,
    private val observePreviewLoadFailuresUseCase: ObservePreviewLoadFailuresUseCase,
    private val refreshCatalogUseCase: RefreshCatalogUseCase,
    private val catalogRefreshService: CatalogRefreshService,
    private val refreshAnnouncementsUseCase: RefreshAnnouncementsUseCase,
    private val refreshCollectionShowcaseUseCase: RefreshCollectionShowcaseUseCase,
    private val refreshUserDataUseCase: RefreshUserDataUseCase,
) : ViewModel() {
    // Compose snapshot state, so composables that read state recompose when it is replaced. Writes
    // go through the state setter rather than this field, so the latch step is never skipped.
    private var _state: AppState by mutableStateOf(AppState())

    // Every update in this class reads the whole value, copies it with changed fields and writes
    // it back.
    var state: AppState
        get() = _state
        internal set(value) {
            // Every write goes through the ready-to-render latch.
            _state = value.latchReadyToRender()
        }

    // Buffered so effects sent before the UI starts collecting are delivered once it does.
    internal val _effects = Channel<AppEffect>(Channel.BUFFERED)
    // receiveAsFlow hands each effect to one collector only, so a second collector would split the
    // events rather than see all of them.
    val effects: Flow<AppEffect> = _effects.receiveAsFlow()
    // Read here only by OnSubscriptionClick. It starts false, so until something sets it, a
    // subscription tap goes to the paywall.
    internal var hasActiveEntitlement = false

    // Set once in initializeAuth and joined by the auth retry, the ad-tracking sync and the
    // consent check. The ?. joins skip waiting when it is null, so initializeAuth has to run
    // before those steps in init.
    private var initializeAuthJob: Job? = null
    // Holds only the latest retry; a new Connected status cancels the previous retry before
    // starting another.
    private var retryAuthJob: Job? = null
    // Replaced on each config retry, so a later join or await sees the newest attempt. A coroutine
    // that already read the field keeps the attempt it read.
    private var initializeAppConfigJob: Deferred<Result<Unit, AppConfigError>>? = null
    // Joined by the review check so that check runs only after this app open is recorded.
    private var recordAppOpenJob: Job? = null
    // Lets triggerReviewIfEligible ignore repeat triggers while a check is still running.
    private var reviewEligibilityJob: Job? = null
    // Joined by the review check so it reads the final showNotificationOptInPrompt value.
    private var notificationOptInJob: Job? = null

    // Order matters for the stored jobs. initializeAuth and initializeAppConfig assign their job
    // fields before the observers, the ad-tracking sync and the consent check that join them are
    // started.
    init {
        initializeAuth()
        // The first Connected value from each connectivity observer also triggers a retry. That
        // retry waits for the startup attempt and does nothing if the attempt succeeded.
        observeConnectivityForAuthRetry()
        initializeAppConfig()
        observeConnectivityForAppConfigRetry()

        // startRefresh launches each refresh on its own, so they all run concurrently.
        refreshRemoteContent()

        // Kept so triggerReviewIfEligible() can wait for the app open to be recorded.
        recordAppOpenJob = viewModelScope.launch { recordAppOpen() }
        evaluateNotificationOptIn()
        observeSubscriptionStatus()
        observeAppLanguage()
        loadOnboardingStatus()
        initializeMonitoring()
        syncAdTrackingStatus()
        checkConsentCompliance()
        observeContentMigration()
        observeLibraryRepairStatus()
        initializeSession()
        observeServiceErrors()
        observePreviewLoadFailures()
        observeAppUpdates()

        // Last call in init: it reads `state`, which everything above has set up by now.
        viewModelScope.launchSlowStartWarning(logger) { state }
    }

    // Does not suspend. Suspending work is launched on viewModelScope, and dialog flags are
    // changed before that work starts, so the UI reacts at once.
    fun handleIntent(intent: AppIntent) {
        when (intent) {
            is AppIntent.OnOnboardingComplete -> {
                // The tour is not started here; the flag stays true until consumePendingTourStart
                // clears it.
                if (intent.startTour) {
                    state = state.copy(pendingTourStart = true)
                }
                // The completed flag is persisted in the background. state.hasCompletedOnboarding
                // changes only when loadOnboardingStatus's flow emits.
                viewModelScope.launch {
                    setHasCompletedOnboardingUseCase(true)
                }
            }

            AppIntent.OnSubscriptionClick -> {
                // Users with an active entitlement get the manage-subscription alert instead of
                // the paywall.
                if (hasActiveEntitlement) {
                    state = state.copy(showManageSubscriptionAlert = true)
                } else {
                    // trySend does not suspend, so it can be called from this non-suspending
                    // handler.
                    _effects.trySend(AppEffect.NavigateToPaywall)
                }
            }

            AppIntent.OnDismissManageSubscription -> {
                state = state.copy(showManageSubscriptionAlert = false)
            }

            AppIntent.TriggerReviewIfEligible -> {
                triggerReviewIfEligible()
            }

            AppIntent.OnNotificationOptInPromptDisplayed -> {
                viewModelScope.launch {
                    markNotificationOptInPromptShownUseCase()
                }
            }

            AppIntent.OnEnableNotificationsClick -> {
                // The prompt is hidden first, before the permission request runs.
                state = state.copy(showNotificationOptInPrompt = false)
                viewModelScope.launch {
                    requestNotificationPermissionOrOpenSettingsUseCase()
                }
            }

            AppIntent.OnDismissNotificationOptIn -> {
                state = state.copy(showNotificationOptInPrompt = false)
            }

            AppIntent.OnConsentUpdateComplete -> {
                // Overrides the collected status locally; the next emission from the compliance
                // flow in checkConsentCompliance replaces it again.
                state = state.copy(
                    consentComplianceStatus = ConsentComplianceStatus(false, false)
                )
            }

            AppIntent.OnContentMigrationComplete -> {
                // A local override; the next value from observeIsMigrationRequiredUseCase still
                // replaces it.
                state = state.copy(isMigrationRequired = false)
            }

            AppIntent.OnCancelLibraryRepair -> {
                // The library repair is cancelled as the download whose id is "repair_inventory".
                executeDownloaderCommandUseCase(DownloaderCommand.CancelDownload("repair_inventory"))
            }

            AppIntent.OnCriticalAppUpdateClick -> {
                // Called directly, not in a coroutine; the service decides how the update flow
                // runs.
                appUpdateService.startCriticalUpdate()
            }

            AppIntent.OnRestartForAppUpdateClick -> {
                appUpdateService.completeUpdate()
            }
        }
    }

    private fun observeSubscriptionStatus() {
        viewModelScope.launch {
            getSubscriptionUserInfoFlowUseCase().collect(AppViewModelSubscriptionStatusCollector(this@AppViewModel))
        }
    }

    // Observes the language flow inside a retry loop. Each failure waits
    // APP_LANGUAGE_RETRY_DELAY_MS (5 s) and then subscribes again from the start.
    private fun observeAppLanguage() {
        viewModelScope.launch {
            while (true) {
                try {
                    observeAppLanguageUseCase()
                        .collect {
                            // The result of applying the selection is stored as the override tag,
                            // and the first value clears isLoadingAppLanguage.
                            val override = applyAppLanguageSelectionUseCase(it)
                            state = state.copy(
                                appLanguageOverrideTag = override,
                                isLoadingAppLanguage = false,
                            )
                        }
                    // Completed normally; do not retry.
                    return@launch
                } catch (e: CancellationException) {
                    // Rethrowing ends the loop when viewModelScope is cancelled; without it,
                    // catching Exception would catch the cancellation and keep retrying.
                    throw e
                } catch (e: Exception) {
                    // Retry after a back-off, but first fall back to the system language so the
                    // UI does not keep waiting for a language that has not loaded.
                    logger.e(TAG, "App language observation failed — retrying", e)
                    // Example: if the first subscription throws before it emits, the system
                    // language is applied and loading ends. If it throws after a language was
                    // applied, isLoadingAppLanguage is already false, so the applied language is
                    // kept.
                    if (state.isLoadingAppLanguage) {
                        state = state.copy(
                            appLanguageOverrideTag = applyAppLanguageSelectionUseCase(AppLanguageSelection.System),
                            isLoadingAppLanguage = false,
                        )
                    }
                    // delay is cancellable, so clearing the ViewModel during the wait also ends
                    // the loop.
                    delay(APP_LANGUAGE_RETRY_DELAY_MS)
                }
            }
        }
    }

    private fun loadOnboardingStatus() {
        viewModelScope.launch {
            // Every emission is applied. The loading flag is cleared by the first emission and
            // stays false.
            getHasCompletedOnboardingUseCase().collect {
                state = state.copy(
                    hasCompletedOnboarding = it,
                    isLoadingOnboardingStatus = false,
                )
            }
        }
    }

    // Three paths end in processPendingUserDataMigrationsUseCase: a user already present, a
    // session restored in time, or a successful anonymous sign-in. A failed anonymous sign-in is
    // only logged here; observeConnectivityForAuthRetry can try again later.
    private fun initializeAuth() {
        initializeAuthJob = viewModelScope.launch {
            // Stale auth is cleared before the user is read, so the check below sees what remains
            // after clearing.
            clearStaleAuthUseCase()
            val existingUser = getCurrentUserUseCase()
            if (existingUser != null) {
                logger.d(TAG, "Existing user found: uid=${existingUser.uid}, isAnonymous=${existingUser.isAnonymous}, providers=${existingUser.providerData}")
                processPendingUserDataMigrationsUseCase()
                return@launch
            }

            // first() reads the stored method once instead of observing changes to it.
            val storedMethod = observeSignInMethodUseCase().first()
            if (storedMethod != SignInMethod.NONE) {
                // A sign-in method was stored but no user is loaded yet. Wait for the session
                // instead of starting an anonymous one that would shadow the real account.
                logger.w(TAG, "No Firebase user but stored sign-in method is $storedMethod — waiting for session to load")
                // Waits at most SESSION_RESTORE_TIMEOUT_MS (3 s) for a non-null current user; null
                // values are skipped. A timeout returns null, and the code falls through to
                // anonymous sign-in.
                val restoredUser = withTimeoutOrNull(SESSION_RESTORE_TIMEOUT_MS) {
                    observeCurrentUserUseCase()
                        .distinctUntilChanged()
                        .filterNotNull()
                        .first()
                }
                if (restoredUser != null) {
                    logger.d(TAG, "Session restored: uid=${restoredUser.uid}, isAnonymous=${restoredUser.isAnonymous}")
                    processPendingUserDataMigrationsUseCase()
                    return@launch
                }
                logger.w(TAG, "Session not restored after timeout — signing in anonymously")
            } else {
                logger.d(TAG, "No existing user at startup (storedMethod=$storedMethod)")
            }

            // Reached when no method was stored, or when the session restore timed out.
            when (val result = signInAnonymouslyUseCase()) {
                is Result.Error -> logger.e(TAG, "Anonymous sign-in failed at startup: ${result.error}")
                is Result.Success -> {
                    logger.d(TAG, "Anonymous sign-in complete (hasUser=${getCurrentUserUseCase() != null})")
                    processPendingUserDataMigrationsUseCase()
                }
            }
        }
    }

    // distinctUntilChanged means only a change into Connected starts a retry, not every repeated
    // Connected value.
    private fun observeConnectivityForAuthRetry() {
        viewModelScope.launch {
            connectivityProvider.connectivityStatus
                .distinctUntilChanged()
                .collect { status ->
                    if (status == ConnectivityStatus.Connected) {
                        // Cancelling the previous retry keeps at most one running. The new retry
                        // is a child of this collector's coroutine.
                        retryAuthJob?.cancel()
                        retryAuthJob = launch { retryAnonymousSignInIfNeeded() }
                    }
                }
        }
    }

    private suspend fun retryAnonymousSignInIfNeeded() {
        // Joining the startup attempt first stops the retry from signing in anonymously while
        // initializeAuth is still waiting for a stored session.
        initializeAuthJob?.join()
        // A user from any path, including one restored during the startup wait, ends the retry.
        if (getCurrentUserUseCase() != null) return
        logger.w(TAG, "Connectivity restored without a user — retrying anonymous sign-in")
        when (val result = signInAnonymouslyUseCase()) {
            is Result.Error -> logger.w(TAG, "Anonymous sign-in retry failed: ${result.error}")
            is Result.Success -> processPendingUserDataMigrationsUseCase()
        }
    }

    // The four refreshes are launched without being awaited. catalogRefreshService.start() is
    // called right after, while they may still be running.
    private fun refreshRemoteContent() {
        startRefresh("Catalog") { refreshCatalogUseCase() }
        startRefresh("Announcements") { refreshAnnouncementsUseCase() }
        startRefresh("Collection Showcase") { refreshCollectionShowcaseUseCase() }
        startRefresh("User data") { refreshUserDataUseCase() }
        catalogRefreshService.start()
    }

    // Wraps one refresh so an exception is logged under name instead of escaping the coroutine.
    // Cancellation is rethrown, so it still stops the refresh.
    private fun startRefresh(name: String, refresh: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.e(TAG, "$name refresh failed", e)
            }
        }
    }

    // Unlike the auth retry, earlier retries are not cancelled; each change into Connected starts
    // a new retryAppConfigFetch child.
    private fun observeConnectivityForAppConfigRetry() {
        viewModelScope.launch {
            connectivityProvider.connectivityStatus
                .distinctUntilChanged()
                .collect { status ->
                    if (status == ConnectivityStatus.Connected) {
                        launch { retryAppConfigFetch() }
                    }
                }
        }
    }

    // Example: the startup fetch returns an error. On the next Connected change, await returns
    // that error, so a new fetch is started and stored. A later Connected change awaits that new
    // fetch before deciding.
    private suspend fun retryAppConfigFetch() {
        // Wait for any in-flight fetch instead of overlapping it.
        val lastResult = initializeAppConfigJob?.await()
        // Once an attempt succeeds, every later retry awaits it, sees success and returns.
        if (lastResult is Result.Success) return

        // Not awaited here. The stored Deferred is what the next retry and the consent check wait
        // on.
        initializeAppConfigJob = viewModelScope.async { initializeAppConfigUseCase() }
    }

    // Called from outside after pendingTourStart is seen. It starts the tour with ONBOARDING as
    // its source, then clears the flag.
    fun consumePendingTourStart() {
        executeTutorialCommandUseCase(TutorialCommand.StartTour(TutorialStartSource.ONBOARDING))
        state = state.copy(pendingTourStart = false)
    }

    // Runs only after the startup auth job has finished, whether or not it produced a user.
    private fun syncAdTrackingStatus() {
        viewModelScope.launch {
            initializeAuthJob?.join()
            syncAdTrackingStatusUseCase()
        }
    }

    // Two routes clear isLoadingConsentCompliance: the desktop timeout, if the flag is still set,
    // and the collector on its first emission.
    private fun checkConsentCompliance() {
        // On desktop, stop waiting for the consent check if it does not finish in time.
        if (platform.isDesktop()) {
            // The helper gets getter and setter lambdas rather than values, so it reads the
            // loading flag when the timeout fires and writes through the state setter.
            launchConsentComplianceTimeout(
                viewModelScope,
                logger,
                { state.isLoadingConsentCompliance },
                { state = state.copy(isLoadingConsentCompliance = false) },
            )
        }
        viewModelScope.launch {
            // The consent check needs both the signed-in user and the app config.
            initializeAuthJob?.join()
            // Joins whichever config attempt is stored when this line runs, and returns whether
            // that attempt succeeded or failed. A retry started later is not waited for.
            initializeAppConfigJob?.join()
            checkConsentComplianceUseCase().collect {
                state = state.copy(
                    isLoadingConsentCompliance = false,
                    consentComplianceStatus = it,
                )
            }
        }
    }

    // Each emission replaces isMigrationRequired, including a local false set by
    // OnContentMigrationComplete.
    private fun observeContentMigration() {
        viewModelScope.launch {
            observeIsMigrationRequiredUseCase()
                .collect {
                    state = state.copy(
                        isMigrationRequired = it,
                        isLoadingMigrationStatus = false,
                    )
                }
        }
    }

    private fun observeLibraryRepairStatus() {
        viewModelScope.launch {
            observeLibraryRepairStatusUseCase().collect {
                // Every status is stored as it arrives; there is no loading flag for it.
                state = state.copy(libraryRepairStatus = it)
            }
        }
    }

    private fun initializeSession() {
        // Anything the manager launches in this scope is cancelled when the ViewModel is cleared.
        sessionLifecycleManager.initialize(viewModelScope)
    }

    private fun initializeAppConfig() {
        initializeAppConfigJob = viewModelScope.async {
            initializeAppConfigUseCase()
        }
    }

    private fun initializeMonitoring() {
        // Called directly during init, not inside a coroutine.
        initializeMonitoringServiceUseCase()
    }

    // Called only from the coroutine stored in recordAppOpenJob.
    private suspend fun recordAppOpen() {
        recordAppOpenUseCase()
    }

    // Eligibility is read before this app open is recorded. This method only makes the prompt
    // visible; the enable and dismiss intents hide it.
    private fun evaluateNotificationOptIn() {
        notificationOptInJob = viewModelScope.launch {
            val eligibility = checkNotificationOptInEligibilityUseCase()

            // The app open is recorded whether or not the prompt is eligible.
            recordNotificationOptInAppOpenUseCase()

            if (eligibility.isEligible) {
                state = state.copy(showNotificationOptInPrompt = true)
            } else {
                logger.d(TAG, "Notification opt-in not eligible: ${eligibility.reason}")
            }
        }
    }

    // Ineligible results log their reason and stop, so only eligible ones reach the review
    // request.
    private suspend fun checkAndTriggerReview() {
        val eligibility = checkReviewEligibilityUseCase()
        if (!eligibility.isEligible) {
            logger.d(TAG, "Review not eligible: ${eligibility.reason}")
            return
        }
        requestInAppReviewUseCase()
    }

    private fun triggerReviewIfEligible() {
        // A trigger that arrives while an earlier check is active is dropped; a finished or null
        // job lets a new check start.
        if (reviewEligibilityJob?.isActive == true) return
        reviewEligibilityJob = viewModelScope.launch {
            // Both joins return at once if those jobs have already finished.
            recordAppOpenJob?.join()
            // Wait for the opt-in evaluation so the check below sees whether the prompt is shown.
            notificationOptInJob?.join()

            // Skip if the notification opt-in prompt is visible — should be handled first
            if (state.showNotificationOptInPrompt) {
                logger.d(TAG, "Skipping review check — notification opt-in prompt takes precedence")
                return@launch
            }
            checkAndTriggerReview()
        }
    }

    private fun observePreviewLoadFailures() {
        viewModelScope.launch {
            // The collector receives this ViewModel so it can reach its internal members.
            observePreviewLoadFailuresUseCase().collect(AppViewModelPreviewLoadFailureCollector(this@AppViewModel))
        }
    }

    // Three separate coroutines, so each service's error stream is collected on its own; a
    // collector that suspends delays only its own stream.
    private fun observeServiceErrors() {
        viewModelScope.launch {
            soundEngineService.errors.collect(SoundEngineErrorCollector(this@AppViewModel))
        }

        viewModelScope.launch {
            subscriptionService.errors.collect(SubscriptionErrorCollector(this@AppViewModel))
        }

        viewModelScope.launch {
            downloaderService.errors.collect(DownloaderErrorCollector(this@AppViewModel))
        }
    }

    // Both services are started before their state and events are collected.
    private fun observeAppUpdates() {
        appUpdateService.start()
        updateNudgeService.start()

        viewModelScope.launch {
            // Maps each update-service state onto the four critical-update fields;
            // isRestartPending becomes isCriticalAppUpdateDownloaded.
            appUpdateService.state.collect {
                state = state.copy(
                    isCriticalAppUpdateRequired = it.isCriticalUpdateRequired,
                    isCriticalAppUpdateInProgress = it.isCriticalFlowInProgress,
                    hasCriticalAppUpdateFailed = it.hasCriticalFlowFailed,
                    isCriticalAppUpdateDownloaded = it.isRestartPending,
                )
            }
        }

        viewModelScope.launch {
            appUpdateService.events.collect {
                // Other event types are ignored here.
                if (it is AppUpdateEvent.UpdateDownloaded) {
                    sendRestartForUpdateSnackbar()
                }
            }
        }
    }

    // Suspends because both strings are loaded with getString first. The Indefinite duration keeps
    // the snackbar shown until it is acted on or dismissed. Its action goes through handleIntent
    // and ends in completeUpdate.
    private suspend fun sendRestartForUpdateSnackbar() {
        _effects.trySend(
            AppEffect.ShowSnackbar(
                SnackbarEvent(
                    getString(Res.string.app_update_message_downloaded),
                    SnackbarAction(getString(Res.string.app_update_button_restart)) {
                        handleIntent(AppIntent.OnRestartForAppUpdateClick)
                    },
                    SnackbarDuration.Indefinite,
                )
            )
        )
    }

    // Internal so other classes in the same module can call it. The message comes from the caller;
    // only the button label is loaded here. The Long duration lets this snackbar time out, unlike
    // the restart one. Its action retries the download identified by itemId.
    internal suspend fun sendRetryDownloadSnackbar(message: String, itemId: String) {
        _effects.trySend(
            AppEffect.ShowSnackbar(
                SnackbarEvent(
                    message,
                    SnackbarAction(getString(Res.string.downloader_button_retry)) {
                        executeDownloaderCommandUseCase(DownloaderCommand.RetryDownload(itemId))
                    },
                    SnackbarDuration.Long,
                )
            )
        )
    }

    private companion object {
        /**
         * Tag attached to every log line from this class.
         */
        const val TAG = "AppViewModel"
        /**
         * Wait between language-observation retries, in milliseconds (5,000).
         */
        const val APP_LANGUAGE_RETRY_DELAY_MS = 5_000L
        /**
         * Longest wait, in milliseconds, for a stored session at startup before falling back to
         * anonymous sign-in.
         */
        const val SESSION_RESTORE_TIMEOUT_MS = 3_000L
    }
}

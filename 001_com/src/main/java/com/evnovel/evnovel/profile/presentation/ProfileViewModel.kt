/*
 * Backs the profile screen with one ProfileUIState held in a MutableStateFlow, plus a buffered
 * channel of one-shot ProfileEffect values such as snackbars and clipboard copies. The init block
 * launches one coroutine per observed source in viewModelScope, and each hands its emissions to a
 * collector object built with this view model. Those collectors write back through
 * updateProfileUIState, lastKnownUserData or the effects channel. handleIntent is the UI's single
 * entry point: simple intents flip dialog flags synchronously, while auth, purchase, consent,
 * support and store actions run in launched coroutines that bracket their work with progress flags
 * and report results as snackbars. Social sign-in needs two intents in order:
 * OnSocialAuthProcessingChange with true snapshots the last user data, and OnSocialAuthResult then
 * consumes that snapshot for migration.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.analytics.domain.TutorialStartSource
import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import com.evnovel.evnovel.appUpdate.domain.useCase.ObserveUpdateNudgeUseCase
import com.evnovel.evnovel.attribution.domain.AttributionEvent
import com.evnovel.evnovel.attribution.domain.IAttribution
import com.evnovel.evnovel.auth.domain.AuthError
import com.evnovel.evnovel.auth.domain.SignInMethod
import com.evnovel.evnovel.auth.domain.validateEmptyEmailAndPassword
import com.evnovel.evnovel.auth.domain.validateNewPassword
import com.evnovel.evnovel.auth.presentation.mapAuthErrorToMessage
import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities
import com.evnovel.evnovel.core.domain.useCase.GetDeviceIdUseCase
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.onError
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.core.util.platform.isDesktop
import com.evnovel.evnovel.core.util.platform.platform
import com.evnovel.evnovel.downloader.presentation.libraryRepairQueueTitle
import com.evnovel.evnovel.downloader.presentation.libraryRepairResultMessage
import com.evnovel.evnovel.language.domain.useCase.ObserveEffectiveAppLanguageUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.profile.domain.LinkSubscriptionNoticeState
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import com.evnovel.evnovel.profile.domain.ProfileConsentUseCases
import com.evnovel.evnovel.profile.domain.ProfileNotificationUseCases
import com.evnovel.evnovel.profile.domain.ProfileSubscriptionUseCases
import com.evnovel.evnovel.profile.domain.ProfileSupportUseCases
import com.evnovel.evnovel.review.domain.useCase.OpenStoreListingUseCase
import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase
import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import com.evnovel.evnovel.userData.domain.useCase.MigrateUserDataOnAuthChangeUseCase
import com.evnovel.evnovel.userData.domain.useCase.ObserveUserDataUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.common_message_demo_mode_feature_disabled
import tortenix.composeapp.generated.resources.profile_guard_delete
import tortenix.composeapp.generated.resources.profile_message_account_deleted_successfully
import tortenix.composeapp.generated.resources.profile_message_failed_to_open_notification_settings
import tortenix.composeapp.generated.resources.profile_message_failed_to_open_store
import tortenix.composeapp.generated.resources.profile_message_logged_out
import tortenix.composeapp.generated.resources.profile_message_login_successful_apple
import tortenix.composeapp.generated.resources.profile_message_login_successful_google
import tortenix.composeapp.generated.resources.profile_message_password_changed
import tortenix.composeapp.generated.resources.profile_message_refreshed_email_verification_status
import tortenix.composeapp.generated.resources.profile_message_restore_success
import tortenix.composeapp.generated.resources.profile_message_set_up_password_successful
import tortenix.composeapp.generated.resources.profile_message_verification_sent

/**
 * Merges many independent sources into one ProfileUIState and sends one-shot events through
 * effects; each source writes only its own fields. Turns ProfileIntent values into UI state
 * updates, tutorial commands and one-shot effects.
 */
class ProfileViewModel(
    private val authUseCases: ProfileAuthUseCases,
    private val subscriptionUseCases: ProfileSubscriptionUseCases,
    private val supportUseCases: ProfileSupportUseCases,
    private val notificationUseCases: ProfileNotificationUseCases,
    private val consentUseCases: ProfileConsentUseCases,
    private val linkSubscriptionNoticeState: LinkSubscriptionNoticeState,
    private val observeTutorialStateUseCase: ObserveTutorialStateUseCase,
    private val executeTutorialCommandUseCase: ExecuteTutorialCommandUseCase,
    private val openStoreListingUseCase: OpenStoreListingUseCase,
    private val observeUserDataUseCase: ObserveUserDataUseCase,
    private val migrateUserDataOnAuthChangeUseCase: MigrateUserDataOnAuthChangeUseCase,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val observeAppConfigUseCase: ObserveAppConfigUseCase,
    private val observeUnreadAnnouncementsCountUseCase: ObserveUnreadAnnouncementsCountUseCase,
    private val observeEffectiveAppLanguageUseCase: ObserveEffectiveAppLanguageUseCase,
    private val observeUpdateNudgeUseCase: ObserveUpdateNudgeUseCase,
    private val platformCapabilities: IPlatformCapabilities,
    internal val logger: ILogger,
    private val attribution: IAttribution
) : ViewModel() {

    /**
     * Effects go through a buffered channel so each one is handled once. trySend never suspends;
     * when the buffer is full it returns a failed result instead of waiting. receiveAsFlow hands
     * each element to only one collector, so with two collectors an effect reaches just one of
     * them.
     */
    internal val _effects = Channel<ProfileEffect>(Channel.BUFFERED)
    val effects: Flow<ProfileEffect> = _effects.receiveAsFlow()

    // Internal mutable state flows
    private val _uiState = MutableStateFlow(
        ProfileUIState(
            analyticsAvailable = platformCapabilities.analyticsAvailable,
            adMeasurementAvailable = platformCapabilities.adMeasurementAvailable,
            isDesktop = platform.isDesktop()
        )
    ) // data = null, will show skeleton until real data arrives
    /**
     * Read-only view of _uiState. All writes go through updateProfileUIState, so concurrent
     * reducers from the many collectors and intent coroutines do not overwrite each other's
     * fields.
     */
    val uiState: StateFlow<ProfileUIState> = _uiState.asStateFlow()

    /**
     * Readable from outside but set only by this view model and its user-data collector.
     */
    internal var lastKnownUserData: UserDataDocument? = null

    /**
     * Snapshot of lastKnownUserData, taken when a social sign-in starts processing.
     * handleSocialAuthResult reads and clears it, then passes it to the user-data migration when
     * the sign-in succeeds with a current user. Null means there is no migration source.
     */
    private var preTransitionUserData: UserDataDocument? = null

    /**
     * Current tracking-consent polling job. It is kept so startAttPolling can cancel it before
     * launching a new one, and it is null until the first poll starts.
     */
    private var attPollingJob: Job? = null

    /**
     * Every source below is collected in its own viewModelScope coroutine. They run side by side,
     * emit in no fixed order relative to each other, and all stop when the view model is cleared.
     * The collectors receive this view model and report back through its internal members.
     */
    init {
        // Start observing user data flows
        viewModelScope.launch {
            // collect does not return while its source keeps emitting, which is why each source
            // needs its own launch. Putting two collections in one coroutine would leave the
            // second waiting until the first flow completed.
            authUseCases.observeCurrentUser().collect(ProfileUserCollector(this@ProfileViewModel))
        }

        viewModelScope.launch {
            authUseCases.observeSignInMethod().collect(ProfileSignInMethodCollector(this@ProfileViewModel))
        }

        // Observe demo mode to control UI elements like password change
        viewModelScope.launch {
            DemoModeManager.isDemoMode.collect(ProfileDemoModeCollector(this@ProfileViewModel))
        }

        // Keep the effective app language in state
        viewModelScope.launch {
            observeEffectiveAppLanguageUseCase().collect(ProfileLanguageCollector(this@ProfileViewModel))
        }

        // Observe subscription user info to determine the entitlement
        viewModelScope.launch {
            subscriptionUseCases.getSubscriptionUserInfoFlow().collect(ProfileUserInfoCollector(this@ProfileViewModel))
        }

        // Observe link subscription notice dismissal state
        viewModelScope.launch {
            linkSubscriptionNoticeState.isNoticeDismissed.collect(ProfileDismissedCollector(this@ProfileViewModel))
        }

        // Observe tutorial state
        viewModelScope.launch {
            observeTutorialStateUseCase().collect(ProfileTutorialStateCollector(this@ProfileViewModel))
        }

        // Keep the last user data, for the migration after a social sign-in
        viewModelScope.launch {
            // This collection is separate from the one launched by observeConsentState over the
            // same use case. Each collect call is its own subscription, so the two collectors
            // handle every emission independently.
            observeUserDataUseCase().collect(ProfileUserDataCollector(this@ProfileViewModel))
        }

        // Mirror the unread announcements count
        viewModelScope.launch {
            observeUnreadAnnouncementsCountUseCase().collect(ProfileCountCollector(this@ProfileViewModel))
        }

        // Observe credential protection; failures are logged instead of ending the scope
        viewModelScope.launch {
            // Without catch, an error would escape this launch and reach viewModelScope's
            // exception handling. Once caught, the flow completes and the notice keeps its last
            // value.
            authUseCases.observeCredentialProtection()
                .catch { error -> ProfileCredentialProtectionErrorHandler(this@ProfileViewModel).handle(error) }
                .collect(ProfileCredentialProtectionCollector(this@ProfileViewModel))
        }

        // Observe update-nudge state
        viewModelScope.launch {
            observeUpdateNudgeUseCase().collect(ProfileUpdateNudgeCollector(this@ProfileViewModel))
        }

        // Observe consent state to control UI visibility and analytics enablement
        observeConsentState()

        // Sync ad tracking status to platform on startup
        syncAdTrackingStatus()
    }

    /**
     * Returns the same StateFlow instance as uiState and does no waiting of its own, so callers
     * get the current state plus every later change.
     */
    suspend fun collectUIState(): StateFlow<ProfileUIState> = uiState

    /**
     * Returns the same flow as effects, so the channel's one-collector-per-element delivery
     * applies here too.
     */
    suspend fun collectEffects(): Flow<ProfileEffect> = effects

    /**
     * MutableStateFlow.update applies the reducer with compare-and-set and retries it if another
     * writer changed the value in between, so concurrent writers never lose each other's fields. A
     * retry runs the reducer again, so any call made inside it, such as getCurrentUser in
     * setUpPassword, may run more than once.
     */
    internal fun updateProfileUIState(reducer: ProfileUIState.() -> ProfileUIState) {
        _uiState.update(reducer)
    }

    // Maps each ProfileIntent to the state updates and work it triggers.
    fun handleIntent(intent: ProfileIntent) {
        // Intents that only flip flags update state right here on the caller's thread. Intents
        // that need suspending work launch a coroutine in viewModelScope, so handleIntent returns
        // before that work finishes, and repeated intents run concurrently.
        when (intent) {
            is ProfileIntent.OnRestoreError ->
                viewModelScope.launch { ProfileRestoreErrorHandler(intent, this@ProfileViewModel).handle() }

            is ProfileIntent.EmailLogout -> viewModelScope.launch { logout() }

            is ProfileIntent.ChangePassword -> viewModelScope.launch {
                // isProcessing brackets the call: it is set before the suspending work and
                // cleared only after it returns.
                updateProfileUIState { copy(isProcessing = true) }
                // changePassword reports its own success or failure through effects, so this block
                // only toggles the progress flag around it.
                changePassword(intent.password, intent.confirmPassword)
                updateProfileUIState { copy(isProcessing = false) }
            }

            is ProfileIntent.ConfirmCurrentPassword -> viewModelScope.launch {
                updateProfileUIState { copy(isProcessing = true) }
                // The email is read from the state at the moment the coroutine runs. A null user
                // or email reaches confirmCurrentPassword as null and is rejected there by
                // validation.
                confirmCurrentPassword(
                    uiState.value.currentUser?.email,
                    intent.password
                )
                updateProfileUIState { copy(isProcessing = false) }
            }

            is ProfileIntent.DeleteAccount -> viewModelScope.launch {
                updateProfileUIState { copy(isProcessing = true) }
                // deleteAccount either closes the dialog, asks for a fresh login or shows an
                // error; when it returns, isProcessing is cleared in each of these cases.
                deleteAccount(intent.deleteGuard)
                updateProfileUIState { copy(isProcessing = false) }
            }

            is ProfileIntent.SendEmailVerification -> viewModelScope.launch {
                updateProfileUIState { copy(isProcessing = true) }
                sendVerificationEmail()
                updateProfileUIState { copy(isProcessing = false) }
            }

            is ProfileIntent.ReloadUser -> viewModelScope.launch {
                updateProfileUIState { copy(isProcessing = true) }
                reloadUser()
                updateProfileUIState { copy(isProcessing = false) }
            }

            is ProfileIntent.SetUpPassword -> viewModelScope.launch {
                updateProfileUIState { copy(isProcessing = true) }
                // setUpPassword closes its dialog only on success. After a validation or link
                // failure the dialog stays open, and a snackbar explains why.
                setUpPassword(intent.password, intent.confirmPassword)
                updateProfileUIState { copy(isProcessing = false) }
            }

            is ProfileIntent.RestorePurchases -> viewModelScope.launch {
                // Clearing restoreError at the start keeps an error from an earlier attempt from
                // showing while this one runs. restorePurchases may set a new error before
                // isRestoring goes back to false.
                updateProfileUIState { copy(isRestoring = true, restoreError = null) }
                restorePurchases()
                updateProfileUIState { copy(isRestoring = false) }
            }

            is ProfileIntent.ClearRestoreError ->
                updateProfileUIState { copy(restoreError = null) }

            is ProfileIntent.DismissLinkSubscriptionNotice ->
                linkSubscriptionNoticeState.dismissNotice()

            is ProfileIntent.ShowLogOutDialog ->
                updateProfileUIState { copy(showLogOutDialog = true) }

            is ProfileIntent.DismissLogOutDialog ->
                updateProfileUIState { copy(showLogOutDialog = false) }

            is ProfileIntent.ShowCurrentPasswordConfirmationDialog ->
                updateProfileUIState { copy(showCurrentPasswordConfirmationDialog = true) }

            is ProfileIntent.DismissCurrentPasswordConfirmationDialog ->
                updateProfileUIState { copy(showCurrentPasswordConfirmationDialog = false) }

            is ProfileIntent.DismissPasswordChangeDialog ->
                updateProfileUIState { copy(showPasswordChangeDialog = false) }

            is ProfileIntent.ShowDeleteAccountDialog ->
                updateProfileUIState { copy(showDeleteAccountDialog = true) }

            is ProfileIntent.DismissDeleteAccountDialog ->
                updateProfileUIState { copy(showDeleteAccountDialog = false) }

            is ProfileIntent.DismissRecentLoginDialog ->
                updateProfileUIState { copy(isRecentLoginRequired = false) }

            is ProfileIntent.ShowSetUpPasswordDialog ->
                updateProfileUIState { copy(showSetUpPasswordDialog = true) }

            is ProfileIntent.DismissSetUpPasswordDialog ->
                updateProfileUIState { copy(showSetUpPasswordDialog = false) }

            is ProfileIntent.OnSocialAuthProcessingChange -> {
                // Only the start of processing takes a snapshot. When processing ends, the
                // snapshot is left in place for OnSocialAuthResult to consume.
                if (intent.isProcessing) {
                    preTransitionUserData = lastKnownUserData
                }
                // The password-change dialog is closed on both transitions, while the confirmation
                // dialog is forced closed only when processing starts. Example: isProcessing =
                // false with the confirmation dialog open leaves that dialog open and closes only
                // the password-change dialog.
                updateProfileUIState {
                    copy(
                        isProcessing = intent.isProcessing,
                        showPasswordChangeDialog = false,
                        showCurrentPasswordConfirmationDialog = if (intent.isProcessing) {
                            false
                        } else {
                            showCurrentPasswordConfirmationDialog
                        },
                    )
                }
            }

            is ProfileIntent.OnSocialAuthResult -> {
                // isProcessing is cleared before the result is handled, whatever the outcome.
                // handleSocialAuthResult then judges success by currentUser in the state as it is
                // at this moment.
                updateProfileUIState { copy(isProcessing = false) }
                handleSocialAuthResult(intent.result, intent.signInMethod)
            }

            is ProfileIntent.OnResume -> syncAdTrackingStatus()

            is ProfileIntent.DismissSupportMenu ->
                updateProfileUIState { copy(showSupportMenu = false) }

            is ProfileIntent.ShowSupportMenu ->
                updateProfileUIState { copy(showSupportMenu = true) }

            is ProfileIntent.OnSupportOption ->
                viewModelScope.launch { handleSupportOption(intent) }

            is ProfileIntent.ConfirmRepairLibrary -> {
                // The dialog closes synchronously, before the repair coroutine is started, so it
                // is gone whatever the repair outcome.
                updateProfileUIState { copy(showRepairLibraryDialog = false) }
                viewModelScope.launch { repairLibrary() }
            }

            is ProfileIntent.DismissRepairLibraryDialog ->
                updateProfileUIState { copy(showRepairLibraryDialog = false) }

            is ProfileIntent.ConfirmResetAppData -> {
                // As with repair, the dialog closes first and the reset runs afterwards in its own
                // coroutine. Closing the dialog and setting isResettingAppData happen in one copy.
                updateProfileUIState { copy(showResetAppDataDialog = false, isResettingAppData = true) }
                viewModelScope.launch { resetAppData() }
            }

            is ProfileIntent.DismissResetAppDataDialog ->
                updateProfileUIState { copy(showResetAppDataDialog = false) }

            is ProfileIntent.OnStartTour ->
                executeTutorialCommandUseCase(
                    TutorialCommand.StartTour(source = TutorialStartSource.PROFILE)
                )

            is ProfileIntent.OnCompleteTutorial ->
                executeTutorialCommandUseCase(TutorialCommand.CompleteTutorial)

            is ProfileIntent.OnDismissNoInternetDialog ->
                executeTutorialCommandUseCase(TutorialCommand.SetShowNoInternetDialog(show = false))

            is ProfileIntent.OnDismissTutorialUpdateDialog ->
                executeTutorialCommandUseCase(TutorialCommand.SetShowUpdateRequiredDialog(show = false))

            is ProfileIntent.OnDismissClearDownloadsDialog ->
                executeTutorialCommandUseCase(TutorialCommand.SetShowClearDownloadsDialog(show = false))

            is ProfileIntent.OnDismissLocationAmbienceDialog ->
                executeTutorialCommandUseCase(TutorialCommand.DismissLocationAmbienceDialog)

            is ProfileIntent.OnTriggerUpdateCheck ->
                executeTutorialCommandUseCase(TutorialCommand.TriggerUpdateCheck)

            is ProfileIntent.OpenStoreListing -> viewModelScope.launch {
                // Only a failure produces feedback; a successful open shows nothing.
                when (val result = openStoreListingUseCase()) {
                    is Result.Error -> {
                        _effects.trySend(
                            ProfileEffect.ShowSnackbar(
                                SnackbarEvent(
                                    getString(
                                        Res.string.profile_message_failed_to_open_store
                                    )
                                )
                            )
                        )
                    }

                    is Result.Success -> Unit
                }
            }

            // The permission prompt is awaited first and its outcome is not checked. The settings
            // screen is opened in either case, and only a failure to open it shows a snackbar.
            ProfileIntent.OpenNotificationSettings -> viewModelScope.launch {
                notificationUseCases.promptForPermissionIfNeeded()
                when (val result = notificationUseCases.openNotificationSettings()) {
                    is Result.Error -> {
                        _effects.trySend(
                            ProfileEffect.ShowSnackbar(
                                SnackbarEvent(
                                    getString(
                                        Res.string.profile_message_failed_to_open_notification_settings
                                    )
                                )
                            )
                        )
                    }

                    is Result.Success -> Unit
                }
            }

            is ProfileIntent.OnAnalyticsConsentChange ->
                viewModelScope.launch { saveAnalyticsConsent(intent.enabled) }

            is ProfileIntent.OnAdMeasurementConsentChange ->
                viewModelScope.launch { saveAdMeasurementConsent(intent.enabled) }

            is ProfileIntent.OnAdMeasurementSettingsTap ->
                viewModelScope.launch { openAdTrackingSettingsAndPoll() }


            is ProfileIntent.OnDemoModeFeatureClicked -> {
                // getString suspends, so even this fixed message has to be loaded inside a
                // coroutine before it is sent.
                viewModelScope.launch {
                    val message = getString(Res.string.common_message_demo_mode_feature_disabled)
                    _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
                }
            }
        }
    }

    /**
     * The guard must equal the localized profile_guard_delete string exactly. The comparison is
     * case-sensitive and does not trim, so a different case or extra spaces give
     * INCORRECT_DELETE_KEY. The expected text comes from resources, so it follows the current app
     * language.
     */
    private suspend fun compareWithDeleteKey(deleteGuard: String): Result<Unit, AuthError> {
        return if (deleteGuard == getString(Res.string.profile_guard_delete)) {
            Result.Success(Unit)
        } else {
            Result.Error(AuthError.INCORRECT_DELETE_KEY)
        }
    }

    private suspend fun repairLibrary() {
        // The queue title is resolved first and handed to the repair queue; the returned outcome
        // is then turned into an optional message.
        val outcome = supportUseCases.queueLibraryRepair(libraryRepairQueueTitle())
        // No snackbar when the outcome has no message to show
        val message = libraryRepairResultMessage(outcome) ?: return
        _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
    }

    private suspend fun resetAppData() {
        // Only the failure path clears isResettingAppData, which ConfirmResetAppData set before
        // launching this. On success the flag stays true and no message is sent from here.
        supportUseCases.requestAppReset().onError {
            updateProfileUIState {
                copy(isResettingAppData = false)
            }
            val message = getString(Res.string.common_error_unknown)
            _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
        }
    }

    private suspend fun logout() {
        // Closing the dialog and showing progress happen in one update.
        updateProfileUIState { copy(showLogOutDialog = false, isLoggingOut = true) }
        // The flag is cleared even when logging out throws.
        try {
            // Both outcomes end in a snackbar: the unknown-error text on failure and the
            // logged-out text on success.
            when (val result = authUseCases.logOut()) {
                is Result.Error -> {
                    val message = getString(Res.string.common_error_unknown)
                    _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
                }
                is Result.Success -> {
                    val message = getString(Res.string.profile_message_logged_out)
                    _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
                }
            }
        } finally {
            // finally also runs when the coroutine is cancelled, so isLoggingOut is cleared even
            // if the scope ends mid-logout.
            updateProfileUIState { copy(isLoggingOut = false) }
        }
    }

    private suspend fun changePassword(password: String, confirmPassword: String) {
        // Validation runs before any network call, and each failure returns early with its mapped
        // message. A rejected password therefore never reaches authUseCases.changePassword, and
        // the dialog stays open for another try.
        val validationResult = validateNewPassword(password, confirmPassword)
        if (validationResult is Result.Error) {
            val message = mapAuthErrorToMessage(validationResult.error)
            _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }
        val result = authUseCases.changePassword(password)
        if (result is Result.Error) {
            val message = mapAuthErrorToMessage(result.error)
            _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }
        // The dialog closes only after validation and the password change both succeed.
        updateProfileUIState { copy(showPasswordChangeDialog = false) }
        val message = getString(Res.string.profile_message_password_changed)
        _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
    }

    private suspend fun confirmCurrentPassword(
        email: String?,
        password: String
    ) {
        // orEmpty turns a missing email into an empty string. The same validation that checks for
        // an empty password then also rejects a user with no email, and the error is shown as a
        // snackbar.
        when (val emailAndPasswordResult = validateEmptyEmailAndPassword(email.orEmpty(), password)) {
            is Result.Error -> {
                _effects.trySend(
                    ProfileEffect.ShowSnackbar(
                        SnackbarEvent(message = mapAuthErrorToMessage(emailAndPasswordResult.error))
                    )
                )
            }

            is Result.Success -> {
                // The validation above rejects an empty email, so a missing one never gets here.
                when (val reauthenticationResult = authUseCases.reauthenticate(email!!, password)) {
                    is Result.Error -> _effects.trySend(ProfileEffect.ShowSnackbar(
                        SnackbarEvent(message = mapAuthErrorToMessage(reauthenticationResult.error))
                    ))
                    is Result.Success -> { updateProfileUIState { confirmCurrentPasswordReset() } }
                }
            }
        }
    }

    /**
     * Both dialog flags change in one copy: the confirmation closes and the action that needed
     * it opens, the password change or, after a recent-login demand, the account deletion.
     */
    private fun ProfileUIState.confirmCurrentPasswordReset() = this.copy(
        showCurrentPasswordConfirmationDialog = false,
        showPasswordChangeDialog = !isRecentLoginRequired,
        showDeleteAccountDialog = isRecentLoginRequired,
        isRecentLoginRequired = false,
    )

    private suspend fun deleteAccount(deleteGuard: String) {
        // There are two gates, in order: the typed guard must match before deletion is attempted,
        // so a wrong guard never calls authUseCases.deleteAccount.
        when (val compareResult = compareWithDeleteKey(deleteGuard)) {
            is Result.Error -> {
                _effects.trySend(
                    ProfileEffect.ShowSnackbar(
                        SnackbarEvent(message = mapAuthErrorToMessage(compareResult.error))
                    )
                )
            }

            is Result.Success -> {
                when (val deletionResult = authUseCases.deleteAccount()) {
                    is Result.Error -> {
                        // Deletion needs a fresh login, so ask for the password again
                        if (deletionResult.error == AuthError.RECENT_LOGIN_REQUIRED) {
                            // This pairs with confirmCurrentPasswordReset. Once the user confirms
                            // the password, isRecentLoginRequired = true reopens the delete dialog
                            // instead of the password-change dialog, and the flag is cleared.
                            updateProfileUIState { deleteAccountRecentLoginReset() }

                        } else {
                            _effects.trySend(
                                ProfileEffect.ShowSnackbar(
                                    SnackbarEvent(message = mapAuthErrorToMessage(deletionResult.error))
                                )
                            )
                        }
                    }

                    is Result.Success -> {
                        // The dialog closes before the success message is sent. isProcessing is
                        // cleared afterwards by the DeleteAccount intent's coroutine.
                        updateProfileUIState { deleteAccountReset() }
                        _effects.trySend(
                            ProfileEffect.ShowSnackbar(
                                SnackbarEvent(message = getString(Res.string.profile_message_account_deleted_successfully))
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Closes only the delete dialog and leaves isRecentLoginRequired as it is.
     */
    private fun ProfileUIState.deleteAccountReset() = this.copy(
        showDeleteAccountDialog = false
    )

    /**
     * The delete dialog closes, so the user enters the guard again once re-authenticated.
     */
    private fun ProfileUIState.deleteAccountRecentLoginReset() = this.copy(
        showDeleteAccountDialog = false,
        isRecentLoginRequired = true,
    )

    /**
     * Sends a verification email to the current user.
     *
     * Shows a snackbar naming the current user's email address if the send
     * succeeded, or the message mapped from the auth error if it failed.
     * The current user's email is required to be non-null on success.
     */
    private suspend fun sendVerificationEmail() {
        when (val result = authUseCases.sendEmailVerification()) {
            is Result.Error -> {
                val message = mapAuthErrorToMessage(result.error)
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message = message)))
            }

            is Result.Success -> {
                // The email is read from the state when the send succeeds, not when the intent
                // arrived, and is inserted into the message as its format argument.
                val email = uiState.value.currentUser?.email!!
                val message = getString(Res.string.profile_message_verification_sent, email)
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message = message)))
            }
        }
    }

    /**
     * Reloads the user and refreshes the local AuthUser in the UI state.
     *
     * Calls authUseCases.reloadUser() to refresh the user's data, then fetches
     * the updated AuthUser and updates the UI state.
     */
    private suspend fun reloadUser() {
        when (val result = authUseCases.reloadUser()) {
            is Result.Error -> {
                val message = mapAuthErrorToMessage(result.error)
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message = message)))
            }

            is Result.Success -> {
                // After a successful reload the user is fetched again, and whatever getCurrentUser
                // returns, null included, replaces currentUser in the state. The debug log records
                // the refreshed verification flag and providers.
                val authUser = authUseCases.getCurrentUser()
                logger.d(
                    TAG,
                    "reloadUser: isEmailVerified=${authUser?.isEmailVerified}, providers=${authUser?.providerData}"
                )
                updateProfileUIState { copy(currentUser = authUser) }
                val message = getString(Res.string.profile_message_refreshed_email_verification_status)
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message = message)))
            }
        }
    }

    // Validates the new password, then links an email/password credential to the signed-in account.
    private suspend fun setUpPassword(password: String, confirmPassword: String) {
        val validationResult = validateNewPassword(
            password = password,
            confirmPassword = confirmPassword
        )
        when (validationResult) {
            is Result.Error -> {
                val errorMessage = mapAuthErrorToMessage(validationResult.error)
                val errorSnackbarEvent = SnackbarEvent(errorMessage)
                _effects.trySend(ProfileEffect.ShowSnackbar(errorSnackbarEvent))
            }
            is Result.Success<*> -> {
                // Linking needs the signed-in user's email. When the user or the email is null,
                // nothing is linked and no message or state change follows, so the dialog stays
                // open.
                uiState.value.currentUser?.email?.let { email ->
                    val result = authUseCases.linkCredential(email, password)
                    when (result) {
                        is Result.Error -> {
                            val errorMessage = mapAuthErrorToMessage(result.error)
                            val errorSnackbarEvent = SnackbarEvent(errorMessage)
                            _effects.trySend(ProfileEffect.ShowSnackbar(errorSnackbarEvent))
                        }
                        is Result.Success -> {
                            logger.d(TAG, "setUpPassword: linkCredential succeeded, closing dialog")
                            // The dialog closes before the suspending getString call, so a slow
                            // string lookup never delays it. getCurrentUser() is read when the
                            // reducer runs, so the state gets the user as it is after setup.
                            updateProfileUIState {
                                copy(currentUser = authUseCases.getCurrentUser(), showSetUpPasswordDialog = false)
                            }
                            val successMessage = getString(Res.string.profile_message_set_up_password_successful)
                            // This message uses the long duration, while most messages here keep
                            // SnackbarEvent's default.
                            val successSnackbarEvent = SnackbarEvent(successMessage, duration = SnackbarDuration.Long)
                            _effects.trySend(ProfileEffect.ShowSnackbar(successSnackbarEvent))
                        }
                    }
                }
            }
        }
    }

    private fun handleSocialAuthResult(result: kotlin.Result<*>, signInMethod: SignInMethod) {
        // The snapshot is read and cleared before either outcome is handled, so each social result
        // consumes it at most once. A second result without a new processing start finds null and
        // skips migration.
        val sourceData = preTransitionUserData
        preTransitionUserData = null

        result.fold(
            onSuccess = {
                // We only want to show the success if we have an authenticated user
                if (uiState.value.currentUser != null) {
                    // The steps run in order inside one coroutine: the sign-in is processed, the
                    // Login attribution event is logged, the data saved before sign-in is
                    // migrated, and then the snackbar is sent. A migration error is only logged,
                    // so the user still sees the success message.
                    viewModelScope.launch {
                        authUseCases.processSocialLogin(signInMethod)
                        attribution.logEvent(AttributionEvent.Login)

                        sourceData?.let {
                            val migrationResult =
                                migrateUserDataOnAuthChangeUseCase(it)
                            if (migrationResult is Result.Error) {
                                val error = migrationResult.error
                                logger.e(
                                    tag = TAG,
                                    message = "Error during user data migration after social login: $error"
                                )
                            }
                        }

                        // Google and Apple each have their own success text. Any other sign-in
                        // method that arrives here gets the unknown-error text.
                        when (signInMethod) {
                            SignInMethod.GOOGLE -> _effects.trySend(
                                ProfileEffect.ShowSnackbar(
                                    SnackbarEvent(getString(Res.string.profile_message_login_successful_google))
                                )
                            )

                            SignInMethod.APPLE -> _effects.trySend(
                                ProfileEffect.ShowSnackbar(
                                    SnackbarEvent(getString(Res.string.profile_message_login_successful_apple))
                                )
                            )

                            else -> _effects.trySend(
                                ProfileEffect.ShowSnackbar(
                                    SnackbarEvent(getString(Res.string.common_error_unknown))
                                )
                            )
                        }
                    }
                }
            },
            onFailure = {
                viewModelScope.launch { handleSocialAuthResult(signInMethod) }
            }
        )
    }

    private suspend fun restorePurchases() {
        // Errors map to restoreError for the UI: NetworkError and OfflineConnectionError become
        // RestoreError.Network, and any other purchase error becomes RestoreError.Unknown.
        when (val result = subscriptionUseCases.restorePurchases()) {
            is Result.Error -> {
                updateProfileUIState {
                    copy(
                        restoreError = when (result.error) {
                            DataError.Purchases.NetworkError,
                            DataError.Purchases.OfflineConnectionError -> RestoreError.Network
                            else -> RestoreError.Unknown
                        }
                    )
                }
            }

            is Result.Success -> {
                // first() takes the flow's current value, suspending until it has emitted once.
                val userInfo = subscriptionUseCases.getSubscriptionUserInfoFlow().first()

                // A successful restore that leaves no user info, or no valid subscription, is
                // reported as nothing found instead of a success.
                if (userInfo?.hasValidSubscription != true) {
                    // Example: null user info, or info with hasValidSubscription = false, sets
                    // NothingFound. Only a value of true sends the success snackbar.
                    updateProfileUIState { copy(restoreError = RestoreError.NothingFound) }
                } else {
                    _effects.trySend(
                        ProfileEffect.ShowSnackbar(
                            SnackbarEvent(getString(Res.string.profile_message_restore_success))
                        )
                    )
                }
            }
        }
    }

    /**
     * Sends two effects in order, the clipboard copy and then a long snackbar showing the token.
     * On failure, a snackbar carries the error's message. Both texts are fixed strings rather than
     * resources.
     */
    internal suspend fun copyFcmToken() {
        val result = notificationUseCases.getFcmToken()
        result.onSuccess { token ->
            // Log the token
            logger.d(tag = TAG, message = "FCM Token: $token")
            // Copy the token to the clipboard
            _effects.trySend(ProfileEffect.CopyToClipboard(token))

            _effects.trySend(
                ProfileEffect.ShowSnackbar(
                    SnackbarEvent(
                        message = "FCM Token: $token", duration = SnackbarDuration.Long
                    )
                )
            )
        }.onFailure { error ->
            _effects.trySend(
                ProfileEffect.ShowSnackbar(
                    SnackbarEvent(message = "Failed to get FCM token: ${error.message}")
                )
            )
        }
    }

    private fun observeConsentState() {
        viewModelScope.launch {
            // The device id is fetched once, before collecting, and handed to the collector, which
            // then handles every user-data emission with that same id.
            val currentDeviceId = getDeviceIdUseCase()

            observeUserDataUseCase().collect(ConsentStateCollector(this@ProfileViewModel, currentDeviceId))
        }
    }

    private fun syncAdTrackingStatus() {
        // Each call launches its own coroutine and returns at once, so calls from init, OnResume,
        // the settings tap and the poll can overlap. Whichever finishes last writes the status.
        viewModelScope.launch {
            val status = consentUseCases.syncAdTrackingStatus()
            updateProfileUIState { copy(adTrackingPermissionStatus = status) }
        }
    }

    private suspend fun saveAnalyticsConsent(enable: Boolean) {
        // The consent is saved with the version from the current app config, read once via
        // first(). On failure the error is logged and a generic snackbar is shown; success sends
        // nothing from here.
        val config = observeAppConfigUseCase().first()
        when (val result = consentUseCases.saveAnalyticsConsent(
            version = config.analyticsConsentVersion,
            enabled = enable
        )) {
            is Result.Error -> {
                logger.e(TAG, "Failed to save analytics consent: ${result.error}")
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(getString(Res.string.common_error_unknown))))
            }

            is Result.Success -> Unit
        }
    }

    private suspend fun saveAdMeasurementConsent(enable: Boolean) {
        // Works like saveAnalyticsConsent, but with adMeasurementConsentVersion and the
        // ad-measurement save call.
        val config = observeAppConfigUseCase().first()
        when (val result = consentUseCases.saveAdMeasurementConsent(
            version = config.adMeasurementConsentVersion,
            enabled = enable
        )) {
            is Result.Error -> {
                logger.e(TAG, "Failed to save ad measurement consent: ${result.error}")
                _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(getString(Res.string.common_error_unknown))))
            }

            is Result.Success -> Unit
        }
    }

    private suspend fun openAdTrackingSettingsAndPoll() {
        // The status is synced inline here, rather than through syncAdTrackingStatus, so the
        // branch below can use the fresh value; it is also written to the state right away.
        val status = consentUseCases.syncAdTrackingStatus()
        updateProfileUIState {
            copy(adTrackingPermissionStatus = status)
        }

        // Any status other than NOT_DETERMINED is handled the same way: the system settings open
        // and the status is polled for up to 60 seconds.
        if (status != AdTrackingPermissionStatus.NOT_DETERMINED) {
            // Already decided: the user can only change it in the system settings
            consentUseCases.openAdTrackingSettings()
            startAttPolling()
        } else {
            // With no decision yet, the consent is saved as enabled, and then the status is synced
            // again in a separate coroutine to pick up any change.
            saveAdMeasurementConsent(true)
            syncAdTrackingStatus()
        }
    }

    private fun startAttPolling() {
        // Cancel any existing polling job so repeated calls
        // don't stack multiple jobs
        attPollingJob?.cancel()

        // Each check calls syncAdTrackingStatus, which launches into viewModelScope rather than
        // this job. Cancelling the poll stops future checks but not a sync already started. There
        // is no check at time zero, and the fixed count runs to the end even after the status
        // changes.
        attPollingJob = viewModelScope.launch {
            // Check every 3 seconds for up to 60 seconds
            // 20 checks × 3 seconds = 60 seconds total
            repeat(ATT_POLL_COUNT) {
                delay(ATT_POLL_INTERVAL_MS)
                syncAdTrackingStatus()
            }
        }
    }

    private companion object {
        /**
         * Log tag for every logger call in this class.
         */
        const val TAG = "ProfileViewModel"

        // Polling cadence and number of attempts for the tracking-consent check.
        const val ATT_POLL_INTERVAL_MS = 3_000L
        const val ATT_POLL_COUNT = 20
    }
}

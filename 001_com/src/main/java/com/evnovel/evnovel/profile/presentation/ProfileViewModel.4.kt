package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.analytics.domain.TutorialStartSource
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.profile.domain.LinkSubscriptionNoticeState
import com.evnovel.evnovel.profile.domain.ProfileNotificationUseCases
import com.evnovel.evnovel.review.domain.useCase.OpenStoreListingUseCase
import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_message_demo_mode_feature_disabled
import tortenix.composeapp.generated.resources.profile_message_failed_to_open_notification_settings
import tortenix.composeapp.generated.resources.profile_message_failed_to_open_store

/**
 * Profile screen view model: turns ProfileIntent values into UI state updates, tutorial commands
 * and one-shot effects sent through a single-slot channel.
 */
class ProfileViewModel constructor(
    private val notificationUseCases: ProfileNotificationUseCases,
    private val linkSubscriptionNoticeState: LinkSubscriptionNoticeState,
    private val executeTutorialCommandUseCase: ExecuteTutorialCommandUseCase,
    private val openStoreListingUseCase: OpenStoreListingUseCase,
) : ViewModel() {

    /**
     * Capacity 1 with DROP_OLDEST means trySend never suspends or fails here; if two effects are
     * sent before the screen collects, only the newer one survives, so a second quick snackbar
     * replaces the first.
     */
    private val _effects = Channel<ProfileEffect>(1, BufferOverflow.DROP_OLDEST)

    /**
     * Readable from outside but set only by this class.
     */
    var lastKnownUserData: UserDataDocument? = null
        private set

    /**
     * Holds the user data seen just before a social auth flow started.
     */
    private var preTransitionUserData: UserDataDocument? = null

    // Maps each ProfileIntent to the state updates and work it triggers.
    fun handleIntent(intent: ProfileIntent) {
        when (intent) {
            is ProfileIntent.OnRestoreError ->
                viewModelScope.launch { handleRestoreError(intent) }

            is ProfileIntent.EmailLogout -> viewModelScope.launch { logout() }

            is ProfileIntent.ChangePassword -> viewModelScope.launch {
                // isActionLoading brackets the call: it is set before the suspending work and
                // cleared only after it returns.
                updateProfileUIState { it.copy(isActionLoading = true) }
                changePassword(intent.password, intent.confirmPassword)
                updateProfileUIState { it.copy(isActionLoading = false) }
            }

            is ProfileIntent.ConfirmCurrentPassword -> viewModelScope.launch {
                updateProfileUIState { it.copy(isActionLoading = true) }
                confirmCurrentPassword(
                    getUiState().value.currentUser?.email,
                    intent.password
                )
                updateProfileUIState { it.copy(isActionLoading = false) }
            }

            is ProfileIntent.DeleteAccount -> viewModelScope.launch {
                updateProfileUIState { it.copy(isActionLoading = true) }
                deleteAccount(intent.deleteGuard)
                updateProfileUIState { it.copy(isActionLoading = false) }
            }

            is ProfileIntent.SendEmailVerification -> viewModelScope.launch {
                updateProfileUIState { it.copy(isActionLoading = true) }
                sendVerificationEmail()
                updateProfileUIState { it.copy(isActionLoading = false) }
            }

            is ProfileIntent.ReloadUser -> viewModelScope.launch {
                updateProfileUIState { it.copy(isActionLoading = true) }
                reloadUser()
                updateProfileUIState { it.copy(isActionLoading = false) }
            }

            is ProfileIntent.SetUpPassword -> viewModelScope.launch {
                updateProfileUIState { it.copy(isActionLoading = true) }
                setUpPassword(intent.password, intent.confirmPassword)
                updateProfileUIState { it.copy(isActionLoading = false) }
            }

            is ProfileIntent.RestorePurchases -> viewModelScope.launch {
                // Any error left from an earlier restore is cleared when a new attempt starts, so
                // the screen never shows a stale error during the retry.
                updateProfileUIState { it.copy(isRestoringPurchases = true, restorePurchaseError = null) }
                restorePurchases()
                updateProfileUIState { it.copy(isRestoringPurchases = false) }
            }

            is ProfileIntent.ClearRestoreError ->
                updateProfileUIState { it.copy(restorePurchaseError = null) }

            is ProfileIntent.DismissLinkSubscriptionNotice ->
                linkSubscriptionNoticeState.dismissNotice()

            is ProfileIntent.ShowLogOutDialog ->
                updateProfileUIState { it.copy(isLogOutDialogVisible = true) }

            is ProfileIntent.DismissLogOutDialog ->
                updateProfileUIState { it.copy(isLogOutDialogVisible = false) }

            is ProfileIntent.ShowCurrentPasswordConfirmationDialog ->
                updateProfileUIState { it.copy(isCurrentPasswordConfirmationDialogVisible = true) }

            is ProfileIntent.DismissCurrentPasswordConfirmationDialog ->
                updateProfileUIState { it.copy(isCurrentPasswordConfirmationDialogVisible = false) }

            is ProfileIntent.DismissPasswordChangeDialog ->
                updateProfileUIState { it.copy(isPasswordChangeDialogVisible = false) }

            is ProfileIntent.ShowDeleteAccountDialog ->
                updateProfileUIState { it.copy(isDeleteAccountDialogVisible = true) }

            is ProfileIntent.DismissDeleteAccountDialog ->
                updateProfileUIState { it.copy(isDeleteAccountDialogVisible = false) }

            is ProfileIntent.DismissRecentLoginDialog ->
                updateProfileUIState { it.copy(isRecentLoginDialogVisible = false) }

            is ProfileIntent.ShowSetUpPasswordDialog ->
                updateProfileUIState { it.copy(isSetUpPasswordDialogVisible = true) }

            is ProfileIntent.DismissSetUpPasswordDialog ->
                updateProfileUIState { it.copy(isSetUpPasswordDialogVisible = false) }

            is ProfileIntent.OnSocialAuthProcessingChange -> {
                if (intent.isProcessing) {
                    // The snapshot is taken only when processing starts, so the end of the flow
                    // never overwrites it and it keeps the data from before the social sign-in
                    // began.
                    preTransitionUserData = lastKnownUserData
                }
                updateProfileUIState {
                    it.copy(
                        isSocialAuthProcessing = intent.isProcessing,
                        isPasswordChangeDialogVisible = false,
                        isCurrentPasswordConfirmationDialogVisible = if (intent.isProcessing) {
                            false
                        } else {
                            it.isCurrentPasswordConfirmationDialogVisible
                        },
                    )
                }
            }

            is ProfileIntent.OnSocialAuthResult -> {
                // The processing flag is cleared before the result is handled, so whatever the
                // handler shows is not covered by the processing state.
                updateProfileUIState { it.copy(isSocialAuthProcessing = false) }
                handleSocialAuthResult(intent.result, intent.signInMethod)
            }

            is ProfileIntent.OnResume -> syncAdTrackingStatus()

            is ProfileIntent.DismissSupportMenu ->
                updateProfileUIState { it.copy(isSupportMenuVisible = false) }

            is ProfileIntent.ShowSupportMenu ->
                updateProfileUIState { it.copy(isSupportMenuVisible = true) }

            is ProfileIntent.OnSupportOption ->
                viewModelScope.launch { handleSupportOption(intent) }

            is ProfileIntent.ConfirmRepairLibrary -> {
                // The dialog is hidden right away, before the repair work is launched, so it
                // closes without waiting for the repair to finish.
                updateProfileUIState { it.copy(isRepairLibraryDialogVisible = false) }
                viewModelScope.launch { repairLibrary() }
            }

            is ProfileIntent.DismissRepairLibraryDialog ->
                updateProfileUIState { it.copy(isRepairLibraryDialogVisible = false) }

            is ProfileIntent.ConfirmResetAppData -> {
                // As with repair, the dialog closes first and the reset runs afterwards in its own
                // coroutine.
                updateProfileUIState { it.copy(isResetAppDataDialogVisible = false) }
                viewModelScope.launch { resetAppData() }
            }

            is ProfileIntent.DismissResetAppDataDialog ->
                updateProfileUIState { it.copy(isResetAppDataDialogVisible = false) }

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
                // Only a failure is reported to the user; success produces no effect.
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

            // Matched by equality rather than with is, so this intent is a single object.
            ProfileIntent.OpenNotificationSettings -> viewModelScope.launch {
                // The permission prompt is awaited before the settings screen is opened, so the
                // two never run at the same time.
                notificationUseCases.promptForPermissionIfNeeded()
                when (val result = notificationUseCases.openNotificationSettings()) {
                    is Result.Error -> {
                        // A failure to open settings shows a snackbar; success is silent.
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
                // Launched only because getString suspends; the message itself does not depend on
                // any state.
                viewModelScope.launch {
                    val message = getString(Res.string.common_message_demo_mode_feature_disabled)
                    _effects.trySend(ProfileEffect.ShowSnackbar(SnackbarEvent(message)))
                }
            }
        }
    }

}

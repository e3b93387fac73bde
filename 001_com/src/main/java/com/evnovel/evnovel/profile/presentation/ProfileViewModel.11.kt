/*
 * Profile-screen state changes are written as pure functions, each taking a ProfileUIState and
 * returning a copy with only the named fields changed. The one piece of mutable state is a handle
 * to a coroutine that polls the ad-tracking status every few seconds. Restarting the polling
 * cancels the previous job first, so at most one poll loop runs at a time.
 */
package com.evnovel.evnovel.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.auth.domain.AuthUser
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.profile.domain.ProfileAuthUseCases
import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val authUseCases: ProfileAuthUseCases,
) : ViewModel() {

    /**
     * Holds the active polling coroutine, or null before the first start. Only startAttPolling
     * writes it.
     */
    private var attPollingJob: Job? = null

    private fun startAttPolling() {
        // Cancel any existing polling job so repeated calls
        // don't stack multiple jobs
        attPollingJob?.cancel()

        // Launched in viewModelScope, so the loop also stops when the view model is cleared.
        attPollingJob = viewModelScope.launch {
            // Check every 3 seconds for up to 60 seconds
            // 20 checks × 3 seconds = 60 seconds total
            repeat(20) {
                // The delay comes before the sync, so the first check runs 3 s after start. The
                // twentieth and last check runs at 60 s.
                delay(3000)
                syncAdTrackingStatus()
            }
        }
    }

    // ---------------------------------------------------------------------------
    // HELPERS
    // ---------------------------------------------------------------------------

    private fun resetAppDataLambda0(state: ProfileUIState): ProfileUIState = state.copy(
        isResettingAppData = false,
    )
    // ---------------------------------------------------------------------------
    // INTENT HANDLER
    // ---------------------------------------------------------------------------
    private fun handleIntentLambda0(state: ProfileUIState): ProfileUIState = state.copy(
        restoreError = null,
    )

    private fun handleIntentLambda1(state: ProfileUIState): ProfileUIState = state.copy(
        showLogoutConfirmDialog = true,
    )

    private fun handleIntentLambda2(state: ProfileUIState): ProfileUIState = state.copy(
        showLogoutConfirmDialog = false,
    )

    private fun handleIntentLambda3(state: ProfileUIState): ProfileUIState = state.copy(
        showConfirmCurrentPasswordSheet = true,
    )

    private fun handleIntentLambda4(state: ProfileUIState): ProfileUIState = state.copy(
        showConfirmCurrentPasswordSheet = false,
    )

    private fun handleIntentLambda5(state: ProfileUIState): ProfileUIState = state.copy(
        showChangePasswordSheet = false,
    )

    private fun handleIntentLambda6(state: ProfileUIState): ProfileUIState = state.copy(
        showDeleteAccountSheet = true,
    )

    private fun handleIntentLambda7(state: ProfileUIState): ProfileUIState = state.copy(
        showDeleteAccountSheet = false,
    )

    /**
     * Clears the deletion-success flag and closes the delete sheet in one copy. logoutLambda2_0
     * makes the same change.
     */
    private fun handleIntentLambda8(state: ProfileUIState): ProfileUIState = state.copy(
        isAccountDeletionSuccess = false,
        showDeleteAccountSheet = false,
    )

    private fun handleIntentLambda9(state: ProfileUIState): ProfileUIState = state.copy(
        showSetUpPasswordSheet = true,
    )

    private fun handleIntentLambda10(state: ProfileUIState): ProfileUIState = state.copy(
        showSetUpPasswordSheet = false,
    )

    /**
     * The unchecked cast means the caller must pass an OnSocialAuthProcessingChange intent. Any
     * other intent type throws ClassCastException here.
     */
    private fun handleIntentLambda11(intent: ProfileIntent, state: ProfileUIState): ProfileUIState = state.copy(
        isSocialAuthProcessing = (intent as ProfileIntent.OnSocialAuthProcessingChange).isProcessing,
    )

    private fun handleIntentLambda12(state: ProfileUIState): ProfileUIState = state.copy(
        isSocialAuthProcessing = false,
    )

    private fun handleIntentLambda13(state: ProfileUIState): ProfileUIState = state.copy(
        showEmailVerificationBottomSheet = false,
    )

    private fun handleIntentLambda14(state: ProfileUIState): ProfileUIState = state.copy(
        showEmailVerificationBottomSheet = true,
    )

    private fun handleIntentLambda15(state: ProfileUIState): ProfileUIState = state.copy(
        showAdTrackingDialog = false,
    )

    /**
     * Identical to handleIntentLambda15. Both only hide the ad-tracking dialog.
     */
    private fun handleIntentLambda16(state: ProfileUIState): ProfileUIState = state.copy(
        showAdTrackingDialog = false,
    )

    /**
     * Hiding the reset dialog and setting isResettingAppData happen in one copy, so no single
     * state has the dialog gone but the reset flag unset. resetAppDataLambda0 later clears the
     * flag.
     */
    private fun handleIntentLambda17(state: ProfileUIState): ProfileUIState = state.copy(
        showResetAppDataDialog = false,
        isResettingAppData = true,
    )

    private fun handleIntentLambda18(state: ProfileUIState): ProfileUIState = state.copy(
        showResetAppDataDialog = false,
    )

    // ---------------------------------------------------------------------------
    // INTERNAL ACTIONS
    // ---------------------------------------------------------------------------

    private fun logoutLambda2_0(state: ProfileUIState): ProfileUIState = state.copy(
        isAccountDeletionSuccess = false,
        showDeleteAccountSheet = false,
    )

    /**
     * Closes the logout confirmation and turns on loading in the same step. logoutLambda3 is the
     * matching step that turns loading off.
     */
    private fun logoutLambda0(state: ProfileUIState): ProfileUIState = state.copy(
        showLogoutConfirmDialog = false,
        isLoading = true,
    )

    private fun logoutLambda3(state: ProfileUIState): ProfileUIState = state.copy(
        isLoading = false,
    )

    private fun changePasswordLambda0_0_0(state: ProfileUIState): ProfileUIState = state.copy(
        showChangePasswordSheet = false,
    )

    /**
     * Swaps the confirm-current-password sheet for the change-password sheet in one copy, so the
     * two are never shown together by this step.
     */
    private fun confirmCurrentPasswordLambda0_0_0(state: ProfileUIState): ProfileUIState = state.copy(
        showConfirmCurrentPasswordSheet = false,
        showChangePasswordSheet = true,
    )

    private fun deleteAccountLambda0_0_0(state: ProfileUIState): ProfileUIState = state.copy(
        showDeleteAccountSheet = false,
    )

    private fun deleteAccountLambda0_1_0(state: ProfileUIState): ProfileUIState = state.copy(
        isAccountDeletionSuccess = true,
        showDeleteAccountSheet = false,
    )

    /**
     * Replaces currentUser with the user passed in and leaves every other field unchanged.
     */
    private fun reloadUserLambda0_0(user: AuthUser, state: ProfileUIState): ProfileUIState = state.copy(
        currentUser = user,
    )

    /**
     * getCurrentUser is called when this function runs, not when the set-up request began. The
     * stored user is whatever the use case returns at that moment.
     */
    private fun setUpPasswordLambda0_0_0(viewModel: ProfileViewModel, state: ProfileUIState): ProfileUIState = state.copy(
        currentUser = viewModel.authUseCases.getCurrentUser(),
        showSetUpPasswordSheet = false,
    )

    private fun restorePurchasesLambda0_0(state: ProfileUIState): ProfileUIState = state.copy(
        restoreError = RestoreError.NothingFound,
    )

    /**
     * Collapses purchase errors into three UI categories. For example, NetworkError or
     * OfflineConnectionError maps to RestoreError.Network, and any other DataError.Purchases value
     * maps to Unknown.
     */
    private fun restorePurchasesLambda1_0(error: DataError.Purchases, state: ProfileUIState): ProfileUIState = state.copy(
        restoreError = when (error) {
            DataError.Purchases.NetworkError,
            DataError.Purchases.OfflineConnectionError -> RestoreError.Network
            else -> RestoreError.Unknown
        }
    )

    /**
     * Stores whatever status the caller read. The polling loop exists so that later changes, for
     * example after the user returns from settings, can still be picked up.
     */
    private fun openAdTrackingSettingsAndPollLambda0(currentStatus: AdTrackingPermissionStatus, state: ProfileUIState): ProfileUIState = state.copy(
        adTrackingStatus = currentStatus,
    )

    private companion object
}

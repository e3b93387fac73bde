/*
 * Defines the closed set of actions the profile screen can send, as one sealed hierarchy: events
 * without input are data objects, and events with input are data classes that carry it. Because
 * the class is sealed, a `when` over ProfileIntent can be exhaustive without an else branch, so
 * adding a variant forces every such `when` to handle it.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.auth.domain.SignInMethod
import com.evnovel.evnovel.profile.domain.SupportOption

sealed class ProfileIntent {
    data object EmailLogout : ProfileIntent()
    /**
     * Both fields are carried raw; nothing here checks that they match, so that comparison belongs
     * to whoever handles the intent.
     */
    data class ChangePassword(
        val password: String,
        val confirmPassword: String
    ) : ProfileIntent()
    data class ConfirmCurrentPassword(val password: String) : ProfileIntent()
    data object SendEmailVerification : ProfileIntent()
    data object ReloadUser : ProfileIntent()
    data class DeleteAccount(val deleteGuard: String): ProfileIntent()
    /**
     * Takes the same password and confirmation pair as ChangePassword but is a separate variant,
     * so handlers can tell setting a first password apart from changing one.
     */
    data class SetUpPassword(val password: String, val confirmPassword: String) : ProfileIntent()
    data object RestorePurchases : ProfileIntent()
    data object DismissLinkSubscriptionNotice : ProfileIntent()
    data object ClearRestoreError : ProfileIntent()

    // Email Password Dialogs
    data object ShowLogOutDialog : ProfileIntent()
    data object DismissLogOutDialog : ProfileIntent()
    data object ShowCurrentPasswordConfirmationDialog : ProfileIntent()
    data object DismissCurrentPasswordConfirmationDialog : ProfileIntent()
    data object DismissPasswordChangeDialog : ProfileIntent()

    // Delete Account Dialog
    data object ShowDeleteAccountDialog : ProfileIntent()
    data object DismissDeleteAccountDialog : ProfileIntent()
    data object DismissRecentLoginDialog : ProfileIntent()

    // Social Dialogs (Set Up Password)
    data object ShowSetUpPasswordDialog : ProfileIntent()
    data object DismissSetUpPasswordDialog : ProfileIntent()

    // Social Auth
    data class OnSocialAuthProcessingChange(val isProcessing: Boolean) : ProfileIntent()
    /**
     * The success value is typed Any, so a handler must cast it or ignore it; a failure carries
     * its Throwable, and signInMethod tells which provider produced the result.
     */
    data class OnSocialAuthResult(
        val result: Result<Any>,
        val signInMethod: SignInMethod,
    ) : ProfileIntent()

    data object OnResume : ProfileIntent()

    data object ShowSupportMenu : ProfileIntent()
    data object DismissSupportMenu : ProfileIntent()
    data class OnSupportOption(val option: SupportOption) : ProfileIntent()
    data object ConfirmRepairLibrary : ProfileIntent()
    data object DismissRepairLibraryDialog : ProfileIntent()
    data object ConfirmResetAppData : ProfileIntent()
    data object DismissResetAppDataDialog : ProfileIntent()

    data object OnStartTour : ProfileIntent()
    data object OnCompleteTutorial : ProfileIntent()
    data object OnDismissNoInternetDialog : ProfileIntent()
    data object OnDismissTutorialUpdateDialog : ProfileIntent()
    data object OnDismissClearDownloadsDialog : ProfileIntent()
    data object OnDismissLocationAmbienceDialog : ProfileIntent()
    data object OnTriggerUpdateCheck : ProfileIntent()
    data object OpenStoreListing : ProfileIntent()
    data object OpenNotificationSettings : ProfileIntent()

    /**
     * Both consent intents carry the desired new value rather than acting as a toggle, so each one
     * states the setting outright.
     */
    data class OnAnalyticsConsentChange(val enabled: Boolean) : ProfileIntent()
    data class OnAdMeasurementConsentChange(val enabled: Boolean) : ProfileIntent()
    data object OnAdMeasurementSettingsTap : ProfileIntent()
    data object OnDemoModeFeatureClicked : ProfileIntent()
    /**
     * Wraps a RestoreError, while ClearRestoreError carries nothing.
     */
    data class OnRestoreError(val error: RestoreError) : ProfileIntent()
}

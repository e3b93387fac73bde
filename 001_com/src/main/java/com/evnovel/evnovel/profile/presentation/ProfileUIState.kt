/*
 * Holds every value the profile screen reads in one immutable data class, so each new state comes
 * from copy() with changed fields. The defaults describe an idle screen with no user, no sign-in
 * method, no open dialogs and consent not yet loaded. One derived property combines the platform,
 * user, entitlement and dismissal fields into a single visibility flag.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import com.evnovel.evnovel.auth.domain.AuthUser
import com.evnovel.evnovel.auth.domain.SignInMethod
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import com.evnovel.evnovel.userData.domain.AdTrackingPermissionStatus

data class ProfileUIState(
    val currentUser: AuthUser? = null,
    val signInMethod: SignInMethod = SignInMethod.NONE,
    val isProcessing: Boolean = false,
    val isRecentLoginRequired: Boolean = false,
    val showLogOutDialog: Boolean = false,
    val showCurrentPasswordConfirmationDialog: Boolean = false,
    val showPasswordChangeDialog: Boolean = false,
    val showDeleteAccountDialog: Boolean = false,
    val showSetUpPasswordDialog: Boolean = false,
    val isLoggingOut: Boolean = false,
    val isRestoring: Boolean = false,
    val restoreError: RestoreError? = null,
    val showSupportMenu: Boolean = false,
    val showRepairLibraryDialog: Boolean = false,
    val showResetAppDataDialog: Boolean = false,
    val isResettingAppData: Boolean = false,
    val isDemoMode: Boolean = false,
    val hasActiveEntitlement: Boolean = false,
    val isLinkSubscriptionNoticeDismissed: Boolean = false,
    val tutorialState: TutorialServiceState = TutorialServiceState(),
    val isAnalyticsConsentEnabled: Boolean = false,
    val isAdMeasurementConsentEnabled: Boolean = false,
    val adTrackingPermissionStatus: AdTrackingPermissionStatus = AdTrackingPermissionStatus.NOT_DETERMINED,
    val isConsentLoaded: Boolean = false,
    val analyticsAvailable: Boolean = true,
    val adMeasurementAvailable: Boolean = true,
    val isDesktop: Boolean = false,
    val unreadAnnouncementsCount: Int = 0,
    val effectiveLanguageDisplayName: String? = null,
    val credentialProtectionNotice: CredentialProtectionNotice? = null,
    val updateNudge: UpdateNudge.Available? = null,
) {
    // Recomputed on every read from the stored fields, so there is no separate field to keep in
    // sync.
    val showLinkSubscriptionNotice: Boolean
        get() {
            // Desktop returns false before any user or entitlement check runs.
            if (isDesktop) {
                return false
            }
            // A null user makes the comparison false. For example, an anonymous, entitled user who
            // has not dismissed the notice gives true, and dismissing it gives false.
            return currentUser?.isAnonymous == true && hasActiveEntitlement && !isLinkSubscriptionNoticeDismissed
        }
}

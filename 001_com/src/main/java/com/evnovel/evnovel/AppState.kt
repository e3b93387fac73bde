package com.evnovel.evnovel

import com.evnovel.evnovel.consentUpdate.domain.model.ConsentComplianceStatus
import com.evnovel.evnovel.downloader.domain.model.LibraryRepairStatus
import com.evnovel.evnovel.subscription.domain.models.SubscriptionStore

/**
 * Loading flags default to true and gates to false, so nothing is shown before each startup value
 * resolves.
 */
data class AppState(
    val hasCompletedOnboarding: Boolean = false,
    val isLoadingOnboardingStatus: Boolean = true,
    val isLoadingConsentCompliance: Boolean = true,
    val consentComplianceStatus: ConsentComplianceStatus? = null,
    val isLoadingMigrationStatus: Boolean = true,
    val isMigrationRequired: Boolean = false,
    val appLanguageOverrideTag: String? = null,
    val isLoadingAppLanguage: Boolean = true,
    val isReadyToRender: Boolean = false,
    val pendingTourStart: Boolean = false,
    val libraryRepairStatus: LibraryRepairStatus = LibraryRepairStatus.Idle,
    val showNotificationOptInPrompt: Boolean = false,

    // Critical in-app update state
    val isCriticalAppUpdateRequired: Boolean = false,
    val isCriticalAppUpdateInProgress: Boolean = false,
    val hasCriticalAppUpdateFailed: Boolean = false,
    val isCriticalAppUpdateDownloaded: Boolean = false,

    // Subscription management alert data.
    val showManageSubscriptionAlert: Boolean = false,
    val manageSubscriptionUrl: String? = null,
    val isPromotionalSubscription: Boolean = false,
    val isTrialSubscription: Boolean = false,
    val subscriptionExpirationDate: Long? = null,
    val subscriptionStore: SubscriptionStore = SubscriptionStore.UNKNOWN,
) {
    /**
     * Stays false until onboarding status loads, so onboarding isn't shown before the stored
     * status is known.
     */
    val shouldShowOnboarding: Boolean
        get() = !isLoadingOnboardingStatus && !hasCompletedOnboarding

    val isMainAppReady: Boolean
        get() = !isLoadingOnboardingStatus && !isLoadingConsentCompliance && !isLoadingMigrationStatus

    /**
     * Onboarding needs only its own status loaded, so consent and migration loading doesn't hold
     * back the onboarding screen.
     */
    val isFirstContentReady: Boolean
        get() = !isLoadingAppLanguage && (shouldShowOnboarding || isMainAppReady)

    /**
     * Indicates whether the startup splash can be dismissed.
     * A critical app update only waits for the app language to load.
     */
    val canDismissStartupSplash: Boolean
        get() = isReadyToRender || (shouldShowCriticalAppUpdate && !isLoadingAppLanguage)

    /**
     * Lists the startup flags that are still pending resolution.
     * App language and onboarding status are always checked. Consent compliance and
     * migration status are only checked when onboarding is not shown.
     */
    val pendingStartupFlags: List<String>
        get() = buildList {
            if (isLoadingAppLanguage) add("appLanguage")
            if (isLoadingOnboardingStatus) add("onboardingStatus")
            // While onboarding status is loading, shouldShowOnboarding is false, so consent and
            // migration flags are listed too.
            if (!shouldShowOnboarding) {
                if (isLoadingConsentCompliance) add("consentCompliance")
                if (isLoadingMigrationStatus) add("migrationStatus")
            }
        }

    // Critical in-app update gate has top priority after onboarding.
    val shouldShowCriticalAppUpdate: Boolean
        get() = isCriticalAppUpdateRequired

    /**
     * Consent update yields to onboarding, the critical update and content migration, and needs
     * consent loaded; a null compliance status never shows it.
     */
    val shouldShowConsentUpdate: Boolean
        get() =
            !shouldShowOnboarding &&
                !shouldShowCriticalAppUpdate &&
                !isLoadingOnboardingStatus &&
                !isLoadingConsentCompliance &&
                !shouldShowContentMigration &&
                consentComplianceStatus?.needsAnyUpdate == true

    /**
     * Migration outranks consent update, so it doesn't wait for consent compliance to load.
     */
    val shouldShowContentMigration: Boolean
        get() =
            !shouldShowOnboarding &&
                !shouldShowCriticalAppUpdate &&
                !isLoadingOnboardingStatus &&
                !isLoadingMigrationStatus &&
                isMigrationRequired

    // Notification opt-in prompt also waits for full app readiness.
    val shouldShowNotificationOptInPrompt: Boolean
        get() =
            showNotificationOptInPrompt &&
                !shouldShowOnboarding &&
                !shouldShowCriticalAppUpdate &&
                !shouldShowContentMigration &&
                !shouldShowConsentUpdate &&
                isMainAppReady
}

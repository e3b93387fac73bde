/*
 * Closed set of actions the app can receive, covering onboarding, subscription, review requests,
 * notification opt-in, consent, content migration, library repair and app updates; only
 * OnOnboardingComplete carries data.
 */
package com.evnovel.evnovel

sealed class AppIntent {
    /**
     * The only intent with a payload: a startTour flag sent with onboarding completion.
     */
    data class OnOnboardingComplete(val startTour: Boolean) : AppIntent()

    data object OnSubscriptionClick : AppIntent()

    data object OnDismissManageSubscription : AppIntent()

    data object TriggerReviewIfEligible : AppIntent()

    data object OnNotificationOptInPromptDisplayed : AppIntent()

    data object OnEnableNotificationsClick : AppIntent()

    data object OnDismissNotificationOptIn : AppIntent()

    data object OnConsentUpdateComplete : AppIntent()

    data object OnContentMigrationComplete : AppIntent()

    data object OnCancelLibraryRepair : AppIntent()

    data object OnCriticalAppUpdateClick : AppIntent()

    data object OnRestartForAppUpdateClick : AppIntent()
}

/*
 * Lists the actions the onboarding screen sends: four consent or agreement checkbox changes, a
 * failed in-app browser open, and three button clicks.
 */
package com.evnovel.evnovel.onboarding.presentation

sealed interface OnboardingIntent {
    /**
     * Each check-change intent carries the box's new value, not a toggle request.
     */
    data class OnVerificationCheckChange(val isAgeVerificationChecked: Boolean) : OnboardingIntent
    data class OnTosCheckChange(val isToSAgreementChecked: Boolean) : OnboardingIntent
    data class OnAnalyticsCheckChange(val isAnalyticsConsentChecked: Boolean) : OnboardingIntent
    data class OnAdMeasurementCheckChange(val isAdMeasurementConsentChecked: Boolean) : OnboardingIntent
    data object OnInAppBrowserFailed : OnboardingIntent
    data object OnContinueClick : OnboardingIntent
    data object OnStartTourClick : OnboardingIntent
    data object OnSkipTourClick : OnboardingIntent
}

/*
 * Immutable onboarding screen state holding the current page, the pages to show, four consent
 * checkboxes and loading, completion and tour flags, all false by default.
 */
package com.evnovel.evnovel.onboarding.presentation

/**
 * As a data class it is changed through copy, which keeps the fields not named.
 */
data class OnboardingState(
    val onboardingPage: OnboardingPage = OnboardingPage.A_GET_STARTED,
    val applicablePages: List<OnboardingPage> = OnboardingPage.entries.toList(),
    val isAgeVerificationChecked: Boolean = false,
    val isToSAgreementChecked: Boolean = false,
    val isAnalyticsConsentChecked: Boolean = false,
    val isAdMeasurementConsentChecked: Boolean = false,
    val isLoading: Boolean = false,
    val isOnboardingComplete: Boolean = false,
    val shouldStartTour: Boolean = false
)

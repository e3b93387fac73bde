/*
 * Lists the user actions the consent update screen can send. Each checkbox toggle carries the new
 * checked value, while the taps and the in-app browser failure carry no data.
 */
package com.evnovel.evnovel.consentUpdate.presentation

sealed interface ConsentUpdateIntent {
    data class OnVerificationCheckChange(val checked: Boolean) : ConsentUpdateIntent
    data class OnTosCheckChange(val checked: Boolean) : ConsentUpdateIntent
    data class OnAnalyticsCheckChange(val checked: Boolean) : ConsentUpdateIntent
    data class OnAdMeasurementCheckChange(val checked: Boolean) : ConsentUpdateIntent
    data object OnContinueClick : ConsentUpdateIntent
    data object OnAdMeasurementSettingsTap : ConsentUpdateIntent
    /**
     * Carries no details of why the browser could not open.
     */
    data object OnInAppBrowserFailed : ConsentUpdateIntent
}

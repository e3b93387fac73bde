/*
 * Forwards the new consent value to the profile view model as an intent.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun handleAdMeasurementConsentChange(
    profileViewModel: ProfileViewModel,
    enabled: Boolean,
) {
    profileViewModel.handleIntent(ProfileIntent.OnAdMeasurementConsentChange(enabled))
}

/*
 * Sends the analytics consent value, unchanged, to the view model as an intent.
 */
package com.evnovel.evnovel.profile.presentation

internal suspend fun handleAnalyticsConsentChange(
    profileViewModel: ProfileViewModel,
    enabled: Boolean
) {
    profileViewModel.handleIntent(
        ProfileIntent.OnAnalyticsConsentChange(enabled)
    )
}

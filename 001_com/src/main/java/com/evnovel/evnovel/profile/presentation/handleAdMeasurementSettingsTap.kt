/*
 * Turns an ad measurement settings tap into a view model intent.
 */
package com.evnovel.evnovel.profile.presentation

internal suspend fun handleAdMeasurementSettingsTap(
    profileViewModel: ProfileViewModel
) {
    profileViewModel.handleIntent(
        ProfileIntent.OnAdMeasurementSettingsTap
    )
}

/*
 * Passes a demo-mode feature click to the profile view model as its intent.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun handleDemoModeFeatureClickFourth(profileViewModel: ProfileViewModel) {
    profileViewModel.handleIntent(ProfileIntent.OnDemoModeFeatureClicked)
}

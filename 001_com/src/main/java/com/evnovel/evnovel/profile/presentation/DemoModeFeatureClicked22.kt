/*
 * Passes the demo-mode feature click to the profile view model as an intent.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun demoModeFeatureClicked22(profileViewModel: ProfileViewModel) {
    profileViewModel.handleIntent(ProfileIntent.OnDemoModeFeatureClicked)
}

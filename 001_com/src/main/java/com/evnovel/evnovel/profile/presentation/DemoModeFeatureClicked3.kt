/*
 * Passes the demo-mode feature click to the profile view model as an intent.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun demoModeFeatureClicked3(profileViewModel: ProfileViewModel) {
    profileViewModel.handleIntent(ProfileIntent.OnDemoModeFeatureClicked)
}

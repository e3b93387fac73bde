/*
 * Routes a demo-mode feature click to the profile view model as an intent.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun handleDemoModeFeatureClick(profileViewModel: ProfileViewModel) {
    profileViewModel.handleIntent(ProfileIntent.OnDemoModeFeatureClicked)
}

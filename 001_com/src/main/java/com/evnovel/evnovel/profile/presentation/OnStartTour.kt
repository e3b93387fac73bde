/*
 * Asks the profile view model to start the tour through its intent handler.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun onStartTour(profileViewModel: ProfileViewModel) {
    profileViewModel.handleIntent(ProfileIntent.OnStartTour)
}

/*
 * Sends the parameterless OnDemoModeFeatureClicked intent to the view model's handleIntent.
 */
package com.evnovel.evnovel.profile.presentation

private suspend fun onDemoModeFeatureClicked(
    profileViewModel: ProfileViewModel
) {
    profileViewModel.handleIntent(
        ProfileIntent.OnDemoModeFeatureClicked
    )
}

/*
 * Reports tutorial completion to the view model as a single intent.
 */
package com.evnovel.evnovel.profile.presentation

internal suspend fun handleCompleteTutorial(
    profileViewModel: ProfileViewModel
) {
    profileViewModel.handleIntent(
        ProfileIntent.OnCompleteTutorial
    )
}

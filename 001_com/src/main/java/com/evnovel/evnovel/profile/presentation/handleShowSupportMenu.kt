/*
 * Forwards the support menu request to the view model as an intent.
 */
package com.evnovel.evnovel.profile.presentation

internal suspend fun handleShowSupportMenu(
    profileViewModel: ProfileViewModel
) {
    profileViewModel.handleIntent(
        ProfileIntent.ShowSupportMenu
    )
}

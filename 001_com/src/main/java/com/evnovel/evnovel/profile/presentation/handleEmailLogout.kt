/*
 * Requests email logout by sending one intent to the view model.
 */
package com.evnovel.evnovel.profile.presentation

internal suspend fun handleEmailLogout(
    profileViewModel: ProfileViewModel
) {
    profileViewModel.handleIntent(
        ProfileIntent.EmailLogout
    )
}

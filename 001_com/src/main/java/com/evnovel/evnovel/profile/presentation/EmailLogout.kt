/*
 * Routes the EmailLogout intent into the profile view model through handleIntent.
 */
package com.evnovel.evnovel.profile.presentation

private suspend fun emailLogout(
    profileViewModel: ProfileViewModel
) {
    profileViewModel.handleIntent(ProfileIntent.EmailLogout)
}

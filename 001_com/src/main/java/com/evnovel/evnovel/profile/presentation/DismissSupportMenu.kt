/*
 * Sends the DismissSupportMenu intent to the view model's handleIntent method.
 */
package com.evnovel.evnovel.profile.presentation

private suspend fun dismissSupportMenu(
    profileViewModel: ProfileViewModel
) {
    profileViewModel.handleIntent(ProfileIntent.DismissSupportMenu)
}

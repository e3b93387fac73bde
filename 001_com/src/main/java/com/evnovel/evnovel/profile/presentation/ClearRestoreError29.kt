/*
 * Sends ProfileIntent.ClearRestoreError to the profile view model through its handleIntent method.
 */
package com.evnovel.evnovel.profile.presentation

private suspend fun clearRestoreError(
    profileViewModel: ProfileViewModel
) {
    profileViewModel.handleIntent(ProfileIntent.ClearRestoreError)
}

/*
 * Forwards the ClearRestoreError intent to the given ProfileViewModel's handleIntent.
 */
package com.evnovel.evnovel.profile.presentation

private suspend fun clearRestoreError(
    profileViewModel: ProfileViewModel
) {
    profileViewModel.handleIntent(ProfileIntent.ClearRestoreError)
}

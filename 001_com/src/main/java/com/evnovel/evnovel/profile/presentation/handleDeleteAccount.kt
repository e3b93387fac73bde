package com.evnovel.evnovel.profile.presentation

internal suspend fun handleDeleteAccount(
    profileViewModel: ProfileViewModel,
    deleteGuard: String
) {
    // The callback passes false to showDeleteAccountDialog, only when the intent invokes it.
    val intent = ProfileIntent.DeleteAccount(deleteGuard) {
        profileViewModel.showDeleteAccountDialog(false)
    }

    profileViewModel.handleProfileIntent(intent)
}

package com.evnovel.evnovel.profile.presentation

internal suspend fun handleDeleteAccount(
    profileViewModel: ProfileViewModel,
    deleteGuard: String
) {
    // The view model closes the delete dialog once the account is deleted.
    profileViewModel.handleIntent(ProfileIntent.DeleteAccount(deleteGuard))
}

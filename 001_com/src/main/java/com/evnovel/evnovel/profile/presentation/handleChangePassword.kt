package com.evnovel.evnovel.profile.presentation

internal suspend fun handleChangePassword(
    profileViewModel: ProfileViewModel,
    email: String,
    password: String,
    updateChangePasswordConfirmation: () -> Unit
) {
    // Confirmation update is deferred to the intent callback; email and password pass unchanged.
    val intent = ProfileIntent.ChangePassword(email, password) {
        updateChangePasswordConfirmation()
    }

    profileViewModel.handleProfileIntent(intent)
}

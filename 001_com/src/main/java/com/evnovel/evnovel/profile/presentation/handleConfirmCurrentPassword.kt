package com.evnovel.evnovel.profile.presentation

internal suspend fun handleConfirmCurrentPassword(
    profileViewModel: ProfileViewModel,
    password: String,
    updateCurrentPasswordConfirmation: () -> Unit
) {
    // updateCurrentPasswordConfirmation runs only if the intent invokes its callback, never here.
    val intent = ProfileIntent.ConfirmCurrentPassword(password) {
        updateCurrentPasswordConfirmation()
    }

    profileViewModel.handleProfileIntent(intent)
}

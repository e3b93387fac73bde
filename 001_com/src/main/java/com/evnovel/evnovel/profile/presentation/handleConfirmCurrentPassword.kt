package com.evnovel.evnovel.profile.presentation

internal suspend fun handleConfirmCurrentPassword(
    profileViewModel: ProfileViewModel,
    password: String,
) {
    // The view model opens the dialog that needed the confirmation once the password is accepted.
    profileViewModel.handleIntent(ProfileIntent.ConfirmCurrentPassword(password))
}

package com.evnovel.evnovel.profile.presentation

internal suspend fun handleChangePassword(
    profileViewModel: ProfileViewModel,
    password: String,
    confirmPassword: String,
) {
    // Both passwords pass unchanged; the view model checks them and closes the dialog once changed.
    val intent = ProfileIntent.ChangePassword(password, confirmPassword)

    profileViewModel.handleIntent(intent)
}

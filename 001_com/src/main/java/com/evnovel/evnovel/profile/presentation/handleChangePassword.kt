package com.evnovel.evnovel.profile.presentation

internal suspend fun handleChangePassword(
    profileViewModel: ProfileViewModel,
    password: String,
    confirmPassword: String,
) {
    // Both passwords pass unchanged; the view model checks them and closes the dialog once changed.
    profileViewModel.handleIntent(ProfileIntent.ChangePassword(password, confirmPassword))
}

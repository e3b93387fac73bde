/*
 * Packs both password fields, unchanged, into a SetUpPassword intent for handleIntent; nothing
 * compares or validates them here.
 */
package com.evnovel.evnovel.profile.presentation

private suspend fun setUpPassword(
    profileViewModel: ProfileViewModel,
    password: String,
    confirmPassword: String
) {
    profileViewModel.handleIntent(
        ProfileIntent.SetUpPassword(
            password = password,
            confirmPassword = confirmPassword
        )
    )
}

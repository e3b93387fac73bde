/*
 * Sends the profile view model the intent to send email verification.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun sendEmailVerification(profileViewModel: ProfileViewModel) {
    profileViewModel.handleIntent(ProfileIntent.SendEmailVerification)
}

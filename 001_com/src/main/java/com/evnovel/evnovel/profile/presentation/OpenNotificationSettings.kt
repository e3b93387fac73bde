/*
 * Sends the profile view model the intent to open notification settings.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun openNotificationSettings(profileViewModel: ProfileViewModel) {
    profileViewModel.handleIntent(ProfileIntent.OpenNotificationSettings)
}

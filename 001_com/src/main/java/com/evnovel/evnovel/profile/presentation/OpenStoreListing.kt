/*
 * Sends the profile view model the intent to open the store listing.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun openStoreListing(profileViewModel: ProfileViewModel) {
    profileViewModel.handleIntent(ProfileIntent.OpenStoreListing)
}

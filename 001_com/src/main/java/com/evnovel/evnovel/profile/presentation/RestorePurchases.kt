/*
 * Asks the profile view model to restore purchases by sending its intent.
 */
package com.evnovel.evnovel.profile.presentation

suspend fun restorePurchases(profileViewModel: ProfileViewModel) {
    profileViewModel.handleIntent(ProfileIntent.RestorePurchases)
}

/*
 * Wraps the chosen SupportOption in an OnSupportOption intent and passes it to the view model's
 * handleIntent.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.profile.domain.SupportOption

private suspend fun onSupportOption(
    profileViewModel: ProfileViewModel,
    supportOption: SupportOption
) {
    profileViewModel.handleIntent(
        ProfileIntent.OnSupportOption(supportOption)
    )
}

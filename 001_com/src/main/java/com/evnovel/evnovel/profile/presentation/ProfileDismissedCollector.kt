/*
 * Stores each emitted flag as whether the link subscription notice is dismissed, overwriting the
 * previous value in the profile UI state.
 */
package com.evnovel.evnovel.profile.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileDismissedCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(dismissed: Boolean) {
        viewModel.updateProfileUIState { copy(isLinkSubscriptionNoticeDismissed = dismissed) }
    }
}

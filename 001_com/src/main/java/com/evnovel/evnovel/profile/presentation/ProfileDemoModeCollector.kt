/*
 * Copies each emitted demo mode flag into the profile UI state, so the state holds the latest
 * value.
 */
package com.evnovel.evnovel.profile.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileDemoModeCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(isDemoMode: Boolean) {
        viewModel.updateProfileUIState { copy(isDemoMode = isDemoMode) }
    }
}

/*
 * Mirrors each emitted tutorial service state unchanged into the profile UI state, replacing the
 * prior value on every emission.
 */
package com.evnovel.evnovel.profile.presentation

import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileTutorialStateCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<TutorialServiceState> {
    override suspend fun emit(tutorialState: TutorialServiceState) {
        viewModel.updateProfileUIState { copy(tutorialState = tutorialState) }
    }
}

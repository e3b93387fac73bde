package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.inventory.domain.useCase.SfxSceneMembership
import kotlinx.coroutines.flow.FlowCollector

// Writes the sfx ids of the current scene and of all scenes.
class SfxSceneMembershipCollector(private val viewModel: LibraryViewModel) : FlowCollector<SfxSceneMembership> {
    override suspend fun emit(membership: SfxSceneMembership) {
        // sfxIdsMarkedForRemoval takes the current scene's ids, and both fields change in one
        // copy, so they never disagree.
        viewModel.state = viewModel.state.copy(
            sfxIdsMarkedForRemoval = membership.sfxIdsInCurrentScene,
            sfxIdsBelongingToAnyScene = membership.sfxIdsInAllScenes
        )
    }
}

/*
 * Writes both id sets of each emitted membership into the view model's state in one copy, so the
 * current-scene and all-scenes values always change together.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.inventory.domain.useCase.SfxSceneMembership

import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverSfxMembershipCollector(
    private val viewModel: DiscoverViewModel
) : FlowCollector<SfxSceneMembership> {
    override suspend fun emit(value: SfxSceneMembership) {
        viewModel.state = viewModel.state.copy(
            sfxIdsInCurrentScene = value.inCurrentScene,
            sfxIdsInAllScenes = value.inAllScenes
        )
    }
}

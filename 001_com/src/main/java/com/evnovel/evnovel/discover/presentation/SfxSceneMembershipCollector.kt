/*
 * Copies both scene-membership id sets from each SfxSceneMembership emission into the view model's
 * state in a single copy, so the two fields change together.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.inventory.domain.useCase.SfxSceneMembership

import kotlinx.coroutines.flow.FlowCollector

private class SfxSceneMembershipCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<SfxSceneMembership> {
    override suspend fun emit(value: SfxSceneMembership) {
        viewModel.state =
            viewModel.state.copy(
                sfxIdsInCurrentScene = value.sfxIdsInCurrentScene,
                sfxIdsInAllScenes = value.sfxIdsInAllScenes,
            )
    }
}

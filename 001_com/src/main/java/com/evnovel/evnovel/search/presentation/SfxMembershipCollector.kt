/*
 * Mirrors each emitted SfxSceneMembership into SearchViewModel's state, replacing both sfx id
 * sets.
 */
package com.evnovel.evnovel.search.presentation

import com.evnovel.evnovel.inventory.domain.useCase.SfxSceneMembership
import kotlinx.coroutines.flow.FlowCollector

private class SfxMembershipCollector(private val viewModel: SearchViewModel) : FlowCollector<SfxSceneMembership> {
    override suspend fun emit(value: SfxSceneMembership) {
        // Both sets come from one emission, so they always match; copy keeps other state.
        viewModel.state = viewModel.state.copy(
            sfxIdsInCurrentScene = value.inCurrentScene,
            sfxIdsInAllScenes = value.inAllScenes,
        )
    }
}

/*
 * Applies each SfxSceneMembership emission to the view model, setting the current-scene and
 * all-scenes sfx id fields.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.inventory.domain.useCase.SfxSceneMembership

import kotlinx.coroutines.flow.FlowCollector

internal class SfxMembershipCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<SfxSceneMembership> {
    override suspend fun emit(value: SfxSceneMembership) {
        // Both fields go into one copy and one assignment, so state never holds one updated
        // without the other.
        viewModel.state = viewModel.state.copy(
            sfxIdsInCurrentScene = value.inCurrentScene,
            sfxIdsInAllScenes = value.inAllScenes,
        )
    }
}

/*
 * Feeds each collected SfxSceneMembership into SearchViewModel's state as the sfx id sets for the
 * current scene and for all scenes.
 */
package com.evnovel.evnovel.search.presentation

import com.evnovel.evnovel.inventory.domain.useCase.SfxSceneMembership
import kotlinx.coroutines.flow.FlowCollector

class SfxSceneMembershipCollector(
    private val viewModel: SearchViewModel
) : FlowCollector<SfxSceneMembership> {

    override suspend fun emit(value: SfxSceneMembership) {
        // copy leaves every other state field as it was.
        viewModel.state = viewModel.state.copy(
            sfxIdsInCurrentScene = value.inCurrentScene,
            sfxIdsInAllScenes = value.inAllScenes
        )
    }
}

/*
 * Stores each emitted tutorial service state in the scene detail state unchanged, replacing the
 * previous one with no comparison first.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.tutorial.domain.TutorialServiceState

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveTutorialStateCollector(
    private val viewModel: SceneDetailViewModel,
) : FlowCollector<TutorialServiceState> {
    override suspend fun emit(value: TutorialServiceState) {
        viewModel.state = viewModel.state.copy(tutorialState = value)
    }
}

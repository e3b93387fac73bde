/*
 * Copies each emitted TutorialServiceState into the view model state's tutorialState field,
 * leaving every other state field unchanged.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import kotlinx.coroutines.flow.FlowCollector

private class SceneDetailTutorialStateCollector(
    private val viewModel: SceneDetailViewModel
) : FlowCollector<TutorialServiceState> {
    override suspend fun emit(value: TutorialServiceState) {
        viewModel.state = viewModel.state.copy(tutorialState = value)
    }
}

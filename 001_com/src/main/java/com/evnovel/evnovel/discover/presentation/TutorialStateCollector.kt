/*
 * Drives Discover-screen side effects from each tutorial service update, then records that update
 * in the view model's state.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.domain.isTutorialActive

import kotlinx.coroutines.flow.FlowCollector

private class TutorialStateCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<TutorialServiceState> {
    override suspend fun emit(value: TutorialServiceState) {
        when {
            value.isTutorialActive() -> {
                // currentTutorialStep is matched against enum ordinals, so reordering TutorialStep
                // entries changes which step triggers which action.
                when (value.currentTutorialStep) {
                    TutorialStep.INTRODUCE_DISCOVER.ordinal ->
                        viewModel.resetForTutorial()
                    TutorialStep.SELECT_SCENE.ordinal ->
                        viewModel.scrollToTutorialScene()
                    else -> Unit
                }
            }
        }
        // Checked even when no tutorial is active; clearing the trigger right after opening the
        // dialog keeps later emissions from reopening it.
        if (value.pendingUpdateCheckTrigger) {
            viewModel.handleIntent(DiscoverIntent.Dialog.OnUpdateIconClick)
            viewModel.tutorialUseCases.executeTutorialCommand(TutorialCommand.ClearUpdateCheckTrigger)
        }
        // Written last, so the actions above still see the previous tutorialServiceState.
        viewModel.state = viewModel.state.copy(tutorialServiceState = value)
    }
}

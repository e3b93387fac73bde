/*
 * Reacts to each tutorial service state: active tutorial steps reset or scroll the discover
 * screen, a pending update-check trigger is handled and cleared, and the state is then stored.
 */
package com.evnovel.evnovel.discover.presentation

import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.domain.isTutorialActive

import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverTutorialCollector(
    private val viewModel: DiscoverViewModel
) : FlowCollector<TutorialServiceState> {
    override suspend fun emit(value: TutorialServiceState) {
        if (value.isTutorialActive) {
            // Steps are matched by ordinal, and any other step, or an inactive tutorial, does
            // nothing here.
            when (value.currentTutorialStep) {
                TutorialStep.INTRODUCE_DISCOVER.ordinal -> {
                    viewModel.resetForTutorial()
                }

                TutorialStep.SELECT_SCENE.ordinal -> {
                    viewModel.scrollToTutorialScene()
                }
            }
        }

        if (value.pendingUpdateCheckTrigger) {
            viewModel.handleIntent(DiscoverIntent.Dialog.OnUpdateIconClick)
            // Clearing the trigger stops later emissions from sending the update-icon intent
            // again.
            viewModel.tutorialUseCases.executeTutorialCommand.invoke(
                TutorialCommand.ClearUpdateCheckTrigger
            )
        }

        viewModel.state = viewModel.state.copy(tutorialState = value)
    }
}

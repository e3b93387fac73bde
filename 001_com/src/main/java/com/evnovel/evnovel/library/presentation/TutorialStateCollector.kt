/*
 * Stores each tutorial service state on the view model, first resetting the library whenever the
 * active tutorial sits on the discover or library introduction step; steps are matched by enum
 * ordinal, so reordering TutorialStep changes which steps trigger it.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.domain.isTutorialActive

import kotlinx.coroutines.flow.FlowCollector

internal class TutorialStateCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<TutorialServiceState> {
    override suspend fun emit(value: TutorialServiceState) {
        // Reset the library while the tutorial introduces the discover or library step.
        if (
            value.isTutorialActive &&
            (value.currentTutorialStep == TutorialStep.INTRODUCE_DISCOVER.ordinal ||
                value.currentTutorialStep == TutorialStep.INTRODUCE_LIBRARY.ordinal)
        ) {
            viewModel.resetForTutorial()
        }

        // State is read after resetForTutorial returns, so this copy keeps whatever that reset
        // wrote.
        viewModel.state = viewModel
            .state
            .copy(tutorialState = value)
    }
}

/*
 * Each tutorial state is mirrored into the player state; while the active step is
 * INTRODUCE_DISCOVER, tab 0 is selected first on every such emission.
 */
package com.evnovel.evnovel.player.presentation

import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.domain.isTutorialActive

import kotlinx.coroutines.flow.FlowCollector

internal class TutorialStateCollector(private val viewModel: PlayerViewModel) : FlowCollector<TutorialServiceState> {
    override suspend fun emit(value: TutorialServiceState) {
        // The step is compared by ordinal, so this depends on TutorialStep's declaration order.
        val isIntroducingDiscover = value.isTutorialActive &&
                value.currentTutorialStep == TutorialStep.INTRODUCE_DISCOVER.ordinal
        if (isIntroducingDiscover) {
            viewModel.handleIntent(PlayerIntent.OnSelectedTabChange(0))
        }
        viewModel.state = (viewModel.state.copy(tutorialState = value))
    }
}

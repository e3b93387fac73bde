/*
 * Emits true while the current tutorial step differs from INACTIVE's ordinal, false otherwise;
 * equal consecutive values are dropped, so collectors see only transitions.
 */
package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.tutorial.domain.TutorialService
import com.evnovel.evnovel.tutorial.domain.TutorialStep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveIsTourActiveUseCase(private val tutorialService: TutorialService) {
    operator fun invoke(): Flow<Boolean> = tutorialService.tutorialState
        .map { state -> state.currentTutorialStep != TutorialStep.INACTIVE.ordinal }
        .distinctUntilChanged()
}

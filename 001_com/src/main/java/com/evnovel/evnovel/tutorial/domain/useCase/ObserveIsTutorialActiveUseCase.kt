/*
 * Maps each tutorial state to its isTutorialActive flag, dropping equal consecutive values so
 * collectors get one emission per change, not per state update.
 */
package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.tutorial.domain.TutorialService
import com.evnovel.evnovel.tutorial.domain.isTutorialActive

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveIsTutorialActiveUseCase(private val tutorialService: TutorialService) {
    operator fun invoke(): Flow<Boolean> = tutorialService.tutorialState
        .map { it.isTutorialActive }
        .distinctUntilChanged()
}

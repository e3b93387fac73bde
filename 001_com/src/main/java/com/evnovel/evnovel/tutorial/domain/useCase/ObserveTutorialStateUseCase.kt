/*
 * Hands out the tutorial service's state flow as it is, with no mapping, filtering or caching, so
 * observers see every state the service publishes.
 */
package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.tutorial.domain.TutorialService
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState

import kotlinx.coroutines.flow.StateFlow

/**
 * Use case for observing the tutorial domain state.
 */
class ObserveTutorialStateUseCase(
    private val tutorialService: TutorialService
) {
    operator fun invoke(): StateFlow<TutorialServiceState> = tutorialService.tutorialState
}

package com.evnovel.evnovel.navigation.domain

import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase

/**
 * Holds the tutorial use cases needed by the navigation layer.
 */
data class NavigationTutorialUseCases(
    val observeTutorialState: ObserveTutorialStateUseCase,
    val executeTutorialCommand: ExecuteTutorialCommandUseCase,
)

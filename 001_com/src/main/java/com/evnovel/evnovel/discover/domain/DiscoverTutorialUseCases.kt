package com.evnovel.evnovel.discover.domain

import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase

/**
 * Domain-layer dependency group for Discover tutorial interactions.
 */
data class DiscoverTutorialUseCases(
    val observeTutorialState: ObserveTutorialStateUseCase,
    val executeTutorialCommand: ExecuteTutorialCommandUseCase,
)

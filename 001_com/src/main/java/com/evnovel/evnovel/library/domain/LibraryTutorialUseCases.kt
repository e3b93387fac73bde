/*
 * Bundles the tutorial state observer and command executor into one value, so library code
 * receives both together.
 */
package com.evnovel.evnovel.library.domain

import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase

data class LibraryTutorialUseCases(
    val observeTutorialState: ObserveTutorialStateUseCase,
    val executeTutorialCommand: ExecuteTutorialCommandUseCase
)

/*
 * Suspends while the repository saves the skip-tutorial flag, which is passed through unchanged.
 */
package com.evnovel.evnovel.tutorial.domain.useCase

import com.evnovel.evnovel.tutorial.domain.ITutorialRepository

class SetSkipTutorialUseCase(
    private val tutorialRepository: ITutorialRepository
) {
    suspend operator fun invoke(skip: Boolean) {
        tutorialRepository.setSkipTutorial(skip)
    }
}

/*
 * Calling the use case passes the given value to the repository, suspending until that write call
 * returns.
 */
package com.evnovel.evnovel.onboarding.domain.useCase

import com.evnovel.evnovel.onboarding.domain.IOnboardingRepository

class SetHasCompletedOnboardingUseCase(
    private val onboardingRepository: IOnboardingRepository
) {
    suspend operator fun invoke(completed: Boolean) {
        onboardingRepository.setHasCompletedOnboarding(completed)
    }
}

/*
 * Calling the use case as a function returns the repository's completed-onboarding flow, with
 * nothing added or changed in between.
 */
package com.evnovel.evnovel.onboarding.domain.useCase

import com.evnovel.evnovel.onboarding.domain.IOnboardingRepository
import kotlinx.coroutines.flow.Flow

class GetHasCompletedOnboardingUseCase(
    private val onboardingRepository: IOnboardingRepository
) {
    operator fun invoke(): Flow<Boolean> = onboardingRepository.hasCompletedOnboarding()
}

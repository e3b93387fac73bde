/*
 * Registers the onboarding feature's dependencies with Koin, which fills in the constructor
 * parameters of the use cases and view model from this graph.
 */
package com.evnovel.evnovel.onboarding.di

import com.evnovel.evnovel.onboarding.data.OnboardingRepositoryImpl
import com.evnovel.evnovel.onboarding.domain.IOnboardingRepository
import com.evnovel.evnovel.onboarding.domain.useCase.GetHasCompletedOnboardingUseCase
import com.evnovel.evnovel.onboarding.domain.useCase.SetHasCompletedOnboardingUseCase
import com.evnovel.evnovel.onboarding.presentation.OnboardingViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

val onboardingModule = module {
    // A single shared instance, which can be requested as IOnboardingRepository as well as by its
    // concrete type.
    singleOf(::OnboardingRepositoryImpl) bind IOnboardingRepository::class
    // Factories build a new use case on every injection.
    factoryOf(::GetHasCompletedOnboardingUseCase)
    factoryOf(::SetHasCompletedOnboardingUseCase)
    viewModelOf(::OnboardingViewModel)
}

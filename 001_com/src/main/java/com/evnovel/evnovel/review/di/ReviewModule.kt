package com.evnovel.evnovel.review.di

import com.evnovel.evnovel.review.data.ReviewRepositoryImpl
import com.evnovel.evnovel.review.domain.IReviewRepository
import com.evnovel.evnovel.review.domain.useCase.CheckReviewEligibilityUseCase
import com.evnovel.evnovel.review.domain.useCase.OpenStoreListingUseCase
import com.evnovel.evnovel.review.domain.useCase.RecordAppOpenUseCase
import com.evnovel.evnovel.review.domain.useCase.RequestInAppReviewUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Rejestruje domenę review w grafie Koina: moduł platformowy,
 * repozytorium oraz use-case'y.
 */
val reviewModule = module {
    // Zależności specyficzne dla platformy.
    includes(platformReviewModule)

    // Jedna instancja repozytorium, dostępna też jako IReviewRepository.
    singleOf(::ReviewRepositoryImpl) bind IReviewRepository::class

    // Use-case'y tworzone na nowo przy każdym żądaniu.
    factoryOf(::RecordAppOpenUseCase)
    // Koin resolves constructor parameters when each instance is created, so a dependency missing
    // from the graph fails at that call, not at module load.
    factoryOf(::CheckReviewEligibilityUseCase)
    // Use-case state does not outlive one injection; persistent state belongs in the repository
    // singleton.
    factoryOf(::RequestInAppReviewUseCase)
    factoryOf(::OpenStoreListingUseCase)
}

/*
 * Registers the collection showcase feature with Koin. The remote source and the repository are
 * singletons, so every use case shares one instance of each. The three use cases are factories,
 * and each injection creates a new one. Constructor arguments, such as the HTTP client and logger,
 * are resolved from the Koin graph.
 */
package com.evnovel.evnovel.collectionShowcase.di

import com.evnovel.evnovel.collectionShowcase.data.CollectionShowcaseRepositoryImpl
import com.evnovel.evnovel.collectionShowcase.data.remote.RemoteCollectionShowcaseSource
import com.evnovel.evnovel.collectionShowcase.domain.ICollectionShowcaseRepository
import com.evnovel.evnovel.collectionShowcase.domain.useCase.ObserveCollectionShowcaseUseCase
import com.evnovel.evnovel.collectionShowcase.domain.useCase.RefetchCollectionShowcaseUseCase
import com.evnovel.evnovel.collectionShowcase.domain.useCase.RefreshCollectionShowcaseUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val collectionShowcaseModule = module {
    singleOf(::RemoteCollectionShowcaseSource)
    // Bound to the interface, so anything injecting ICollectionShowcaseRepository gets this same
    // single instance.
    singleOf(::CollectionShowcaseRepositoryImpl) bind ICollectionShowcaseRepository::class

    // A new use-case instance is created for each injection.
    factoryOf(::ObserveCollectionShowcaseUseCase)
    factoryOf(::RefetchCollectionShowcaseUseCase)
    factoryOf(::RefreshCollectionShowcaseUseCase)
}

/*
 * Declares the Koin module that wires the search feature together: one shared in-memory engine,
 * use cases built on demand, and the search view model, with constructor arguments resolved from
 * the container.
 */
package com.evnovel.evnovel.search.di

import com.evnovel.evnovel.search.data.InMemorySearchEngine
import com.evnovel.evnovel.search.domain.ISearchEngine
import com.evnovel.evnovel.search.domain.useCase.ObserveSearchDocsUseCase
import com.evnovel.evnovel.search.domain.useCase.ObserveSearchStateDataUseCase
import com.evnovel.evnovel.search.domain.useCase.SearchUseCase
import com.evnovel.evnovel.search.domain.useCase.UpdateTrigramIndexUseCase
import com.evnovel.evnovel.search.presentation.SearchViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

val searchModule = module {
    // Registered as a single instance, so every request for ISearchEngine, or for the concrete
    // class, receives the same engine object.
    singleOf(::InMemorySearchEngine) bind ISearchEngine::class

    // Factories create a new use case instance on every injection.
    factoryOf(::ObserveSearchDocsUseCase)
    factoryOf(::ObserveSearchStateDataUseCase)
    factoryOf(::UpdateTrigramIndexUseCase)
    factoryOf(::SearchUseCase)
    // The view model instance follows its owner's ViewModel lifecycle.
    viewModelOf(::SearchViewModel)
}

/*
 * Declares a Koin module that tells the dependency container how to build the library feature's
 * use cases, their grouped bundles and its ViewModel, resolving each constructor's parameters from
 * the container by type when an instance is requested.
 */
package com.evnovel.evnovel.library.di

import com.evnovel.evnovel.library.domain.GetLibraryAmbiencesUseCase
import com.evnovel.evnovel.library.domain.GetLibraryOneShotsUseCase
import com.evnovel.evnovel.library.domain.GetLibraryScenesUseCase
import com.evnovel.evnovel.library.domain.HasTownSceneUseCase
import com.evnovel.evnovel.library.domain.LibraryContentUseCases
import com.evnovel.evnovel.library.domain.LibraryDownloadUseCases
import com.evnovel.evnovel.library.domain.LibrarySceneUseCases
import com.evnovel.evnovel.library.domain.LibraryTutorialUseCases
import com.evnovel.evnovel.library.domain.ObserveLibraryScenesUseCase
import com.evnovel.evnovel.library.presentation.LibraryViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Koin resolves definitions when an instance is requested, not in declaration order, so bundles
 * can be listed before individual use cases.
 */
val libraryModule = module {
    // Bundled use-case groups
    factoryOf(::LibraryContentUseCases)
    // factoryOf creates a fresh instance on every request, so none of these objects is shared
    // between consumers.
    factoryOf(::LibrarySceneUseCases)
    factoryOf(::LibraryDownloadUseCases)
    factoryOf(::LibraryTutorialUseCases)

    // ViewModel
    viewModelOf(::LibraryViewModel)

    // Individual use cases
    factoryOf(::GetLibraryScenesUseCase)
    factoryOf(::GetLibraryAmbiencesUseCase)
    factoryOf(::GetLibraryOneShotsUseCase)
    factoryOf(::HasTownSceneUseCase)
    factoryOf(::ObserveLibraryScenesUseCase)
}

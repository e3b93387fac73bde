/*
 * Registers the language feature with Koin: one shared repository exposed under its interface, a
 * new instance of each use case per injection, and the view model through Koin's view-model
 * support.
 */
package com.evnovel.evnovel.language.di

import com.evnovel.evnovel.language.data.LanguageRepositoryImpl
import com.evnovel.evnovel.language.domain.ILanguageRepository
import com.evnovel.evnovel.language.domain.useCase.ApplyAppLanguageSelectionUseCase
import com.evnovel.evnovel.language.domain.useCase.ObserveAppLanguageUseCase
import com.evnovel.evnovel.language.domain.useCase.ObserveEffectiveAppLanguageUseCase
import com.evnovel.evnovel.language.domain.useCase.SetAppLanguageUseCase
import com.evnovel.evnovel.language.presentation.LanguageViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

val languageModule = module {
    // Loading languageModule also registers every definition in platformLanguageModule.
    includes(platformLanguageModule)

    // Data
    singleOf(::LanguageRepositoryImpl).bind<ILanguageRepository>()

    // Use cases
    factoryOf(::ObserveAppLanguageUseCase)
    factoryOf(::SetAppLanguageUseCase)
    factoryOf(::ApplyAppLanguageSelectionUseCase)
    // The lambda calls a no-argument constructor, so Koin injects nothing into this use case.
    factory { ObserveEffectiveAppLanguageUseCase() }

    // ViewModel
    viewModelOf(::LanguageViewModel)
}

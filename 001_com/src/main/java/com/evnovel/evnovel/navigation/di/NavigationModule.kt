/*
 * Binds NavigationTutorialUseCases as a new instance per request. Builds NavigationViewModel by
 * passing the Koin scope and the call-site parameters to navigationViewModelFactory, then casting
 * the result.
 */
package com.evnovel.evnovel.navigation.di

import com.evnovel.evnovel.navigation.domain.NavigationTutorialUseCases
import com.evnovel.evnovel.navigation.presentation.NavigationViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** Registers the navigation view model through [navigationViewModelFactory]. */
val navigationModule = module {
    factoryOf(::NavigationTutorialUseCases)
    viewModel { params -> navigationViewModelFactory(this, params) as NavigationViewModel }
}

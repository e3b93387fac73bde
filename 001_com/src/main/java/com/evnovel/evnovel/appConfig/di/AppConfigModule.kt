/*
 * Koin module declaring both app-config use cases and pulling in platformAppConfigModule's
 * bindings.
 */
package com.evnovel.evnovel.appConfig.di

import com.evnovel.evnovel.appConfig.domain.useCase.InitializeAppConfigUseCase
import com.evnovel.evnovel.appConfig.domain.useCase.ObserveAppConfigUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val appConfigModule = module {
    includes(platformAppConfigModule)
    // factoryOf builds a new instance on each injection.
    factoryOf(::InitializeAppConfigUseCase)
    factoryOf(::ObserveAppConfigUseCase)
}

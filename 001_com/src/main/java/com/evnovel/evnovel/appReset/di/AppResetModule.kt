package com.evnovel.evnovel.appReset.di

import com.evnovel.evnovel.appReset.domain.useCase.RequestAppResetUseCase
import org.koin.dsl.module

val appResetModule = module {
    // Supplies the IAppResetManager binding that RequestAppResetUseCase resolves; without it,
    // resolution fails.
    includes(platformAppResetModule)
    // Resolves SignOutUseCase, IAppResetManager and ILogger, in that order
    factory {
        RequestAppResetUseCase(
            get(),
            get(),
            get(),
        )
    }
}

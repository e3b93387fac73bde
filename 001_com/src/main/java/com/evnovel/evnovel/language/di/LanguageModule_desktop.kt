package com.evnovel.evnovel.language.di

import com.evnovel.evnovel.language.data.IPlatformAppLanguageDataSource
import com.evnovel.evnovel.language.data.UnsupportedPlatformAppLanguageDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Desktop-specific Koin module for the language feature.
 *
 * Binds [UnsupportedPlatformAppLanguageDataSource] so that the OS language data source
 * is always a no-op on Desktop.
 */
val platformLanguageModule: Module = module {
    // The object holds no state, so every injection receives the same instance and nothing is
    // constructed per resolution.
    single<IPlatformAppLanguageDataSource> { UnsupportedPlatformAppLanguageDataSource }
}

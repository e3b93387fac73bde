/*
 * Registers a Koin factory that constructs a new use case on each resolution.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.useCase.DownloadAmbienceEffectUseCase
import org.koin.core.module.Module

internal fun Module.downloadAmbienceEffectUseCaseFactory(): Any =
    factory {
    // The five dependencies are resolved from the Koin graph by their types.
    DownloadAmbienceEffectUseCase(get(), get(), get(), get(), get())
}

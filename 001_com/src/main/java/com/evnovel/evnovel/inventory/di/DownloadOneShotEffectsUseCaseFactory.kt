/*
 * Registers a Koin factory, with no instance cached between requests.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.useCase.DownloadOneShotEffectsUseCase
import org.koin.core.module.Module

internal fun Module.downloadOneShotEffectsUseCaseFactory(): Any =
    factory {
    // Resolution fails at runtime if any of these five types lacks a definition.
    DownloadOneShotEffectsUseCase(get(), get(), get(), get(), get())
}

/*
 * Registers a Koin factory, so each resolution builds a new use case instance.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToCurrentSceneUseCase
import org.koin.core.module.Module

internal fun Module.addOneShotEffectToCurrentSceneUseCaseFactory(): Any =
    factory {
    // The three get() calls resolve constructor arguments from the graph by type.
    AddOneShotEffectToCurrentSceneUseCase(get(), get(), get())
}

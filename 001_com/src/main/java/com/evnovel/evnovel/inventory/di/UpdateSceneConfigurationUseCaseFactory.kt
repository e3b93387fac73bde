/*
 * Registers a Koin factory, so each injection point receives its own instance.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.useCase.UpdateSceneConfigurationUseCase
import org.koin.core.module.Module

internal fun Module.updateSceneConfigurationUseCaseFactory(): Any =
    factory {
    // The single argument is resolved by type from the same graph.
    UpdateSceneConfigurationUseCase(get())
}

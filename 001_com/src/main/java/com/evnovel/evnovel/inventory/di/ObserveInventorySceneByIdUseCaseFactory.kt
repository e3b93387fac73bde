/*
 * Registers a Koin factory whose use case takes one resolved dependency.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventorySceneByIdUseCase
import org.koin.core.module.Module

/**
 * Declared as Any, so callers see no definition type.
 */
internal fun Module.observeInventorySceneByIdUseCaseFactory(): Any =
    factory {
    ObserveInventorySceneByIdUseCase(get())
}

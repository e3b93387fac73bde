/*
 * Builds the scene removables resolver from the scope's inventory repository alone, in the same
 * way as the ambience removables factory.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForScenesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call returns a new instance, and the ParametersHolder argument is unused.
 */
internal val ResolveRemovablesForScenesFactory: (Scope, ParametersHolder) -> ResolveRemovablesForScenesUseCase =
    { scope, _ ->
        ResolveRemovablesForScenesUseCase(
            scope.get<IInventoryRepository>(),
        )
    }

/*
 * Builds the inventory-scenes observer from the scope's inventory repository and ignores any
 * parameters passed.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call of the lambda builds a new instance, and scope.get throws if no repository is
 * registered.
 */
internal val ObserveInventoryScenesFactory: (Scope, ParametersHolder) -> ObserveInventoryScenesUseCase =
    { scope, _ ->
        ObserveInventoryScenesUseCase(
            scope.get<IInventoryRepository>(),
        )
    }

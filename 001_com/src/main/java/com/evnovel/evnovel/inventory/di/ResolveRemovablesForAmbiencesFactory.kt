/*
 * Builds the ambience removables resolver from the scope's inventory repository alone, with no
 * catalog inputs, unlike the downloadable resolvers.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForAmbiencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The scope lookup throws if the repository has no definition.
 */
internal val ResolveRemovablesForAmbiencesFactory: (Scope, ParametersHolder) -> ResolveRemovablesForAmbiencesUseCase =
    { scope, _ ->
        ResolveRemovablesForAmbiencesUseCase(
            scope.get<IInventoryRepository>(),
        )
    }

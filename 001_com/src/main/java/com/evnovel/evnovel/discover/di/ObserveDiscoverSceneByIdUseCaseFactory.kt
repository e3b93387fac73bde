/*
 * Builds an ObserveDiscoverSceneByIdUseCase for Koin from the catalog and inventory scene-by-id
 * observers resolved in the scope, constructing a new instance on every invoke.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverSceneByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveDiscoverSceneByIdUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any =
        ObserveDiscoverSceneByIdUseCase(
            observeCatalogSceneByIdUseCase = scope.get(),
            observeInventorySceneByIdUseCase = scope.get(),
        )
}

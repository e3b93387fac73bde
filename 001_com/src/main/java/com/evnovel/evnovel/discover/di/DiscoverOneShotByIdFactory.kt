/*
 * Builds an ObserveDiscoverOneShotByIdUseCase from a Koin scope, resolving the catalog and
 * inventory one-shot observers and a logger; the parameters holder is never read.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogOneShotsUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverOneShotByIdUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Manual factory for [ObserveDiscoverOneShotByIdUseCase].
 *
 * Constructs the use case by injecting its constructor dependencies from the DI scope.
 */
class DiscoverOneShotByIdFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any {
        // The type arguments are written out because these locals have no declared type for get to
        // infer from.
        val catalogOneShotsUseCase = scope.get<ObserveCatalogOneShotsUseCase>()
        val inventoryOneShotsUseCase = scope.get<ObserveInventoryOneShotsUseCase>()
        // The logger's type is inferred from the constructor parameter, and the use case is
        // returned as Any.
        return ObserveDiscoverOneShotByIdUseCase(
            observeCatalogOneShotsUseCase = catalogOneShotsUseCase,
            observeInventoryOneShotsUseCase = inventoryOneShotsUseCase,
            logger = scope.get(),
        )
    }
}

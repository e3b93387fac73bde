/*
 * Builds ObserveUpdateAvailableUseCase for Koin. It combines the inventory repository with two
 * catalog use cases, one for the catalog version and one for whether the catalog is loaded, plus
 * the logger, all resolved from the given scope.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogVersionUseCase
import com.evnovel.evnovel.catalog.domain.useCase.ObserveIsCatalogLoadedUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ObserveUpdateAvailableUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Both catalog use cases need definitions that this scope can see.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ObserveUpdateAvailableUseCase(
            inventoryRepository = scope.get<IInventoryRepository>(),
            observeCatalogVersionUseCase = scope.get<ObserveCatalogVersionUseCase>(),
            observeIsCatalogLoadedUseCase = scope.get<ObserveIsCatalogLoadedUseCase>(),
            logger = scope.get<ILogger>()
        )
    }
}

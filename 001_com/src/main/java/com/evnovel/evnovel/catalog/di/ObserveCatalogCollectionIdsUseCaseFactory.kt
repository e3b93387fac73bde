/*
 * Builds ObserveCatalogCollectionIdsUseCase instances for Koin with a repository and a logger.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogCollectionIdsUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [ObserveCatalogCollectionIdsUseCase]: resolve o `ICatalogRepository` e o
 * `ILogger` do escopo.
 */
internal class ObserveCatalogCollectionIdsUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Resolves the repository, then the logger, as positional constructor arguments;
     * parametersHolder is unused, and a missing definition for either makes get throw before
     * anything is built.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = ObserveCatalogCollectionIdsUseCase(
        newScope.get<ICatalogRepository>(),
        newScope.get<ILogger>(),
    )
}

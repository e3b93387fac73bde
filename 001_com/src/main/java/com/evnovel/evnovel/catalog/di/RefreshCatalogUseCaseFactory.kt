/*
 * Builds RefreshCatalogUseCase instances for Koin from a repository and a connectivity-aware
 * retry.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.RefreshCatalogUseCase
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityAwareRetry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [RefreshCatalogUseCase]: resolve o `ICatalogRepository` e o
 * `ConnectivityAwareRetry` do escopo.
 */
internal class RefreshCatalogUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Resolves the repository, then the ConnectivityAwareRetry, as positional constructor
     * arguments; parametersHolder is unused, and if either definition is missing, get throws and
     * no use case is built.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = RefreshCatalogUseCase(
        newScope.get<ICatalogRepository>(),
        newScope.get<ConnectivityAwareRetry>(),
    )
}

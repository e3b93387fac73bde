/*
 * Builds ObserveIsCatalogLoadedUseCase instances for Koin through a plain (Scope,
 * ParametersHolder) function.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.ObserveIsCatalogLoadedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [ObserveIsCatalogLoadedUseCase]: resolve o `ICatalogRepository` do escopo.
 */
internal class ObserveIsCatalogLoadedUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * The parameters holder is not consulted, and each call creates a new instance; a scope
     * without ICatalogRepository makes get throw.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = ObserveIsCatalogLoadedUseCase(newScope.get<ICatalogRepository>())
}

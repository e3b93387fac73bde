/*
 * Builds ObserveCatalogVersionUseCase instances for Koin through a plain (Scope, ParametersHolder)
 * function.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogVersionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [ObserveCatalogVersionUseCase]: resolve o `ICatalogRepository` do escopo.
 */
internal class ObserveCatalogVersionUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Parameters passed by the caller are ignored, and every call constructs a fresh instance; get
     * throws if ICatalogRepository is not defined.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = ObserveCatalogVersionUseCase(newScope.get<ICatalogRepository>())
}

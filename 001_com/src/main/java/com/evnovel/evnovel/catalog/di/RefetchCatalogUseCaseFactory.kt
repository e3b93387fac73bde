/*
 * Builds RefetchCatalogUseCase instances for Koin through a plain (Scope, ParametersHolder)
 * function.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.RefetchCatalogUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [RefetchCatalogUseCase]: resolve o `ICatalogRepository` do escopo.
 */
internal class RefetchCatalogUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * The parameters holder is ignored, and each call produces a new instance; get throws when no
     * ICatalogRepository can be resolved.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = RefetchCatalogUseCase(
        newScope.get<ICatalogRepository>(),
    )
}

/*
 * Builds GetCatalogMediaUseCase instances for Koin through a plain function type.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [GetCatalogMediaUseCase]: resolve o `ICatalogRepository` do escopo.
 */
internal class GetCatalogMediaUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Ignores the parameters holder and constructs a new instance on every call; get throws if the
     * scope has no ICatalogRepository.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = GetCatalogMediaUseCase(newScope.get<ICatalogRepository>())
}

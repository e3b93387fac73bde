/*
 * Builds GetVictoryDurationUseCase instances for Koin through a plain (Scope, ParametersHolder)
 * function.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.GetVictoryDurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [GetVictoryDurationUseCase]: resolve o `ICatalogRepository` do escopo.
 */
internal class GetVictoryDurationUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Nothing from the parameters holder is used, and every call yields a new instance; get throws
     * when no ICatalogRepository is defined.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = GetVictoryDurationUseCase(newScope.get<ICatalogRepository>())
}

/*
 * Builds ObserveCatalogAmbiencesUseCase instances for Koin through a plain (Scope,
 * ParametersHolder) function.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogAmbiencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [ObserveCatalogAmbiencesUseCase]: resolve o `ICatalogRepository` do escopo.
 */
internal class ObserveCatalogAmbiencesUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * The parameters holder is ignored, and each invocation constructs a separate instance; get
     * throws if the scope cannot supply ICatalogRepository.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = ObserveCatalogAmbiencesUseCase(newScope.get<ICatalogRepository>())
}

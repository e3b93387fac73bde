/*
 * Builds ObserveCatalogOneShotsUseCase instances for Koin through a plain (Scope,
 * ParametersHolder) function.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.ObserveCatalogOneShotsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [ObserveCatalogOneShotsUseCase]: resolve o `ICatalogRepository` do escopo.
 */
internal class ObserveCatalogOneShotsUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * The parameters holder goes unread, and each call returns a new instance; get throws when the
     * scope has no ICatalogRepository.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = ObserveCatalogOneShotsUseCase(newScope.get<ICatalogRepository>())
}

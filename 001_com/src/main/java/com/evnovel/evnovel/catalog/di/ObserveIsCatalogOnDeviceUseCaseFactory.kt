/*
 * Builds ObserveIsCatalogOnDeviceUseCase instances for Koin through a plain (Scope,
 * ParametersHolder) function.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.ObserveIsCatalogOnDeviceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [ObserveIsCatalogOnDeviceUseCase]: resolve o `ICatalogRepository` do escopo.
 */
internal class ObserveIsCatalogOnDeviceUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * Caller-supplied parameters have no effect, and every invocation constructs a separate
     * instance; get throws if the scope lacks ICatalogRepository.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = ObserveIsCatalogOnDeviceUseCase(newScope.get<ICatalogRepository>())
}

/*
 * Builds GetCatalogSoundBanksUseCase instances for Koin through a plain (Scope, ParametersHolder)
 * function.
 */
package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory Koin de [GetCatalogSoundBanksUseCase]: resolve o `ICatalogRepository` do escopo.
 */
internal class GetCatalogSoundBanksUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * The parameters holder is never read, and each call creates a fresh use case; a scope lacking
     * ICatalogRepository makes get throw.
     */
    override fun invoke(
        newScope: Scope,
        parametersHolder: ParametersHolder,
    ): Any = GetCatalogSoundBanksUseCase(newScope.get<ICatalogRepository>())
}

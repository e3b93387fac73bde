/*
 * Builds the one-shot resolver from the catalog one-shot, sound-bank and media use cases and the
 * inventory repository, in the same way as the ambience resolver factory but with one-shots in
 * place of ambiences.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableOneShotsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are discarded and every dependency comes from the scope; each call of the lambda
 * builds a new use case.
 */
internal val ResolveDownloadableOneShotsFactory: (Scope, ParametersHolder) -> ResolveDownloadableOneShotsUseCase =
    { scope, _ ->
        ResolveDownloadableOneShotsUseCase(
            scope.get<GetCatalogOneShotsUseCase>(),
            scope.get<GetCatalogSoundBanksUseCase>(),
            scope.get<GetCatalogMediaUseCase>(),
            scope.get<IInventoryRepository>(),
        )
    }

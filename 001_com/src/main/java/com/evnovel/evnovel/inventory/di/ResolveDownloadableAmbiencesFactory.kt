/*
 * Builds the ambience resolver from three catalog use cases (ambiences, sound banks and media) and
 * the inventory repository, all taken from the scope; parameters passed when it is resolved are
 * ignored.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableAmbiencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The four lookups run in argument order, and if any definition is missing scope.get throws before
 * the use case is built.
 */
internal val ResolveDownloadableAmbiencesFactory: (Scope, ParametersHolder) -> ResolveDownloadableAmbiencesUseCase =
    { scope, _ ->
        ResolveDownloadableAmbiencesUseCase(
            scope.get<GetCatalogAmbiencesUseCase>(),
            scope.get<GetCatalogSoundBanksUseCase>(),
            scope.get<GetCatalogMediaUseCase>(),
            scope.get<IInventoryRepository>(),
        )
    }

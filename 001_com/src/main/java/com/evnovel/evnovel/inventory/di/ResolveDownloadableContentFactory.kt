/*
 * Builds the general content resolver from five catalog use cases and the inventory repository.
 * These are all the catalog inputs that the ambience, one-shot and scene resolver factories take
 * between them, without the subscription use case. The download-size factory asks the scope for
 * this use case.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogAmbiencesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogOneShotsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogScenesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are passed by position, so their order must follow the constructor's parameter order.
 */
internal val ResolveDownloadableContentFactory: (Scope, ParametersHolder) -> ResolveDownloadableContentUseCase =
    { scope, _ ->
        ResolveDownloadableContentUseCase(
            scope.get<GetCatalogScenesUseCase>(),
            scope.get<GetCatalogAmbiencesUseCase>(),
            scope.get<GetCatalogOneShotsUseCase>(),
            scope.get<GetCatalogSoundBanksUseCase>(),
            scope.get<GetCatalogMediaUseCase>(),
            scope.get<IInventoryRepository>(),
        )
    }

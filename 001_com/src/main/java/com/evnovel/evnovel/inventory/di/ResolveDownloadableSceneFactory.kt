/*
 * Builds the scene resolver from the catalog scene, sound-bank and media use cases, the inventory
 * repository and the subscription-info flow use case. It is the only resolver factory here that
 * also needs subscription data, which the download-size factory takes as well.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogMediaUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogScenesUseCase
import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogSoundBanksUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableSceneUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are passed by position, so their order must follow the constructor's parameter order.
 */
internal val ResolveDownloadableSceneFactory: (Scope, ParametersHolder) -> ResolveDownloadableSceneUseCase =
    { scope, _ ->
        ResolveDownloadableSceneUseCase(
            scope.get<GetCatalogScenesUseCase>(),
            scope.get<GetCatalogSoundBanksUseCase>(),
            scope.get<GetCatalogMediaUseCase>(),
            scope.get<IInventoryRepository>(),
            scope.get<GetSubscriptionUserInfoFlowUseCase>(),
        )
    }

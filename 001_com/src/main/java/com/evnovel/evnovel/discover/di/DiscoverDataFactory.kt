/*
 * Builds an ObserveDiscoverDataUseCase from a Koin scope using the (Scope, ParametersHolder) shape
 * of a Koin definition; every dependency comes from the scope and the parameters are never read.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Manual factory for [ObserveDiscoverDataUseCase].
 *
 * Resolves each observer dependency from the DI scope.
 */
class DiscoverDataFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each scope.get() infers the type to resolve from the constructor parameter it fills, so Koin
     * throws here if any of the twelve dependencies is not registered.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any =
        ObserveDiscoverDataUseCase(
            observeInventoryScenes = scope.get(),
            observeInventoryAmbienceEffects = scope.get(),
            observeInventoryOneShots = scope.get(),
            observeCatalogScenes = scope.get(),
            observeCatalogAmbiences = scope.get(),
            observeCatalogOneShots = scope.get(),
            observeUserInfo = scope.get(),
            observeUpdateAvailable = scope.get(),
            observeQueuedDownloads = scope.get(),
            observeIsUpdateDialogDismissed = scope.get(),
            observeConnectivity = scope.get(),
            logger = scope.get(),
        )
}

/*
 * Builds an ObservePlaylistPlayabilityUseCase from six collaborators resolved from the Koin scope
 * by type alone: the catalog-premium and catalog-on-device observers, the three inventory
 * observers, and the subscription user-info flow use case.
 */
package com.evnovel.evnovel.playlists.di

import com.evnovel.evnovel.catalog.domain.useCase.ObserveIsCatalogOnDeviceUseCase
import com.evnovel.evnovel.core.domain.openWorlds.ObserveCatalogPremiumUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistPlayabilityUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObservePlaylistPlayabilityFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Arguments are positional, so their order must match the constructor's; a missing
        // definition for any one of the six makes Koin throw and nothing is built.
        return ObservePlaylistPlayabilityUseCase(scope.get<ObserveCatalogPremiumUseCase>(null, null), scope.get<ObserveInventoryScenesUseCase>(null, null), scope.get<ObserveInventoryAmbienceEffectsUseCase>(null, null), scope.get<ObserveInventoryOneShotsUseCase>(null, null), scope.get<ObserveIsCatalogOnDeviceUseCase>(null, null), scope.get<GetSubscriptionUserInfoFlowUseCase>(null, null))
    }
}

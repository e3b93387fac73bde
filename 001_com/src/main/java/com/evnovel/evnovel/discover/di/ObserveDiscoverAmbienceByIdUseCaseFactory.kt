/*
 * Builds an ObserveDiscoverAmbienceByIdUseCase for Koin from two scope-resolved sources, the
 * catalog ambience observer and the inventory ambience-effects observer, plus a logger from that
 * scope.
 */
package com.evnovel.evnovel.discover.di

import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverAmbienceByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveDiscoverAmbienceByIdUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): Any =
        ObserveDiscoverAmbienceByIdUseCase(
            observeCatalogAmbiencesUseCase = scope.get(),
            observeInventoryAmbienceEffectsUseCase = scope.get(),
            logger = scope.get(),
        )
}

/*
 * Builds AddAmbienceEffectToAllScenesUseCase for Koin, taking both of its collaborators, the
 * inventory repository and the logger, from the scope passed in.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToAllScenesUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddAmbienceEffectToAllScenesUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Each dependency is looked up by type, so this call fails if either has no definition in that
     * scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AddAmbienceEffectToAllScenesUseCase(
            inventoryRepository = scope.get<IInventoryRepository>(),
            logger = scope.get<ILogger>()
        )
    }
}

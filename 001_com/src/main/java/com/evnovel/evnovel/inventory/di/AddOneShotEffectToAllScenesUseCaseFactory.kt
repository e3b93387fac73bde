/*
 * Builds AddOneShotEffectToAllScenesUseCase for Koin from the scope's inventory repository and
 * logger, in the same shape as the all-scenes ambience factory.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToAllScenesUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddOneShotEffectToAllScenesUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The arguments are passed by name, so their order here need not follow the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AddOneShotEffectToAllScenesUseCase(
            inventoryRepository = scope.get<IInventoryRepository>(),
            logger = scope.get<ILogger>()
        )
    }
}

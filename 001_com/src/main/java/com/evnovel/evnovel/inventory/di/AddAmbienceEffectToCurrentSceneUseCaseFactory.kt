/*
 * Builds AddAmbienceEffectToCurrentSceneUseCase for Koin. Besides the inventory repository and
 * logger, it resolves ObserveSelectedSceneUseCase from the scope, so that player use case must
 * also have a definition reachable from here.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToCurrentSceneUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AddAmbienceEffectToCurrentSceneUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is Any to match the Function2 signature this class implements.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AddAmbienceEffectToCurrentSceneUseCase(
            inventoryRepository = scope.get<IInventoryRepository>(),
            observeSelectedSceneUseCase = scope.get<ObserveSelectedSceneUseCase>(),
            logger = scope.get<ILogger>()
        )
    }
}

/*
 * Constructs an ObservePlayerDataUseCase from the player service and inventory repository found in
 * a Koin scope, ignoring the passed parameters.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.ObservePlayerDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObservePlayerDataUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Argument order must match the constructor's parameter order.
        return ObservePlayerDataUseCase(
            scope.get<IPlayerService>(),
            scope.get<IInventoryRepository>(),
        )
    }
}

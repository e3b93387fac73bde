/*
 * Creates an ObservePillarStateUseCase that receives the IPlayerService resolved from the Koin
 * scope at invocation time.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObservePillarStateUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        // Typed as the interface, so whichever IPlayerService implementation is registered gets
        // supplied.
        val playerService: IPlayerService = scope.get()
        
        return ObservePillarStateUseCase(playerService)
    }
}

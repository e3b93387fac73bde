/*
 * Creates an ObservePlaybackStateUseCase around the IPlayerService that the Koin scope resolves
 * each time this function is invoked.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.ObservePlaybackStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObservePlaybackStateUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        // Resolving by interface type keeps the use case unaware of which IPlayerService
        // implementation is bound.
        val playerService: IPlayerService = scope.get()
        
        return ObservePlaybackStateUseCase(playerService)
    }
}

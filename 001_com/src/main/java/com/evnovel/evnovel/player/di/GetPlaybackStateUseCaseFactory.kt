/*
 * Creates a GetPlaybackStateUseCase wired to the IPlayerService that the Koin scope resolves on
 * each invocation.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.GetPlaybackStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPlaybackStateUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        // The declared interface type tells scope.get() which definition to look up.
        val playerService: IPlayerService = scope.get()
        
        return GetPlaybackStateUseCase(playerService)
    }
}

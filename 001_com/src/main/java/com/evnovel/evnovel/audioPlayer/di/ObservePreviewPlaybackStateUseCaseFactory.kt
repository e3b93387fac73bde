/*
 * Creates an ObservePreviewPlaybackStateUseCase each time Koin calls this function with a scope.
 */
package com.evnovel.evnovel.audioPlayer.di

import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewPlaybackStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObservePreviewPlaybackStateUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Koin infers the audioPlayer type from the constructor parameter and throws if the scope has
     * no matching definition.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any =
        ObservePreviewPlaybackStateUseCase(audioPlayer = factory.get())
}

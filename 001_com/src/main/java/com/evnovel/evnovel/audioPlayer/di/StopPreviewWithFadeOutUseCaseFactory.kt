/*
 * Creates a StopPreviewWithFadeOutUseCase each time Koin calls this function, taking audioPlayer
 * from the scope.
 */
package com.evnovel.evnovel.audioPlayer.di

import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StopPreviewWithFadeOutUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Each call builds a new instance, and this factory caches nothing.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any =
        StopPreviewWithFadeOutUseCase(audioPlayer = factory.get())
}

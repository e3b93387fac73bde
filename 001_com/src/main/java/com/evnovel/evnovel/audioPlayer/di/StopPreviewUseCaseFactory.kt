/*
 * Creates a StopPreviewUseCase each time Koin calls this function with a scope.
 */
package com.evnovel.evnovel.audioPlayer.di

import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StopPreviewUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The result is typed Any, so the caller must cast it; audioPlayer is resolved from the scope.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any =
        StopPreviewUseCase(audioPlayer = factory.get())
}

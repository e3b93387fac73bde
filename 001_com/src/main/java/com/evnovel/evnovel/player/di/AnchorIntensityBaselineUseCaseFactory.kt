/*
 * Builds an AnchorIntensityBaselineUseCase by resolving its IntensityDeduplicationTracker from the
 * given Koin scope and passing it to the constructor.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.player.domain.IntensityDeduplicationTracker
import com.evnovel.evnovel.player.domain.useCase.AnchorIntensityBaselineUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnchorIntensityBaselineUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        // The declared type tells scope.get() which definition to resolve. The tracker's lifetime
        // is set by its own definition, not by this factory.
        val intensityDeduplicationTracker: IntensityDeduplicationTracker = scope.get()
        
        return AnchorIntensityBaselineUseCase(intensityDeduplicationTracker)
    }
}

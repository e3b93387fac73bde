/*
 * Builds a LogResetDefaultAudioSettingsUseCase for Koin by resolving the selected-scene observer,
 * the analytics content-name use case and the IAnalytics binding from the invoking scope.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogResetDefaultAudioSettingsUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds [LogResetDefaultAudioSettingsUseCase] from the scope's dependencies.
 */
class LogResetDefaultAudioSettingsFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments go in the constructor's positional order, the parameters holder is unused, and a
     * missing binding makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = LogResetDefaultAudioSettingsUseCase(
        scope.get<ObserveSelectedSceneUseCase>(),
        scope.get<GetAnalyticsContentNameUseCase>(),
        scope.get<IAnalytics>(),
    )
}

/*
 * Builds a LogScenePillarStateChangeUseCase for Koin from the same three scope dependencies, in
 * the same order, as the reset-audio factory.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogScenePillarStateChangeUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds [LogScenePillarStateChangeUseCase] from the scope's dependencies.
 */
class LogScenePillarStateChangeFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Returning Any lets this class serve as a generic Koin definition function, while parameters
     * are ignored and any unbound type makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = LogScenePillarStateChangeUseCase(
        scope.get<ObserveSelectedSceneUseCase>(),
        scope.get<GetAnalyticsContentNameUseCase>(),
        scope.get<IAnalytics>(),
    )
}

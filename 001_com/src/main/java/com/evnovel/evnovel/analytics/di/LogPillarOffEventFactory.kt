/*
 * Builds a LogPillarOffEventUseCase for Koin by resolving its two dependencies, the pillar-state
 * observer and the scene pillar-change logger, from whichever scope invokes this factory.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.useCase.LogPillarOffEventUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogScenePillarStateChangeUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds [LogPillarOffEventUseCase] from the scope's dependencies.
 */
class LogPillarOffEventFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder is ignored, and each scope.get throws if its type has no binding in
     * the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = LogPillarOffEventUseCase(
        scope.get<ObservePillarStateUseCase>(),
        scope.get<LogScenePillarStateChangeUseCase>(),
    )
}

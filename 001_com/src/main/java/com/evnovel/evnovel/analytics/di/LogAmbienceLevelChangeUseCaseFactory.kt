/*
 * Assembles LogAmbienceLevelChangeUseCase from six collaborators taken from a Koin scope: the
 * selected-scene and ambience-state observers, the content-name use case, the scene session
 * tracker, IAnalytics and a Clock. The result is returned as Any, so the registering code supplies
 * the concrete type.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveAmbienceStatesUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.session.domain.scene.ISceneSessionTrackerService
import kotlin.jvm.functions.Function2
import kotlin.time.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [LogAmbienceLevelChangeUseCase].
 */
class LogAmbienceLevelChangeUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments are resolved by type and passed by position in constructor order.
     * GetAnalyticsContentNameUseCase and a kotlin.time Clock must both be bound in the same scope,
     * or this call throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = LogAmbienceLevelChangeUseCase(
        scope.get<ObserveSelectedSceneUseCase>(),
        scope.get<ObserveAmbienceStatesUseCase>(),
        scope.get<GetAnalyticsContentNameUseCase>(),
        scope.get<ISceneSessionTrackerService>(),
        scope.get<IAnalytics>(),
        scope.get<Clock>()
    )
}

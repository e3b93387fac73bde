/*
 * Constructs LogOneShotPlayedUseCase from five scope lookups. Among these factories, it is the
 * only one that resolves the app session tracker, which it takes together with the scene session
 * tracker, the selected-scene observer, the content-name use case and IAnalytics.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogOneShotPlayedUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.session.domain.app.IAppSessionTrackerService
import com.evnovel.evnovel.session.domain.scene.ISceneSessionTrackerService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [LogOneShotPlayedUseCase].
 */
class LogOneShotPlayedUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The two tracker interfaces are separate types, so each needs its own binding in the scope;
     * the arguments are passed in constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = LogOneShotPlayedUseCase(
        scope.get<ObserveSelectedSceneUseCase>(),
        scope.get<GetAnalyticsContentNameUseCase>(),
        scope.get<ISceneSessionTrackerService>(),
        scope.get<IAppSessionTrackerService>(),
        scope.get<IAnalytics>()
    )
}

/*
 * Wires LogPartyEqChangeUseCase with the selected-scene observer, the content-name use case and
 * IAnalytics, all taken from the Koin scope it is invoked with.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogPartyEqChangeUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [LogPartyEqChangeUseCase].
 */
class LogPartyEqChangeUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The ParametersHolder is not consulted, so a caller cannot substitute any of the three
     * dependencies for a single call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = LogPartyEqChangeUseCase(
        scope.get<ObserveSelectedSceneUseCase>(),
        scope.get<GetAnalyticsContentNameUseCase>(),
        scope.get<IAnalytics>()
    )
}

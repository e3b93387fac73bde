/*
 * Creates LogIntensityChangeUseCase from five scope lookups: the selected-scene and pillar-state
 * observers, the scene-session intensity-change use case, the content-name use case and
 * IAnalytics. Nothing is read from the ParametersHolder, so every call produces an instance wired
 * the same way.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogIntensityChangeUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.session.domain.scene.useCase.SceneSessionIntensityChangeUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [LogIntensityChangeUseCase].
 */
class LogIntensityChangeUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Lookups run each time this factory is invoked, so a missing binding for any of the five
     * types surfaces as a Koin exception at that moment, when this use case is requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = LogIntensityChangeUseCase(
        scope.get<ObserveSelectedSceneUseCase>(),
        scope.get<ObservePillarStateUseCase>(),
        scope.get<SceneSessionIntensityChangeUseCase>(),
        scope.get<GetAnalyticsContentNameUseCase>(),
        scope.get<IAnalytics>()
    )
}

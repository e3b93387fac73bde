/*
 * Koin factory for LogSceneCustomizationUseCase, which depends only on IAnalytics resolved from
 * the given scope.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.LogSceneCustomizationUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [LogSceneCustomizationUseCase].
 */
class LogSceneCustomizationUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Builds a new instance per call; if IAnalytics has no binding in the scope, the lookup
     * throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = LogSceneCustomizationUseCase(
        scope.get<IAnalytics>()
    )
}

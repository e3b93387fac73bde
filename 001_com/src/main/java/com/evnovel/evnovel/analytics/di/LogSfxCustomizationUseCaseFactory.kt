/*
 * Koin factory for LogSfxCustomizationUseCase, which, like the scene customization factory,
 * depends only on IAnalytics.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.LogSfxCustomizationUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [LogSfxCustomizationUseCase].
 */
class LogSfxCustomizationUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Builds a new instance per call and ignores the ParametersHolder, so every instance gets the
     * scope's IAnalytics binding.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = LogSfxCustomizationUseCase(
        scope.get<IAnalytics>()
    )
}

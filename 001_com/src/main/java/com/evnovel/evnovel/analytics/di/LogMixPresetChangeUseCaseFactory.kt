/*
 * Koin factory for LogMixPresetChangeUseCase, whose only dependency is IAnalytics; it needs no
 * scene observer or content-name lookup.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.useCase.LogMixPresetChangeUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [LogMixPresetChangeUseCase].
 */
class LogMixPresetChangeUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Returns a new instance on every call, typed as Any to satisfy the Function2 contract.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = LogMixPresetChangeUseCase(
        scope.get<IAnalytics>()
    )
}

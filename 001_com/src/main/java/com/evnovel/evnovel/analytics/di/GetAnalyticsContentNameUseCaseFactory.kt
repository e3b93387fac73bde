/*
 * Koin factory that builds GetAnalyticsContentNameUseCase from two scope lookups, matching the
 * shape Koin uses for a definition: a function of the Scope and a ParametersHolder.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.logging.ILogger
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for [GetAnalyticsContentNameUseCase].
 */
class GetAnalyticsContentNameUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call constructs a new instance; the catalog repository and logger are resolved by type,
     * and if either has no binding, scope.get throws rather than returning null.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = GetAnalyticsContentNameUseCase(
        scope.get<ICatalogRepository>(),
        scope.get<ILogger>()
    )
}

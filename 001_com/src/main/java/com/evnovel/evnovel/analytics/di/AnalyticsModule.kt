/*
 * Declares the Koin module for analytics: it pulls in the platform analytics definitions, keeps
 * one coroutine scope and one analytics service for the whole app, and builds each use case afresh
 * per request. The service's constructor is filled from the container, with its last argument
 * taken from the named scope.
 */
package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.domain.service.AppScopeAnalyticsService
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogIntensityChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogMixPresetChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogOneShotPlayedUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogPartyEqChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogPillarOffEventUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogResetDefaultAudioSettingsUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogSceneCustomizationUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogScenePillarStateChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogSfxCustomizationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.onClose

val analyticsModule = module {
    // Definitions from platformAnalyticsModule load whenever this module does, so they can satisfy
    // the lookups below.
    includes(platformAnalyticsModule)
    // Application-wide scope for the analytics service; a supervisor job keeps one failing child
    // from cancelling the others.
    single(named("analyticsServiceScope")) { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    // Created on first request and shared afterwards; when the Koin context closes, onClose calls
    // close on the instance if one was made.
    single {
        // Each plain get() is resolved by its parameter's type; the scope needs its qualifier,
        // since this module declares no unqualified CoroutineScope.
        AppScopeAnalyticsService(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("analyticsServiceScope")),
        )
    } onClose { it?.close() }

    // Analytics Use Cases
    factoryOf(::GetAnalyticsContentNameUseCase)
    // factoryOf makes a new instance for every injection, resolving all constructor parameters
    // from the container.
    factoryOf(::LogAmbienceLevelChangeUseCase)
    factoryOf(::LogIntensityChangeUseCase)
    factoryOf(::LogMixPresetChangeUseCase)
    factoryOf(::LogOneShotPlayedUseCase)
    factoryOf(::LogPartyEqChangeUseCase)
    factoryOf(::LogPillarOffEventUseCase)
    factoryOf(::LogResetDefaultAudioSettingsUseCase)
    factoryOf(::LogScenePillarStateChangeUseCase)
    factoryOf(::LogSceneCustomizationUseCase)
    factoryOf(::LogSfxCustomizationUseCase)
}

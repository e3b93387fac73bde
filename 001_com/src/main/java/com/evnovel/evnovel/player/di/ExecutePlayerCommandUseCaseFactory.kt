/*
 * Constructs an ExecutePlayerCommandUseCase by resolving its player service, sound engine service,
 * seven analytics logging use cases and intensity deduplication tracker from a Koin scope. The
 * factory has the shape of a Koin definition function: it takes a scope and a parameter holder and
 * returns the built instance.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogIntensityChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogMixPresetChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogOneShotPlayedUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogPartyEqChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogResetDefaultAudioSettingsUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogScenePillarStateChangeUseCase
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.IntensityDeduplicationTracker
import com.evnovel.evnovel.player.domain.useCase.ExecutePlayerCommandUseCase
import com.evnovel.evnovel.soundEngine.domain.service.ISoundEngineService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExecutePlayerCommandUseCaseFactory :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameter holder is never read, and the result is typed Any, so a caller must cast it
     * back to the use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Arguments are positional, so the order of these lookups must match the constructor's
        // parameter order; Koin throws if any requested type has no definition in the scope.
        return ExecutePlayerCommandUseCase(
            scope.get<IPlayerService>(),
            scope.get<ISoundEngineService>(),
            scope.get<LogMixPresetChangeUseCase>(),
            scope.get<LogPartyEqChangeUseCase>(),
            scope.get<LogResetDefaultAudioSettingsUseCase>(),
            scope.get<LogScenePillarStateChangeUseCase>(),
            scope.get<LogAmbienceLevelChangeUseCase>(),
            scope.get<LogOneShotPlayedUseCase>(),
            scope.get<LogIntensityChangeUseCase>(),
            scope.get<IntensityDeduplicationTracker>(),
        )
    }
}

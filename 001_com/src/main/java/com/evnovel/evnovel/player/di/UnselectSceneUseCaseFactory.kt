/*
 * Assembles an UnselectSceneUseCase from four collaborators resolved from the Koin scope: the
 * player service, the scene session ender, and the ambience-level and pillar-off analytics
 * loggers.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogPillarOffEventUseCase
import com.evnovel.evnovel.player.domain.IPlayerService
import com.evnovel.evnovel.player.domain.useCase.UnselectSceneUseCase
import com.evnovel.evnovel.session.domain.scene.useCase.EndSceneSessionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnselectSceneUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        // All four lookups run before construction, so any missing definition aborts the
        // invocation without creating a use case.
        val playerService: IPlayerService = scope.get()
        val endSceneSessionUseCase: EndSceneSessionUseCase = scope.get()
        val logAmbienceLevelChangeUseCase: LogAmbienceLevelChangeUseCase = scope.get()
        val logPillarOffEventUseCase: LogPillarOffEventUseCase = scope.get()
        
        // Argument order must match the UnselectSceneUseCase constructor's positional parameters.
        return UnselectSceneUseCase(
            playerService,
            endSceneSessionUseCase,
            logAmbienceLevelChangeUseCase,
            logPillarOffEventUseCase,
        )
    }
}

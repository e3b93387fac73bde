/*
 * Builds a SaveSceneCustomizationUseCase from the scene configuration updater and two analytics
 * loggers, all resolved from the Koin scope this definition is invoked with.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogSceneCustomizationUseCase
import com.evnovel.evnovel.inventory.domain.useCase.SaveSceneCustomizationUseCase
import com.evnovel.evnovel.inventory.domain.useCase.UpdateSceneConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SaveSceneCustomizationFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val updateSceneConfigurationUseCase = p1.get<UpdateSceneConfigurationUseCase>()
        val logAmbienceLevelChangeUseCase = p1.get<LogAmbienceLevelChangeUseCase>()
        // This is the scene-specific logger. The sound effect factory keeps the other two
        // dependencies and replaces only this one with its own.
        val logSceneCustomizationUseCase = p1.get<LogSceneCustomizationUseCase>()

        return SaveSceneCustomizationUseCase(updateSceneConfigurationUseCase, logAmbienceLevelChangeUseCase, logSceneCustomizationUseCase)
    }
}

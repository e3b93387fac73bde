/*
 * Builds a SaveSoundEffectCustomizationUseCase the same way the scene customization factory does.
 * It shares the configuration updater and the ambience level logger but takes the sound effect
 * logger instead.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.analytics.domain.useCase.LogAmbienceLevelChangeUseCase
import com.evnovel.evnovel.analytics.domain.useCase.LogSfxCustomizationUseCase
import com.evnovel.evnovel.inventory.domain.useCase.SaveSoundEffectCustomizationUseCase
import com.evnovel.evnovel.inventory.domain.useCase.UpdateSceneConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SaveSoundEffectCustomizationFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val updateSceneConfigurationUseCase = p1.get<UpdateSceneConfigurationUseCase>()
        val logAmbienceLevelChangeUseCase = p1.get<LogAmbienceLevelChangeUseCase>()
        val logSfxCustomizationUseCase = p1.get<LogSfxCustomizationUseCase>()

        // The declared return type is Any, so callers of invoke cannot see the constructed use
        // case's type without a cast.
        return SaveSoundEffectCustomizationUseCase(updateSceneConfigurationUseCase, logAmbienceLevelChangeUseCase, logSfxCustomizationUseCase)
    }
}

/*
 * Builds a DownloadHandlerFactory for Koin from four download use cases resolved out of the scope.
 * The parameters holder is never read.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.useCase.DownloadHandlerFactory
import com.evnovel.evnovel.inventory.domain.useCase.DownloadAmbienceEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadOneShotEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadUpdatesUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DownloadHandlerFactoryDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Arguments are passed by position, so their order must follow the constructor. If any of
        // these types has no definition in the scope, scope.get throws and nothing is built.
        return DownloadHandlerFactory(
            scope.get<DownloadSceneUseCase>(),
            scope.get<DownloadAmbienceEffectUseCase>(),
            scope.get<DownloadOneShotEffectsUseCase>(),
            scope.get<DownloadUpdatesUseCase>(),
            )
    }
}

/*
 * Builds an InstallationOrchestratorUseCase for Koin by resolving twelve collaborators from the
 * scope. These are the downloader repository, five metadata lookups (scene, ambience, one-shot,
 * updates, repair), four installers (scene, ambience, one-shot, updates), analytics and a logger.
 * Injection parameters are not read.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForAmbienceUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForOneShotUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForRepairUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForSceneUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForUpdatesUseCase
import com.evnovel.evnovel.downloader.domain.useCase.InstallationOrchestratorUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallAmbienceEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallOneShotEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallUpdatesUseCase
import com.evnovel.evnovel.logging.ILogger

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The return type is Any to satisfy Function2<Scope, ParametersHolder, Any>, and the concrete
 * class is fixed by the constructor call below.
 */
internal class InstallationOrchestratorUseCaseDefinition: Function2<Scope, ParametersHolder, Any>{
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The twelve arguments are positional, so this list must keep the constructor's order. If
        // any one has no definition in the scope, resolution throws before the use case exists.
        return InstallationOrchestratorUseCase(
            scope.get<IDownloaderRepository>(),
            scope.get<GetDownloadMetadataForSceneUseCase>(),
            scope.get<GetDownloadMetadataForAmbienceUseCase>(),
            scope.get<GetDownloadMetadataForOneShotUseCase>(),
            scope.get<GetDownloadMetadataForUpdatesUseCase>(),
            scope.get<GetDownloadMetadataForRepairUseCase>(),
            scope.get<InstallSceneUseCase>(),
            scope.get<InstallAmbienceEffectUseCase>(),
            scope.get<InstallOneShotEffectUseCase>(),
            scope.get<InstallUpdatesUseCase>(),
            scope.get<IAnalytics>(),
            scope.get<ILogger>()
        )
    }
}

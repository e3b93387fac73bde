/*
 * Builds DownloadUpdatesUseCase for Koin by resolving nine dependencies from one scope, drawn from
 * the downloader, player, file manager and logging areas. Every one is looked up by type when this
 * runs, so a missing definition in any of those areas makes creating the use case fail.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.downloader.domain.useCase.GetCachedDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForRepairUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForUpdatesUseCase
import com.evnovel.evnovel.downloader.domain.useCase.PutDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.UpdateDownloadItemStatusUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IDownloadFilesForItemUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadUpdatesUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.UnselectSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DownloadUpdatesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The file download dependency is requested through its interface
     * IDownloadFilesForItemUseCase, so whatever definition is bound to that interface is injected.
     * The others are requested by their concrete types, so each needs a definition under exactly
     * that type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DownloadUpdatesUseCase(
            getDownloadMetadataForUpdatesUseCase = scope.get<GetDownloadMetadataForUpdatesUseCase>(),
            getDownloadMetadataForRepairUseCase = scope.get<GetDownloadMetadataForRepairUseCase>(),
            getCachedDownloadMetadataUseCase = scope.get<GetCachedDownloadMetadataUseCase>(),
            putDownloadMetadataUseCase = scope.get<PutDownloadMetadataUseCase>(),
            updateDownloadItemStatusUseCase = scope.get<UpdateDownloadItemStatusUseCase>(),
            observeSelectedSceneUseCase = scope.get<ObserveSelectedSceneUseCase>(),
            unselectSceneUseCase = scope.get<UnselectSceneUseCase>(),
            downloadFilesForItemUseCase = scope.get<IDownloadFilesForItemUseCase>(),
            logger = scope.get<ILogger>()
        )
    }
}

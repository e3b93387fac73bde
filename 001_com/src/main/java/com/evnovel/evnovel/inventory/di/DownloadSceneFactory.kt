/*
 * Assembles a DownloadSceneUseCase for Koin from five collaborators taken from the given scope:
 * the file downloader, the metadata getter and putter, the item-status updater and the catalog
 * scene lookup.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogScenesUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForSceneUseCase
import com.evnovel.evnovel.downloader.domain.useCase.PutDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.UpdateDownloadItemStatusUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IDownloadFilesForItemUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadSceneUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DownloadSceneFactory : Function2<Scope, ParametersHolder, DownloadSceneUseCase> {
  /**
   * Arguments are resolved in constructor order, each as the unqualified definition of its type.
   * If any of the five has no definition in the scope, Koin's get throws and no use case is built.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): DownloadSceneUseCase =
      DownloadSceneUseCase(scope.get<IDownloadFilesForItemUseCase>(qualifier = null, parameters =
      null), scope.get<GetDownloadMetadataForSceneUseCase>(qualifier = null, parameters = null),
      scope.get<PutDownloadMetadataUseCase>(qualifier = null, parameters = null),
      scope.get<UpdateDownloadItemStatusUseCase>(qualifier = null, parameters = null),
      scope.get<GetCatalogScenesUseCase>(qualifier = null, parameters = null))
}

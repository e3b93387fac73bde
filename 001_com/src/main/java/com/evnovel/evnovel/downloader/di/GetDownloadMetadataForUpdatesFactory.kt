/*
 * Produces the updates download-metadata use case for Koin, combining the updatable-asset
 * collector with the catalog repository and logger taken from the scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.CollectUpdatableAssetsUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForUpdatesUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class GetDownloadMetadataForUpdatesFactory : Function2<Scope, ParametersHolder,
    GetDownloadMetadataForUpdatesUseCase> {
  /**
   * Argument order is collector, then catalog repository, then logger, and the parameters holder
   * is not read.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder):
      GetDownloadMetadataForUpdatesUseCase = GetDownloadMetadataForUpdatesUseCase(scope.get(CollectUpdatableAssetsUseCase::class,
      null, null), scope.get(ICatalogRepository::class, null, null), scope.get(ILogger::class,
      null, null))
}

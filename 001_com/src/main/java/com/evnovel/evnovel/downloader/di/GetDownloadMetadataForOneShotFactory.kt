/*
 * Constructs the one-shot download-metadata use case for Koin. Its dependencies are the catalog
 * and inventory repositories, the one-shot resolver and the logger, all taken from the scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForOneShotUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableOneShotsUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class GetDownloadMetadataForOneShotFactory : Function2<Scope, ParametersHolder,
    GetDownloadMetadataForOneShotUseCase> {
  /**
   * Arguments are positional and must follow the use case's constructor order. The parameters
   * holder is dropped and no qualifier is used.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder):
      GetDownloadMetadataForOneShotUseCase = GetDownloadMetadataForOneShotUseCase(scope.get(ICatalogRepository::class,
      null, null), scope.get(IInventoryRepository::class, null, null),
      scope.get(ResolveDownloadableOneShotsUseCase::class, null, null), scope.get(ILogger::class,
      null, null))
}

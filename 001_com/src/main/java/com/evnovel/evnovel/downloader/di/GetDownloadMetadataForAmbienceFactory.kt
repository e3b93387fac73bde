/*
 * Constructs the ambience download-metadata use case for Koin. It pulls the catalog repository,
 * the inventory repository, the ambience resolver and the logger from the scope, in the order the
 * constructor takes them.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForAmbienceUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableAmbiencesUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class GetDownloadMetadataForAmbienceFactory : Function2<Scope, ParametersHolder,
    GetDownloadMetadataForAmbienceUseCase> {
  /**
   * Each scope.get throws if its type has no unqualified definition in reach, so all four bindings
   * must be registered before this runs. Caller-supplied parameters are not used.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder):
      GetDownloadMetadataForAmbienceUseCase = GetDownloadMetadataForAmbienceUseCase(scope.get(ICatalogRepository::class,
      null, null), scope.get(IInventoryRepository::class, null, null),
      scope.get(ResolveDownloadableAmbiencesUseCase::class, null, null),
      scope.get(ILogger::class, null, null))
}

/*
 * Assembles the scene download-metadata use case for Koin, the widest of these factories. It
 * resolves the catalog, inventory and subscription repositories, then the scene, ambience and
 * one-shot resolvers, and finally the logger.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForSceneUseCase
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableAmbiencesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableSceneUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class GetDownloadMetadataForSceneFactory : Function2<Scope, ParametersHolder, GetDownloadMetadataForSceneUseCase> {
  /**
   * All seven lookups use no qualifier and no parameters, so each needs a default binding in the
   * scope. If any one is missing, Koin throws and the use case is never built.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetDownloadMetadataForSceneUseCase
      = GetDownloadMetadataForSceneUseCase(scope.get(ICatalogRepository::class, null, null),
      scope.get(IInventoryRepository::class, null, null),
      scope.get(ISubscriptionRepository::class, null, null),
      scope.get(ResolveDownloadableSceneUseCase::class, null, null),
      scope.get(ResolveDownloadableAmbiencesUseCase::class, null, null),
      scope.get(ResolveDownloadableOneShotsUseCase::class, null, null), scope.get(ILogger::class,
      null, null))
}

/*
 * Supplies Koin with a GetCachedDownloadMetadataUseCase whose only dependency, the downloader
 * repository, is resolved from the calling scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.useCase.GetCachedDownloadMetadataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class GetCachedDownloadMetadataFactory : Function2<Scope, ParametersHolder, GetCachedDownloadMetadataUseCase> {
  /**
   * The parameters holder is ignored, and the two nulls ask for the unqualified repository binding
   * without passing any parameters to it.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetCachedDownloadMetadataUseCase
      = GetCachedDownloadMetadataUseCase(scope.get(IDownloaderRepository::class, null, null))
}

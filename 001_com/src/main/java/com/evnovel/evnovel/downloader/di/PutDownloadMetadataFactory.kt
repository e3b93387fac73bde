/*
 * Lets Koin create a PutDownloadMetadataUseCase, wiring in the downloader repository found in the
 * supplied scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.useCase.PutDownloadMetadataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class PutDownloadMetadataFactory : Function2<Scope, ParametersHolder, PutDownloadMetadataUseCase> {
  /**
   * No qualifier or parameters are passed, so the default repository binding is used.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PutDownloadMetadataUseCase
      = PutDownloadMetadataUseCase(scope.get(IDownloaderRepository::class, null, null))
}

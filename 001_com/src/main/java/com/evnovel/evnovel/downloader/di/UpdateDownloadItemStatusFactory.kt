/*
 * Lets Koin create an UpdateDownloadItemStatusUseCase from the downloader repository in the given
 * scope. The other downloader-repository use cases in this package receive the same dependency.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.useCase.UpdateDownloadItemStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class UpdateDownloadItemStatusFactory : Function2<Scope, ParametersHolder, UpdateDownloadItemStatusUseCase> {
  /**
   * Parameters passed in by the caller are ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateDownloadItemStatusUseCase
      = UpdateDownloadItemStatusUseCase(scope.get(IDownloaderRepository::class, null, null))
}

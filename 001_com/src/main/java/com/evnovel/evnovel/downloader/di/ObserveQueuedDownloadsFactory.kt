/*
 * Hands Koin an ObserveQueuedDownloadsUseCase backed by the downloader repository resolved from
 * the current scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class ObserveQueuedDownloadsFactory : Function2<Scope, ParametersHolder, ObserveQueuedDownloadsUseCase> {
  /**
   * Ignores the parameters holder and asks for the default, unqualified repository binding.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveQueuedDownloadsUseCase
      = ObserveQueuedDownloadsUseCase(scope.get(IDownloaderRepository::class, null, null))
}

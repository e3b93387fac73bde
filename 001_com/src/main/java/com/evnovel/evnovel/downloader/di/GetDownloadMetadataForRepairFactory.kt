/*
 * Gives Koin a repair download-metadata use case built around the library repair-plan use case,
 * which is resolved from the scope.
 */
package com.evnovel.evnovel.downloader.di

import com.evnovel.evnovel.downloader.domain.useCase.BuildLibraryRepairPlanUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForRepairUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class GetDownloadMetadataForRepairFactory : Function2<Scope, ParametersHolder,
    GetDownloadMetadataForRepairUseCase> {
  /**
   * Only one dependency is fetched here, and the parameters holder passed in goes unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder):
      GetDownloadMetadataForRepairUseCase =
      GetDownloadMetadataForRepairUseCase(scope.get(BuildLibraryRepairPlanUseCase::class,
      null, null))
}

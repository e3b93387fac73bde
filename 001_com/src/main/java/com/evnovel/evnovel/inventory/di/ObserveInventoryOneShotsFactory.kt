/*
 * Builds an ObserveInventoryOneShotsUseCase for Koin from the scope's IInventoryRepository.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveInventoryOneShotsFactory : Function2<Scope, ParametersHolder,
    ObserveInventoryOneShotsUseCase> {
  /**
   * Each invocation constructs a new use case object around the repository that get returns, and
   * the params argument is ignored.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ObserveInventoryOneShotsUseCase =
      ObserveInventoryOneShotsUseCase(scope.get<IInventoryRepository>(qualifier = null, parameters =
      null))
}

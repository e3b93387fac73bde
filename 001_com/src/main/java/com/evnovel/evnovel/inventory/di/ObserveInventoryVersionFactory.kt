/*
 * Supplies Koin with an ObserveInventoryVersionUseCase backed by the repository resolved from the
 * scope.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryVersionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveInventoryVersionFactory : Function2<Scope, ParametersHolder, ObserveInventoryVersionUseCase> {
  /**
   * Lookup is by type only, with a null qualifier and null parameters, so any injection parameters
   * the caller supplies are dropped.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ObserveInventoryVersionUseCase =
      ObserveInventoryVersionUseCase(scope.get<IInventoryRepository>(qualifier = null, parameters =
      null))
}

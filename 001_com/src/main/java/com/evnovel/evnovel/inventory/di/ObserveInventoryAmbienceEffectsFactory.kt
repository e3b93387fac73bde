/*
 * Produces an ObserveInventoryAmbienceEffectsUseCase for Koin and hands it the
 * IInventoryRepository found in the scope.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ObserveInventoryAmbienceEffectsFactory : Function2<Scope, ParametersHolder,
    ObserveInventoryAmbienceEffectsUseCase> {
  /**
   * The method matches Koin's definition shape of scope plus parameters to instance but reads only
   * the scope. The repository is the unqualified binding for its type.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ObserveInventoryAmbienceEffectsUseCase =
      ObserveInventoryAmbienceEffectsUseCase(scope.get<IInventoryRepository>(qualifier = null,
      parameters = null))
}

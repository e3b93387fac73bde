/*
 * Supplies Koin with a GetInventoryScenesUseCase wired to the IInventoryRepository that the scope
 * resolves.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.GetInventoryScenesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetInventoryScenesFactory : Function2<Scope, ParametersHolder, GetInventoryScenesUseCase> {
  /**
   * The incoming params are ignored, and only the default, unqualified repository binding is used.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetInventoryScenesUseCase =
      GetInventoryScenesUseCase(scope.get<IInventoryRepository>(qualifier = null, parameters = null))
}

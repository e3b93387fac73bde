/*
 * Gives Koin a GetInventorySoundBanksUseCase built on the scope's IInventoryRepository.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.GetInventorySoundBanksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetInventorySoundBanksFactory : Function2<Scope, ParametersHolder,
    GetInventorySoundBanksUseCase> {
  /**
   * Resolution uses no qualifier and forwards no parameters, so the ParametersHolder argument goes
   * unused. A missing repository binding makes the call throw.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): GetInventorySoundBanksUseCase =
      GetInventorySoundBanksUseCase(scope.get<IInventoryRepository>(qualifier = null, parameters =
      null))
}

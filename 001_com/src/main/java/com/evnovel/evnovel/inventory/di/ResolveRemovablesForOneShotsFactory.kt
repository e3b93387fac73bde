/*
 * Gives Koin a ResolveRemovablesForOneShotsUseCase, which lives in the inventory domain's internal
 * package, built on the scope's IInventoryRepository.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveRemovablesForOneShotsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ResolveRemovablesForOneShotsFactory : Function2<Scope, ParametersHolder, ResolveRemovablesForOneShotsUseCase> {
  /**
   * The repository comes from an unqualified, parameterless get, which throws if the scope has no
   * binding for that interface.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ResolveRemovablesForOneShotsUseCase =
      ResolveRemovablesForOneShotsUseCase(scope.get<IInventoryRepository>(qualifier = null,
      parameters = null))
}

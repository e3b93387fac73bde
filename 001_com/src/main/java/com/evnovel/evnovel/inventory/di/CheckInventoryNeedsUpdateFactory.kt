/*
 * Builds a CheckInventoryNeedsUpdateUseCase for Koin by resolving its repository and logger from
 * the scope it is given.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.CheckInventoryNeedsUpdateUseCase
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckInventoryNeedsUpdateFactory : Function2<Scope, ParametersHolder, CheckInventoryNeedsUpdateUseCase> {
  /**
   * Both dependencies are looked up by type alone, with no qualifier and no parameters. The
   * ParametersHolder passed in is never read, so injection parameters from callers have no effect
   * here.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CheckInventoryNeedsUpdateUseCase =
      CheckInventoryNeedsUpdateUseCase(scope.get<IInventoryRepository>(qualifier = null, parameters =
      null), scope.get<ILogger>(qualifier = null, parameters = null))
}

/*
 * Creates the concrete InventoryRepositoryImpl around an IInventoryOfflineDataSource taken from
 * the Koin scope.
 */
package com.evnovel.evnovel.inventory.di

import com.evnovel.evnovel.inventory.data.InventoryRepositoryImpl
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because the class is internal, only code in the same module can name this factory.
 */
internal class InventoryRepositoryImplFactory : Function2<Scope, ParametersHolder,
    InventoryRepositoryImpl> {
  /**
   * The data source is fetched by type with no qualifier, and params is not consulted.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): InventoryRepositoryImpl =
      InventoryRepositoryImpl(scope.get<IInventoryOfflineDataSource>(qualifier = null, parameters =
      null))
}

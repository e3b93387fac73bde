/*
 * Creates a MixValuesOfflineDataSource backed by the IDataStoreManager that the Koin scope
 * resolves when this function is invoked.
 */
package com.evnovel.evnovel.player.di

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.player.data.MixValuesOfflineDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MixValuesOfflineDataSourceSingle : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any {
        // If the scope has no IDataStoreManager definition, resolution fails before any data
        // source is built.
        val dataStoreManager: IDataStoreManager = scope.get()
        return MixValuesOfflineDataSource(dataStoreManager)
    }
}

/*
 * Registers DataStoreManagerImpl as a Koin singleton exposed as IDataStoreManager.
 */
@file:JvmName("DataStoreModuleKt")

package com.evnovel.evnovel.datastore.di

import com.evnovel.evnovel.datastore.data.DataStoreManagerImpl
import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val dataStoreCommonModule = module {
    // bind lets callers resolve it by the interface type.
    singleOf(::DataStoreManagerImpl) bind IDataStoreManager::class
}

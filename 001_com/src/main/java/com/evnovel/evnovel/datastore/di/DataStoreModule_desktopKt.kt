/*
 * Registers the desktop DataStore in Koin, taking its logger from the container.
 */
@file:JvmName("DataStoreModule_desktopKt")

package com.evnovel.evnovel.datastore.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.evnovel.evnovel.datastore.data.createDataStore
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each access builds a new Module, but the store itself stays shared.
 */
val dataStoreModule: Module
    get() = module {
        single<DataStore<Preferences>> { createDataStore(logger = get()) }
    }

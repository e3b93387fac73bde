package com.evnovel.evnovel.catalog.di

import com.evnovel.evnovel.catalog.data.CatalogRepositoryImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * singleOf makes one shared CatalogRepositoryImpl, so every consumer sees the same repository
 * instance.
 */
val catalogModule = module {
    // Constructor dependencies (remote source, offline source, data store, connectivity, logger) are resolved by Koin
    singleOf(::CatalogRepositoryImpl)
}

/*
 * Defines the shared Koin attribution module, which only includes the platform-specific module.
 */
package com.evnovel.evnovel.attribution.di

import org.koin.dsl.module

internal val attributionModule = module {
    includes(platformAttributionModule)
}

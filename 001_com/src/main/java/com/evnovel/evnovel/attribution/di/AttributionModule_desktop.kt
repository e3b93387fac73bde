/*
 * Koin module that supplies StubAttribution wherever an IAttribution is requested.
 */
package com.evnovel.evnovel.attribution.di

import com.evnovel.evnovel.attribution.StubAttribution
import com.evnovel.evnovel.attribution.domain.IAttribution
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

internal val platformAttributionModule = module {
    // singleOf creates one shared instance, and bind makes it resolvable as IAttribution.
    singleOf(::StubAttribution) bind IAttribution::class
}

package com.evnovel.evnovel.analytics.di

import com.evnovel.evnovel.analytics.StubAnalytics
import com.evnovel.evnovel.analytics.domain.IAnalytics
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Desktop analytics DI module. Binds [IAnalytics] to a [StubAnalytics] singleton.
 */
val platformAnalyticsModule: Module = module {
    // singleOf makes one shared StubAnalytics; bind lets consumers request it as IAnalytics.
    singleOf(::StubAnalytics) bind IAnalytics::class
}

/*
 * Koin module that registers the desktop app-update services as singletons, each created once and
 * shared by every consumer.
 */
package com.evnovel.evnovel.appUpdate.di

import com.evnovel.evnovel.appUpdate.data.DesktopInstallKindProvider
import com.evnovel.evnovel.appUpdate.domain.IAppUpdateManager
import com.evnovel.evnovel.appUpdate.domain.IInstallKindProvider
import com.evnovel.evnovel.appUpdate.domain.UnsupportedAppUpdateManager
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val platformAppUpdateModule =
    module {
        singleOf(::UnsupportedAppUpdateManager) bind IAppUpdateManager::class
        // The logger is resolved from the same Koin graph, so an ILogger binding must exist there.
        single<IInstallKindProvider> { DesktopInstallKindProvider(logger = get()) }
    }

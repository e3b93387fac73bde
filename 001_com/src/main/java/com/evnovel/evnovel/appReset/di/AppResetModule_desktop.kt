/*
 * Registers the desktop reset manager that the shared reset module pulls in through includes.
 */
package com.evnovel.evnovel.appReset.di

import com.evnovel.evnovel.appReset.data.DesktopAppResetManager
import com.evnovel.evnovel.appReset.domain.IAppResetManager
import org.koin.dsl.bind
import org.koin.dsl.module

val platformAppResetModule = module {
    // single keeps one shared instance, handed out wherever IAppResetManager is requested.
    single { DesktopAppResetManager(get()) } bind IAppResetManager::class
}

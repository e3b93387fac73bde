/*
 * Registers desktop singletons in a Koin module, exposing each one under a domain interface so
 * that callers resolve the interface rather than the desktop class.
 */
package com.evnovel.evnovel.core.di

import com.evnovel.evnovel.core.data.connectivity.ConnectivityProviderImpl
import com.evnovel.evnovel.core.data.platform.DesktopPlatformCapabilities
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.platform.IPlatformCapabilities
import com.evnovel.evnovel.core.util.DesktopUriOpener
import com.evnovel.evnovel.core.util.SystemBrowserLauncher
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val platformCoreModule: Module = module {
    singleOf(::ConnectivityProviderImpl) bind IConnectivityProvider::class
    singleOf(::DesktopPlatformCapabilities) bind IPlatformCapabilities::class
    // The lambda form lets get() resolve the constructor argument from the container, and bind
    // makes lookups of SystemBrowserLauncher return this same instance.
    single { DesktopUriOpener(get()) } bind SystemBrowserLauncher::class
}

@file:JvmName("SessionModule_desktopKt")

package com.evnovel.evnovel.session.di

import com.evnovel.evnovel.session.domain.AppLifecycleObserver
import com.evnovel.evnovel.session.domain.app.DesktopAppLifecycleObserver
import com.evnovel.evnovel.session.domain.app.DesktopLifecycleEventBus
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Desktop platform session module.
 *
 * Provides the DesktopLifecycleEventBus singleton and a factory that builds
 * DesktopAppLifecycleObserver as the AppLifecycleObserver implementation.
 */
val platformSessionModule = module {
    singleOf(::DesktopLifecycleEventBus)
    // Bound as a function type, so consumers look it up by this exact signature. Each call builds
    // a new observer, and every observer shares the one DesktopLifecycleEventBus singleton.
    single<(onForeground: () -> Unit, onBackground: () -> Unit) -> AppLifecycleObserver> {
        { onForeground, onBackground ->
            DesktopAppLifecycleObserver(
                onForeground = onForeground,
                onBackground = onBackground,
                eventBus = get()
            )
        }
    }
}

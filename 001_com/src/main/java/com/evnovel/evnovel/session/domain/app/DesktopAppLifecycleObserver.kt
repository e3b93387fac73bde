/*
 * Adapts AppLifecycleObserver for desktop: start registers the two callbacks on a
 * DesktopLifecycleEventBus, and stop removes them again.
 */
package com.evnovel.evnovel.session.domain.app

import com.evnovel.evnovel.session.domain.AppLifecycleObserver

/**
 * Desktop implementation: registers the foreground / background callbacks
 * with [DesktopLifecycleEventBus] while started.
 */
class DesktopAppLifecycleObserver(
    private val onForeground: () -> Unit,
    private val onBackground: () -> Unit,
    private val eventBus: DesktopLifecycleEventBus,
) : AppLifecycleObserver {

    override fun start() {
        eventBus.addForegroundListener(onForeground)
        eventBus.addBackgroundListener(onBackground)
    }

    /**
     * Removal looks up the same lambda instances that were given to the constructor, so it undoes
     * only this observer's registrations.
     */
    override fun stop() {
        eventBus.removeForegroundListener(onForeground)
        eventBus.removeBackgroundListener(onBackground)
    }
}

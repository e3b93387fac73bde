package com.evnovel.evnovel.session.domain.app

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A simple event bus that forwards foreground / background events to registered listeners.
 *
 * Usage:
 *   - Callers invoke [notifyForeground] / [notifyBackground]
 *   - [DesktopAppLifecycleObserver.start] registers listeners via [addForegroundListener] / [addBackgroundListener]
 *   - [DesktopAppLifecycleObserver.stop] unregisters them
 */
class DesktopLifecycleEventBus {
    /**
     * Copy-on-write lists let listeners add or remove themselves during a notify without a
     * ConcurrentModificationException.
     */
    private val foregroundListeners = CopyOnWriteArrayList<() -> Unit>()
    private val backgroundListeners = CopyOnWriteArrayList<() -> Unit>()

    fun addForegroundListener(listener: () -> Unit) { foregroundListeners.add(listener) }
    fun removeForegroundListener(listener: () -> Unit) { foregroundListeners.remove(listener) }
    fun addBackgroundListener(listener: () -> Unit) { backgroundListeners.add(listener) }
    fun removeBackgroundListener(listener: () -> Unit) { backgroundListeners.remove(listener) }

    /**
     * Listeners run synchronously on the caller's thread, in registration order. A throwing
     * listener stops the rest.
     */
    fun notifyForeground() = foregroundListeners.forEach { it() }
    fun notifyBackground() = backgroundListeners.forEach { it() }
}

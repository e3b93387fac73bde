/*
 * Brings a main window to the front on the UI thread, and holds a show request that arrives before
 * any window is attached. attach and requestShow share the window and a pending flag under one
 * lock, but do the UI work outside that lock. forAwtFrame adapts this to AWT by de-iconifying,
 * raising and focusing a frame through the event queue.
 */
package com.evnovel.evnovel.singleInstance.presentation

import java.awt.EventQueue
import java.awt.Frame
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Coordinates requests to bring the main window to the foreground.
 *
 * [requestShow] may be called before a window is attached, so this holder keeps
 * a pending request until [attach] supplies it.
 */
class MainWindowActivator<W : Any>(
    private val bringToFront: (W) -> Unit,
    private val runOnUiThread: ((() -> Unit) -> Unit),
    private val uiResponseTimeoutMillis: Long = UI_RESPONSE_TIMEOUT_MILLIS,
) {
    private val lock = Any()
    private var window: W? = null
    private var isShowPending = false

    fun attach(window: W) {
        val showNow = synchronized(lock) {
            this.window = window
            // Reading and clearing the flag in one locked step replays a pending request at most
            // once.
            isShowPending.also { isShowPending = false }
        }
        if (showNow) runOnUiThread { bringToFront(window) }
    }

    fun requestShow(): Boolean {
        val current = synchronized(lock) {
            window.also { if (it == null) isShowPending = true }
        } ?: return true
        val shown = CountDownLatch(1)

        runOnUiThread {
            bringToFront(current)
            shown.countDown()
        }
        // False means the UI thread did not run the action within the timeout.
        return shown.await(uiResponseTimeoutMillis, TimeUnit.MILLISECONDS)
    }

    companion object {
        private const val UI_RESPONSE_TIMEOUT_MILLIS = 1_000L

        fun forAwtFrame(): MainWindowActivator<Frame> = MainWindowActivator(
            bringToFront = { frame ->
                if (frame.extendedState and Frame.ICONIFIED != 0) {
                    frame.extendedState = frame.extendedState and Frame.ICONIFIED.inv()
                }
                frame.toFront()
                frame.requestFocus()
                requestAppForeground()
            },
            runOnUiThread = { action -> EventQueue.invokeLater { action() } },
        )
    }
}

package com.evnovel.evnovel.session.domain

/** Forwards the app's foreground / background transitions to the callbacks it was built with. */
interface AppLifecycleObserver {
    fun start()
    fun stop()
}

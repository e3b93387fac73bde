package com.evnovel.evnovel.singleInstance.data

import com.sun.jna.Native
import com.sun.jna.win32.StdCallLibrary
import com.sun.jna.win32.W32APIOptions

/** The single user32 call the show-window hand-off needs, bound through JNA. */
internal interface ForegroundUser32 : StdCallLibrary {
    fun AllowSetForegroundWindow(dwProcessId: Int): Boolean

    companion object {
        /**
         * Loaded on first use, so platforms that never call it never load user32.
         */
        val INSTANCE: ForegroundUser32 by lazy {
            Native.load("user32", ForegroundUser32::class.java, W32APIOptions.DEFAULT_OPTIONS)
        }
    }
}

package com.evnovel.evnovel.core.presentation.touch

import com.sun.jna.Native
import com.sun.jna.platform.win32.WinDef
import com.sun.jna.ptr.IntByReference
import com.sun.jna.win32.StdCallLibrary
import com.sun.jna.win32.W32APIOptions

/**
 * JNA mapping for the `user32` pointer APIs used by the touch hook
 * (`GetPointerType`, `GetPointerInfo`) plus `ScreenToClient`.
 */
internal interface TouchUser32 : StdCallLibrary {

    /**
     * Writes the pointer's input type into pointerType and returns false if the call fails.
     */
    fun GetPointerType(pointerId: Int, pointerType: IntByReference): Boolean

    /**
     * Fills pointerInfo in place, and the fields are valid only when this returns true.
     */
    fun GetPointerInfo(pointerId: Int, pointerInfo: POINTER_INFO): Boolean

    /** Converts a point from screen coordinate space to client coordinate space. */
    fun ScreenToClient(hWnd: WinDef.HWND, lpPoint: WinDef.POINT): Boolean

    companion object {
        /**
         * user32 is loaded lazily, on the first call through INSTANCE.
         */
        val INSTANCE: TouchUser32 by lazy {
            Native.load("user32", TouchUser32::class.java, W32APIOptions.DEFAULT_OPTIONS)
        }
    }
}

/*
 * Maps the Win32 POINTER_INFO layout for JNA, which places the fields in native memory in the
 * order the FieldOrder annotation lists them. Each name there must match a public @JvmField below,
 * and the order must follow the native structure. The class is open so other mappings can extend
 * it.
 */
package com.evnovel.evnovel.core.presentation.touch

import com.sun.jna.Pointer
import com.sun.jna.Structure
import com.sun.jna.platform.win32.WinDef
import kotlin.jvm.JvmField

/**
 * JNA mapping of the Win32 POINTER_INFO structure, the common header of the pointer input
 * structures.
 */
@Structure.FieldOrder(
    "pointerType", "pointerId", "frameId", "pointerFlags",
    "sourceDevice", "hwndTarget",
    "ptPixelLocation", "ptHimetricLocation",
    "ptPixelLocationRaw", "ptHimetricLocationRaw",
    "dwTime", "historyCount",
    "InputData", "dwKeyStates", "PerformanceCount", "ButtonChangeType",
)
open class POINTER_INFO : Structure() {
    @JvmField var pointerType: Int = 0
    @JvmField var pointerId: Int = 0
    @JvmField var frameId: Int = 0
    @JvmField var pointerFlags: Int = 0
    @JvmField var sourceDevice: Pointer? = null
    @JvmField var hwndTarget: Pointer? = null
    /**
     * A Structure-typed field is embedded inline by JNA, not stored as a pointer, so each POINT
     * takes its full width in the layout.
     */
    @JvmField var ptPixelLocation: WinDef.POINT = WinDef.POINT()
    @JvmField var ptHimetricLocation: WinDef.POINT = WinDef.POINT()
    @JvmField var ptPixelLocationRaw: WinDef.POINT = WinDef.POINT()
    @JvmField var ptHimetricLocationRaw: WinDef.POINT = WinDef.POINT()
    @JvmField var dwTime: Int = 0
    @JvmField var historyCount: Int = 0
    @JvmField var InputData: Int = 0
    @JvmField var dwKeyStates: Int = 0
    @JvmField var PerformanceCount: Long = 0
    @JvmField var ButtonChangeType: Int = 0
}

/*
 * Maps each music sync callback type to its own single-bit integer flag.
 */
package com.evnovel.evnovel.soundEngine.domain

enum class MusicSyncType(val flag: Int) {
    BEAT(0x0100),
    BAR(0x0200),
    ENTRY(0x0400),
    EXIT(0x0800),
    GRID(0x1000),
    USER_CUE(0x2000),
    POINT(0x4000);

    companion object {
        /**
         * Matches exact values only, so 0x0200 gives BAR while a combined 0x0300 gives null.
         */
        fun fromFlag(value: Int): MusicSyncType? = entries.firstOrNull { it.flag == value }
    }
}

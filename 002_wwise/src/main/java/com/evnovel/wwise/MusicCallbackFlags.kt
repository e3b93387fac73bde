/*
 * Single-bit masks from 0x0100 to 0x4000; MUSIC_SYNC_ALL equals all seven combined with OR, which
 * gives 0x7F00.
 */
package com.evnovel.wwise

// Wwise music callback flag constants.
object MusicCallbackFlags {
    const val MUSIC_SYNC_BEAT     = 0x0100
    const val MUSIC_SYNC_BAR      = 0x0200
    const val MUSIC_SYNC_ENTRY    = 0x0400
    const val MUSIC_SYNC_EXIT     = 0x0800
    const val MUSIC_SYNC_GRID     = 0x1000
    const val MUSIC_SYNC_USER_CUE = 0x2000
    const val MUSIC_SYNC_POINT    = 0x4000
    const val MUSIC_SYNC_ALL      = 0x7F00
}

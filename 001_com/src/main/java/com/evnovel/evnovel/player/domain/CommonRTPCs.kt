/*
 * Holds a single parameter name, "Music_Intensity", as a compile-time string.
 */
package com.evnovel.evnovel.player.domain

object CommonRTPCs {
    const val MUSIC_INTENSITY    = "Music_Intensity"
}

/*
 * Holds the preference key strings for player settings as compile-time constants; each value
 * matches its constant's name.
 */
package com.evnovel.evnovel.player.domain

object PlayerPrefsKeys {
    const val MASTER_VOLUME = "MASTER_VOLUME"
    const val MUSIC_VOLUME = "MUSIC_VOLUME"
    const val AMBIENCE_VOLUME = "AMBIENCE_VOLUME"
    const val ONE_SHOTS_VOLUME = "ONE_SHOTS_VOLUME"
    const val PARTY_EQ_STATE = "PARTY_EQ_STATE"
    const val MIX_PRESET = "MIX_PRESET"
}

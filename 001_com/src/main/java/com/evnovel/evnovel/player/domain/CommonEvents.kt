/*
 * Holds the event names as compile-time string constants. Callers use the string values, not the
 * constant names. Renaming a constant leaves its event unchanged, but editing a string changes
 * which event is named.
 */
package com.evnovel.evnovel.player.domain

object CommonEvents {
    /**
     * Several values differ from their constant names, such as MUSIC_THUMB_UP holding "Thumb_Up",
     * so search by value when tracing an event.
     */
    const val INITIALIZE        = "Initialize"
    const val MASTER_MX_PLAY    = "Master_MX_Play"
    const val MASTER_MX_STOP    = "Master_MX_Stop"
    const val MASTER_MX_PAUSE   = "Master_MX_Pause"
    const val MASTER_MX_RESUME  = "Master_MX_Resume"

    // Music Pillars
    const val MUSIC_PILLAR_EXPLORE = "Pillar_Explore"
    const val MUSIC_PILLAR_COMBAT  = "Pillar_Combat"
    const val MUSIC_PILLAR_VICTORY = "Pillar_Victory"

    // Music Feedback (Multi-state Switches)
    const val MUSIC_THUMB_UP   = "Thumb_Up"
    const val MUSIC_THUMB_DOWN = "Thumb_Down"

    // Music Vocals (Multi-state Switches)
    const val VOCALS_ON  = "Vocals_On"
    const val VOCALS_OFF = "Vocals_Off"

    // Audio Mix Presets (Multi-state Switches)
    const val MIX_DEFAULT            = "Mix_Preset_Default"
    const val MIX_MUSIC_BOOSTED      = "Mix_Preset_MusicBoosted"
    const val MIX_AMBIENCE_BOOSTED   = "Mix_Preset_AmbienceBoosted"
    /**
     * The party EQ pair is an on/off switch, separate from the three presets above it.
     */
    const val PARTY_EQ_ON            = "PartyEQ_On"
    const val PARTY_EQ_OFF           = "PartyEQ_Off"
}

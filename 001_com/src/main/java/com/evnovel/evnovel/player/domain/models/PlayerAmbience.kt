/*
 * Holds a player-side ambience: display fields, sort keys, start and stop event strings, and a
 * set-event string for each playback level.
 */
package com.evnovel.evnovel.player.domain.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

data class PlayerAmbience(
    val id: AmbienceId,
    val isPremium: Boolean,
    val name: String,
    val iconUrl: String,
    val sortCategory: SoundEffectCategory,
    val sortOrder: Long,
    val startEvent: String,
    val stopEvent: String,
    val setLevel: Map<AmbiencePlaybackLevel, String>

)

/*
 * Holds one ambience as the player UI shows it: its id, premium flag, name, icon URL and playback
 * level.
 */
package com.evnovel.evnovel.player.presentation.models

import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel

data class PlayerUIAmbienceEffect(
    val id          : AmbienceId,
    val isPremium   : Boolean,
    val name        : String,
    val iconUrl     : String,
    val level       : AmbiencePlaybackLevel
)

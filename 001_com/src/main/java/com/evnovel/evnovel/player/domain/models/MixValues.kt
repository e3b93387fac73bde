package com.evnovel.evnovel.player.domain.models

import com.evnovel.evnovel.player.domain.MixPreset

/**
 * All values of a full mix: the four volumes, the party EQ switch and the preset.
 */
data class MixValues(
    val masterVolume: Float,
    val musicVolume: Float,
    val ambienceVolume: Float,
    val oneShotsVolume: Float,
    val partyEqEnabled: Boolean,
    val mixPreset: MixPreset,
)

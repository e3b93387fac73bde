/*
 * Merges a PlayerService.MixLevels bundle and a MixPreset into a single MixValues, copying the
 * five level fields one by one and attaching the preset without altering any value.
 */
package com.evnovel.evnovel.player.domain.service

import com.evnovel.evnovel.player.domain.MixPreset
import com.evnovel.evnovel.player.domain.models.MixValues

internal class MixValuesCombiner {

    suspend operator fun invoke(
        mixLevels: PlayerService.MixLevels,
        mixPreset: MixPreset,
    ): MixValues = MixValues(
        masterVolume = mixLevels.masterVolume,
        musicVolume = mixLevels.musicVolume,
        ambienceVolume = mixLevels.ambienceVolume,
        oneShotsVolume = mixLevels.oneShotsVolume,
        partyEqEnabled = mixLevels.partyEqEnabled,
        mixPreset = mixPreset,
    )
}

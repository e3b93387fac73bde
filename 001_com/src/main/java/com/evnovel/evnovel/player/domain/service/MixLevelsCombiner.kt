/*
 * Bundles five separate mix settings into one PlayerService.MixLevels value and passes each
 * argument through unchanged, with no clamping or checks.
 */
package com.evnovel.evnovel.player.domain.service

internal class MixLevelsCombiner {

    /**
     * Marked suspend although it never suspends, so callers must be coroutines.
     */
    suspend operator fun invoke(
        masterVolume: Float,
        musicVolume: Float,
        ambienceVolume: Float,
        oneShotsVolume: Float,
        partyEqEnabled: Boolean,
    ): PlayerService.MixLevels = PlayerService.MixLevels(
        masterVolume = masterVolume,
        musicVolume = musicVolume,
        ambienceVolume = ambienceVolume,
        oneShotsVolume = oneShotsVolume,
        partyEqEnabled = partyEqEnabled,
    )
}

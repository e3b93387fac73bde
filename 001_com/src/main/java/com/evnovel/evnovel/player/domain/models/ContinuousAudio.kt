package com.evnovel.evnovel.player.domain.models

/**
 * Returns whether the music pillar or any ambience layer is currently active.
 */
fun isContinuousAudioActive(
    pillarState: MusicPillarState,
    ambienceLevels: Iterable<AmbiencePlaybackLevel>,
): Boolean {
    // Ambience levels are scanned only when the pillar is OFF; an empty iterable counts as no
    // active ambience.
    return pillarState != MusicPillarState.OFF || ambienceLevels.any { it != AmbiencePlaybackLevel.OFF }
}

package com.evnovel.evnovel.player.domain.models

/**
 * Discrete ambience playback levels.
 *
 * - [OFF]: fully off
 * - [LEVEL_1]/[LEVEL_2]/[LEVEL_3]: the active levels
 */
enum class AmbiencePlaybackLevel {
    /**
     * OFF is the only level that isContinuousAudioActive treats as inactive.
     */
    OFF,
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
}

package com.evnovel.evnovel.soundEngine.domain

/**
 * Positions and durations are in milliseconds, but beat and bar lengths are in seconds; convert
 * before comparing.
 */
data class MusicCallbackData(
    val playingID: Int,
    val musicSyncType: MusicSyncType,
    /** Cue name string for USER_CUE callbacks. */
    val userCueName: String?,
    /** Playback position in milliseconds. */
    val currentPositionMs: Int,
    /** Active track duration in milliseconds. */
    val activeDurationMs: Int,
    /** Current beat duration in seconds. */
    val beatDurationSec: Float,
    /** Current bar duration in seconds. */
    val barDurationSec: Float,
)

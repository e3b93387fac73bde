package com.evnovel.wwise

// One music callback entry decoded from the native bridge.
// userCueName is empty when the entry carries no cue name.
data class RawMusicCallbackData(
    val playingID: Int,
    val musicSyncType: Int,
    val currentPositionMs: Int,
    val activeDurationMs: Int,
    val beatDurationSec: Float,
    val barDurationSec: Float,
    val userCueName: String,
)

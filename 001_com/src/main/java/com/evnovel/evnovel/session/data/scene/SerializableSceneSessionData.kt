/*
 * Holds one scene session's identity, timing, playback flag and change counters as a
 * kotlinx.serialization data class, with the pillar state stored as a plain String.
 */
package com.evnovel.evnovel.session.data.scene

import kotlinx.serialization.Serializable

/**
 * Only the first five fields lack defaults, so decoded input missing any later field gets null,
 * false or zero.
 */
@Serializable
data class SerializableSceneSessionData(
    val sessionId: String,
    val sceneId: String,
    val sceneName: String,
    val sessionStartTimeMillis: Long,
    val currentPillarState: String,
    val pillarStartTimeMillis: Long? = null,
    val isPlaying: Boolean = false,
    val exploreDurationMs: Long = 0L,
    val combatDurationMs: Long = 0L,
    val victoryCount: Int = 0,
    val oneShotPlayCount: Int = 0,
    val intensityChangeCount: Int = 0,
    val ambienceChangeCount: Int = 0,
    val pillarChangeCount: Int = 0,
    val lastActiveTimeMillis: Long = 0L
)

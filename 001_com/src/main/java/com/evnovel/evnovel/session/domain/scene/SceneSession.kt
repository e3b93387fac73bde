/*
 * Holds an immutable snapshot of one scene's playback session: its identity and start time, the
 * current music pillar and when it began, and per-session duration and change totals.
 */
package com.evnovel.evnovel.session.domain.scene

import com.evnovel.evnovel.player.domain.models.MusicPillarState
import kotlin.time.Instant

/**
 * A new session defaults to OFF and not playing, with zero totals and null pillar and activity
 * times; being a data class, changes are made through copy.
 */
data class SceneSession(
    val sessionId: String,
    val sceneId: String,
    val sceneName: String,
    val sessionStartTime: Instant,
    val currentPillarState: MusicPillarState = MusicPillarState.OFF,
    val pillarStartTime: Instant? = null,
    val isPlaying: Boolean = false,

    // Cumulative metrics for this session
    val exploreDurationMs: Long = 0L,
    val combatDurationMs: Long = 0L,
    val victoryDurationMs: Long = 0L,
    val victoryCount: Int = 0,
    val oneShotPlayCount: Int = 0,
    val intensityChangeCount: Int = 0,
    val ambienceChangeCount: Int = 0,
    val pillarChangeCount: Int = 0,

    val lastActiveTime: Instant? = null
)

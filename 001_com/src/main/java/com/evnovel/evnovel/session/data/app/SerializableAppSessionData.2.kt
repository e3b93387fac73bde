package com.evnovel.evnovel.session.data.app

import kotlinx.serialization.Serializable

/**
 * Serializable snapshot of an app session's data.
 */
@Serializable
data class SerializableAppSessionData(
    val sessionId: String,
    val sessionNumber: Int,
    val startTimeMillis: Long,
    val isFinalized: Boolean,
    val uniqueSceneNames: Set<String> = emptySet(),
    val sceneTimeMap: Map<String, Long> = emptyMap(),
    val currentSceneName: String? = null,
    val currentSceneStartTimeMillis: Long? = null,
    val scenePlayCount: Int = 0,
    val audioPlayed: Boolean = false,
    val audioPlaybackDurationMs: Long = 0,
    val audioPlaybackStartTimeMs: Long? = null,
    val isAudioCurrentlyActive: Boolean = false,
    val isInForeground: Boolean = true,
    val lastActiveTimeMillis: Long? = null,
    val oneShotTriggerCount: Int = 0
)

package com.evnovel.evnovel.session.data.app

import com.evnovel.evnovel.session.domain.app.AppSession
import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * Serializable DTO for AppSession persistence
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

/**
 * Extension to convert domain object to serializable
 */
fun AppSession.toSerializable(): SerializableAppSessionData = SerializableAppSessionData(
    sessionId = sessionId,
    sessionNumber = sessionNumber,
    startTimeMillis = startTime.toEpochMilliseconds(),
    isFinalized = isFinalized,
    uniqueSceneNames = uniqueSceneNames,
    sceneTimeMap = sceneTimeMap,
    currentSceneName = currentSceneName,
    currentSceneStartTimeMillis = currentSceneStartTime?.toEpochMilliseconds(),
    scenePlayCount = scenePlayCount,
    audioPlayed = audioPlayed,
    audioPlaybackDurationMs = audioPlaybackDurationMs,
    audioPlaybackStartTimeMs = audioPlaybackStartTime?.toEpochMilliseconds(),
    isAudioCurrentlyActive = isAudioCurrentlyActive,
    isInForeground = isInForeground,
    lastActiveTimeMillis = lastActiveTime?.toEpochMilliseconds(),
    oneShotTriggerCount = oneShotTriggerCount
)

/**
 * Extension to convert serializable to domain object
 */
fun SerializableAppSessionData.toDomain(): AppSession = AppSession(
    sessionId = sessionId,
    sessionNumber = sessionNumber,
    startTime = Instant.fromEpochMilliseconds(startTimeMillis),
    isFinalized = isFinalized,
    uniqueSceneNames = uniqueSceneNames,
    sceneTimeMap = sceneTimeMap,
    currentSceneName = currentSceneName,
    currentSceneStartTime = currentSceneStartTimeMillis?.let { Instant.fromEpochMilliseconds(it) },
    scenePlayCount = scenePlayCount,
    audioPlayed = audioPlayed,
    audioPlaybackDurationMs = audioPlaybackDurationMs,
    audioPlaybackStartTime = audioPlaybackStartTimeMs?.let { Instant.fromEpochMilliseconds(it) },
    isAudioCurrentlyActive = isAudioCurrentlyActive,
    isInForeground = isInForeground,
    lastActiveTime = lastActiveTimeMillis?.let { Instant.fromEpochMilliseconds(it) },
    oneShotTriggerCount = oneShotTriggerCount
)

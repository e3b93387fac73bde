@file:JvmName("SerializableSceneSessionDataKt")

package com.evnovel.evnovel.session.data.scene

import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.session.domain.scene.SceneSession
import kotlin.time.Instant

/**
 * Converts SceneSession domain model to serializable form for persistence.
 */
fun SceneSession.toSerializable() = SerializableSceneSessionData(
    sessionId = sessionId,
    sceneId = sceneId,
    sceneName = sceneName,
    sessionStartTimeMillis = sessionStartTime.toEpochMilliseconds(),
    currentPillarState = currentPillarState.name,
    pillarStartTimeMillis = pillarStartTime?.toEpochMilliseconds(),
    isPlaying = isPlaying,
    exploreDurationMs = exploreDurationMs,
    combatDurationMs = combatDurationMs,
    victoryCount = victoryCount,
    oneShotPlayCount = oneShotPlayCount,
    intensityChangeCount = intensityChangeCount,
    ambienceChangeCount = ambienceChangeCount,
    pillarChangeCount = pillarChangeCount,
    lastActiveTimeMillis = lastActiveTime?.toEpochMilliseconds() ?: 0L
)

/**
 * Restores SceneSession domain model from serialized form.
 */
fun SerializableSceneSessionData.toDomain() = SceneSession(
    sessionId = sessionId,
    sceneId = sceneId,
    sceneName = sceneName,
    sessionStartTime = Instant.fromEpochMilliseconds(sessionStartTimeMillis),
    currentPillarState = MusicPillarState.entries.find { it.name == currentPillarState }
        ?: MusicPillarState.OFF,
    pillarStartTime = pillarStartTimeMillis?.let { Instant.fromEpochMilliseconds(it) },
    isPlaying = isPlaying,
    exploreDurationMs = exploreDurationMs,
    combatDurationMs = combatDurationMs,
    victoryCount = victoryCount,
    oneShotPlayCount = oneShotPlayCount,
    intensityChangeCount = intensityChangeCount,
    ambienceChangeCount = ambienceChangeCount,
    pillarChangeCount = pillarChangeCount,
    lastActiveTime = lastActiveTimeMillis.takeIf { it > 0 }?.let {
        // Only positive stamps become an Instant. A stored 0L, which is what a null lastActiveTime
        // is written as, reads back as null, and so does any negative value. For example, 5000L
        // becomes the instant five seconds after the epoch.
        Instant.fromEpochMilliseconds(it)
    }
)

package com.evnovel.evnovel.session.domain.app

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Tracks an app session with accumulating analytics for scenes, audio, and triggers.
 */
@OptIn(ExperimentalTime::class)
data class AppSession(

    // Session identification
    val sessionId: String,
    val sessionNumber: Int,
    val startTime: Instant,
    val isFinalized: Boolean,

    // Scene tracking
    val uniqueSceneNames: Set<String> = emptySet(),
    val sceneTimeMap: Map<String, Long> = emptyMap(), // scene name -> milliseconds
    val currentSceneName: String? = null,
    val currentSceneStartTime: Instant? = null,

    // Scene play count tracking
    val scenePlayCount: Int = 0,

    // Audio tracking
    val audioPlayed: Boolean = false,
    val audioPlaybackDurationMs: Long = 0, // Accumulated duration in milliseconds
    val audioPlaybackStartTime: Instant? = null, // When current playback session started
    val isAudioCurrentlyActive: Boolean = false, // Currently playing audio
    
    // App lifecycle state
    val isInForeground: Boolean = true, // App visibility state
    val lastActiveTime: Instant? = null, // When app was last in foreground
    
    // One-shot trigger tracking  
    val oneShotTriggerCount: Int = 0 // Number of one-shot scene plays

) {

    companion object {
        /**
         * Starts a session that is not finalized, with every tracker at its default: no scenes or
         * scene times, zero play and one-shot counts, and audio inactive with zero accumulated
         * duration. isInForeground starts true, while lastActiveTime and currentSceneStartTime
         * stay null rather than taking startTime.
         */
        fun newSession(sessionId: String, sessionNumber: Int, startTime: Instant): AppSession {
            return AppSession(
                sessionId = sessionId,
                sessionNumber = sessionNumber,
                startTime = startTime,
                isFinalized = false
            )
        }
    }
}

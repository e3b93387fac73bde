package com.evnovel.evnovel.session.domain.app

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.session.domain.BaseSessionTracker

import kotlin.time.Clock
import kotlin.time.Instant
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.sync.withLock

/**
 * Long-lived session tracker: follows the app from foreground to background and back,
 * across as many scene loads/unloads and audio play/stops as a single continuous
 * "engagement window."
 *
 * Session lifecycle: a session opens on [initialize] (or when the app comes back to the
 * foreground with no open session) and ends only when the app goes to the background AND
 * audio is also no longer playing. Going to the background while audio is still playing
 * does NOT end the session; it just stamps [AppSession.lastActiveTime]. The session stays
 * "open" in storage, continuing to accumulate audio playback time, until audio stops in the
 * background.
 *
 * Session start, heartbeat, backgrounding and session end persist the current snapshot.
 * A periodic heartbeat ([persistHeartbeat]) covers quiet windows where no user-driven event
 * occurs. All mutations run under one [mutex]; persisting happens after it is released.
 */
@OptIn(ExperimentalUuidApi::class)
internal class AppSessionTrackerService(
    private val sessionRepository: IAppSessionRepository,
    analytics: IAnalytics,
    logger: ILogger,
    private val clock: Clock,
) : BaseSessionTracker(analytics, logger), IAppSessionTrackerService {

    override val tag = "AppSessionTrackerService"
    override val recoveryEventLabel = "session_end"

    /** In-memory session object. Null until a session has been started. */
    private var appSession: AppSession? = null

    override suspend fun initialize(): Unit = commitPersist(mutex.withLock {
        // A live, unfinalized session means initialize was already run. This return leaves
        // initialize itself, so nothing is recovered or persisted.
        appSession?.takeIf { !it.isFinalized }?.let { return }
        recoverCrashedSession()
        startNewSessionInternalLocked()
    })

    /**
     * Heartbeat tick: stamps [AppSession.lastActiveTime] to the current clock instant and
     * persists. No-op when there is no open session.
     */
    override suspend fun persistHeartbeat() = commitPersist(mutex.withLock {
        val data = appSession
        if (data != null && !data.isFinalized) stampLocked(data) else null
    })

    /**
     * Scene changes only update memory. They reach storage with the next heartbeat, background or
     * end snapshot.
     */
    override suspend fun onSceneSelected(sceneName: String): Unit = mutex.withLock {
        val data = appSession ?: return
        val now = clock.now()
        // The outgoing scene's time is closed before the new scene takes over. scenePlayCount
        // rises on every call, even when the same scene is selected again.
        val newSceneTimeMap = finalizeCurrentSceneTime(data, now)
        appSession = data.copy(
            uniqueSceneNames = data.uniqueSceneNames + sceneName,
            sceneTimeMap = newSceneTimeMap,
            currentSceneName = sceneName,
            currentSceneStartTime = now,
            scenePlayCount = data.scenePlayCount + 1,
        )
    }

    override suspend fun onSceneUnselected(): Unit = mutex.withLock {
        val data = appSession ?: return
        val now = clock.now()
        val newSceneTimeMap = finalizeCurrentSceneTime(data, now)
        appSession = data.copy(
            sceneTimeMap = newSceneTimeMap,
            currentSceneName = null,
            currentSceneStartTime = null,
        )
    }

    /**
     * Tracks continuous audio playback time. If playback stops while the app is in the
     * background, the session ends.
     */
    override suspend fun onContinuousAudioActiveChanged(isActive: Boolean): Unit = commitPersist(mutex.withLock {
        val data = appSession ?: return
        if (data.isFinalized) return
        val now = clock.now()

        val updatedData = when {
            isActive && !data.isAudioCurrentlyActive -> {
                data.copy(
                    isAudioCurrentlyActive = true,
                    audioPlaybackStartTime = now,
                    audioPlayed = true,
                )
            }
            !isActive && data.isAudioCurrentlyActive -> {
                // With no recorded start time, the elapsed time counts as 0. For example, a start
                // at 10:00:00.000 and a stop at 10:00:04.500 adds 4500 ms.
                val elapsed = data.audioPlaybackStartTime?.let { now - it }?.inWholeMilliseconds ?: 0L
                data.copy(
                    isAudioCurrentlyActive = false,
                    audioPlaybackDurationMs = data.audioPlaybackDurationMs + elapsed,
                    audioPlaybackStartTime = null,
                )
            }
            else -> null
        }

        // A repeated state, such as "active" while already active, yields no change. Returning
        // here keeps the original playback start time and skips persisting.
        if (updatedData == null) {
            return
        }
        appSession = updatedData

        // Only a stop that happens in the background ends the session. A stop in the foreground
        // just folds the elapsed time into the total and persists it.
        if (!isActive && !updatedData.isInForeground) {
            endSessionInternalLocked()
        } else {
            null
        }
    })

    /**
     * One-shot playback only increments its counter; it never ends the session.
     */
    override suspend fun onOneShotTriggered(): Unit = mutex.withLock {
        val data = appSession ?: return
        appSession = data.copy(oneShotTriggerCount = data.oneShotTriggerCount + 1)
    }

    override suspend fun onAppForeground() = commitPersist(mutex.withLock {
        val data = appSession
        // Coming to the foreground with no session, or only a finalized one, starts a fresh
        // session. No crash recovery runs on this path.
        if (data != null && !data.isFinalized) {
            appSession = data.copy(isInForeground = true)
            null
        } else {
            startNewSessionInternalLocked()
        }
    })

    override suspend fun onAppBackground(): Unit = commitPersist(mutex.withLock {
        val data = appSession ?: return
        if (data.isFinalized) return
        if (data.isAudioCurrentlyActive) {
            appSession = data.copy(isInForeground = false)
            // appSession is non-null here because it was assigned on the line above.
            stampLocked(appSession!!)
        } else {
            endSessionInternalLocked()
        }
    })

    /** Must be called only after the previous session has been finalized. */
    private suspend fun startNewSessionInternalLocked(): PendingPersist {
        val newSessionId = Uuid.random().toString()
        // The analytics session id switches to the new id before the session number is read and
        // the new session is stored.
        analytics.updateSessionId(newSessionId)
        val sessionNumber = sessionRepository.readAndIncrementSessionNumber()
        val newSession = AppSession.newSession(
            sessionId = newSessionId,
            sessionNumber = sessionNumber,
            startTime = clock.now(),
        )
        appSession = newSession
        return PendingPersist(newSession)
    }

    /** Core session-end logic: finalizes timers, builds event, prepares final snapshot. */
    private fun endSessionInternalLocked(): PendingPersist? {
        val session = appSession ?: return null
        if (session.isFinalized) return null

        val endedAt = clock.now()
        // Open scene and audio timers are closed at endedAt before the event is built, so time
        // still running counts toward the reported totals.
        val finalSession = finalizeAllTimers(session, endedAt)
        val event = buildSessionEndEvent(finalSession, endedAt)
        val finalizedSession = finalSession.copy(
            isFinalized = true,
            lastActiveTime = endedAt,
        )
        appSession = finalizedSession
        return PendingPersist(finalizedSession, event)
    }

    private fun finalizeAllTimers(data: AppSession, currentTime: Instant): AppSession {
        val newSceneTimeMap = finalizeCurrentSceneTime(data, currentTime)

        val finalAudioDuration = if (data.isAudioCurrentlyActive && data.audioPlaybackStartTime != null) {
            data.audioPlaybackDurationMs + (currentTime - data.audioPlaybackStartTime).inWholeMilliseconds
        } else {
            data.audioPlaybackDurationMs
        }

        return data.copy(
            sceneTimeMap = newSceneTimeMap,
            currentSceneName = null,
            currentSceneStartTime = null,
            audioPlaybackDurationMs = finalAudioDuration,
            audioPlaybackStartTime = null,
            isAudioCurrentlyActive = false,
        )
    }

    private fun finalizeCurrentSceneTime(data: AppSession, currentTime: Instant): Map<String, Long> {
        val sceneName = data.currentSceneName
        val sceneStart = data.currentSceneStartTime
        if (sceneName == null || sceneStart == null) return data.sceneTimeMap

        val elapsedMs = (currentTime - sceneStart).inWholeMilliseconds
        val updatedMap = data.sceneTimeMap.toMutableMap()
        // The time adds to earlier visits of the same scene. For example, 30000 ms already stored
        // plus 12000 ms elapsed gives 42000 ms.
        updatedMap[sceneName] = (updatedMap[sceneName] ?: 0L) + elapsedMs
        return updatedMap
    }

    override suspend fun buildRecoveryEvent(): AnalyticsEvent? {
        val lastSession = sessionRepository.load() ?: return null
        if (lastSession.isFinalized) return null
        logger.d(tag, "Recovering un-finalized session: ${lastSession.sessionId}")
        // Without a heartbeat stamp, the start time is used, so the recovered duration comes out
        // as 0 seconds.
        val recoveryTime = lastSession.lastActiveTime ?: lastSession.startTime
        return buildSessionEndEvent(finalizeAllTimers(lastSession, recoveryTime), recoveryTime)
    }

    override suspend fun clearRepository() = sessionRepository.clear()

    /** Stamps [AppSession.lastActiveTime] to now. Callers run [commitPersist] after releasing the mutex. */
    private fun stampLocked(data: AppSession): PendingPersist {
        val stamped = data.copy(lastActiveTime = clock.now())
        appSession = stamped
        return PendingPersist(stamped)
    }

    /** Fires any pending event then writes the snapshot. Always called outside [mutex]. */
    private suspend fun commitPersist(pending: PendingPersist?) {
        if (pending == null) return
        // The end event is fired before the snapshot is saved. safeLog swallows analytics
        // failures, so a failed log never prevents the save.
        pending.event?.let { safeLog(it) }
        sessionRepository.save(pending.snapshot)
    }

    private suspend fun safeLog(event: AnalyticsEvent) {
        try {
            analytics.logEvent(event)
            logger.d(tag, "session_end event fired")
        } catch (e: Exception) {
            logger.w(tag, "Failed to fire session_end event", e)
        }
    }

    private fun buildSessionEndEvent(data: AppSession, currentTime: Instant): AnalyticsEvent.SessionEnd {
        val durationSec = (currentTime - data.startTime).inWholeSeconds
        // On equal durations the first entry encountered wins. An empty map gives an empty name
        // and 0 seconds.
        val popularScene = data.sceneTimeMap.maxByOrNull { it.value }
        return AnalyticsEvent.SessionEnd(
            sessionId = data.sessionId,
            sessionDurationSec = durationSec,
            uniqueSceneCount = data.uniqueSceneNames.size,
            popularScene = popularScene?.key ?: "",
            popularSceneDurationSec = (popularScene?.value ?: 0L) / MS_PER_SECOND,
            audioPlayed = data.audioPlayed,
            audioPlaybackDurationSec = data.audioPlaybackDurationMs / MS_PER_SECOND,
            scenePlayCount = data.scenePlayCount,
            oneShotTriggerCount = data.oneShotTriggerCount,
            sessionNumber = data.sessionNumber,
        )
    }

    /**
     * This is built while the mutex is held and committed after it is released, so analytics calls
     * and storage writes never run under the lock.
     */
    private data class PendingPersist(
        val snapshot: AppSession,
        val event: AnalyticsEvent? = null,
    )

    companion object {
        private const val MS_PER_SECOND = 1000L
    }
}

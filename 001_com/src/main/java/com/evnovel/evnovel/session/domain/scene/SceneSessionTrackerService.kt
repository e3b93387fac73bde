package com.evnovel.evnovel.session.domain.scene

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.models.MusicPillarState
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.useCase.ObservePillarStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObservePlaybackStateUseCase
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.session.domain.BaseSessionTracker
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Session tracker for scene play sessions.
 *
 * Tracks per-scene engagement metrics: pillar durations, session events,
 * and sound change counts via direct calls.
 * Observes selectedScene, pillar state, and play state via Flows.
 *
 * All mutations stay in RAM. Periodic heartbeats persist to [ISceneSessionRepository].
 * On scene end, event is logged once with final durations. If the process gets killed,
 * [recoverCrashedSession] reads from the repository on next startup.
 *
 * ## Crash recovery
 *
 * [initialize] recovers persisted session data first, logs it as `scene_end`,
 * then clears it for the new session.
 */
class SceneSessionTrackerService(
    private val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    internal val observePillarStateUseCase: ObservePillarStateUseCase,
    private val observePlaybackStateUseCase: ObservePlaybackStateUseCase,
    internal val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    internal val sceneSessionRepository: ISceneSessionRepository,
    analytics: IAnalytics,
    logger: ILogger,
    internal val clock: Clock,
    private val coroutineScope: CoroutineScope,
) : BaseSessionTracker(analytics, logger), ISceneSessionTrackerService {

    companion object {
        /**
         * Integer division by this constant truncates the milliseconds to whole seconds.
         */
        private const val MS_PER_SECOND = 1000L
    }

    override val tag: String = "SceneSessionTrackerService"
    override val recoveryEventLabel: String = "scene_end"

    internal var currentSceneSession: SceneSession? = null

    override suspend fun initialize() {
        // Recovery runs under the mutex, so any mutation that takes the lock waits until it
        // finishes.
        mutex.withLock {
            recoverCrashedSession()
        }
    }

    override suspend fun persistHeartbeat() {
        persistSceneSessionData()
    }

    /**
     * Start observing flows for automatic tracking.
     *
     * Observes:
     * - SelectedScene: Manages the session lifecycle based on selection
     * - Pillar State: Handles pillar transitions and victory counting
     * - PlaybackState: Handles play/pause duration tracking
     * - Session ID: Propagates new session ID to in-flight sessions
     */
    override fun startObserving() {
        observeSelectedScene()
        observePillarState()
        observePlaybackState()
        observeSessionId()
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Direct call methods
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Increment the one-shot play counter.
     */
    override suspend fun onOneShotPlayed() {
        mutex.withLock {
            // Calls that arrive with no active session are dropped.
            currentSceneSession?.let { session ->
                currentSceneSession = session.copy(
                    oneShotPlayCount = session.oneShotPlayCount + 1,
                )
            }
        }
    }

    /**
     * Increment ambience change count.
     */
    override suspend fun onAmbienceChanged(count: Int) {
        mutex.withLock {
            // `count` is added as given, with no check for zero or negative values.
            currentSceneSession?.let { session ->
                currentSceneSession = session.copy(
                    ambienceChangeCount = session.ambienceChangeCount + count,
                )
            }
        }
    }

    /**
     * Increment intensity change count.
     */
    override suspend fun onIntensityChanged() {
        mutex.withLock {
            currentSceneSession?.let { session ->
                currentSceneSession = session.copy(
                    intensityChangeCount = session.intensityChangeCount + 1,
                )
            }
        }
    }

    /**
     * End the current scene session explicitly.
     * Guarded by mutex + null check -- safe to call when no session exists.
     */
    override suspend fun endSession(reason: SceneEndReason) {
        // Build the event inside the lock, dispatch outside so the mutex
        // is not held while the analytics event is logged.
        val event = mutex.withLock {
            // `withLock` is inline, so this returns from `endSession` itself and releases the
            // lock; with no active session no event is logged and the repository is left
            // untouched.
            val session = currentSceneSession ?: return
            val endTime = clock.now()
            val finalSession = finalizeSession(session, endTime)
            // The session is dropped from RAM and the repository before the event is dispatched,
            // so a failure in `logEvent` below loses this `scene_end` rather than having recovery
            // report it again on the next startup.
            currentSceneSession = null
            logger.d(tag, "Ending scene session: ${session.sceneName} reason=$reason")

            sceneSessionRepository.clear()

            buildSceneEndEvent(finalSession, reason, endTime)
        }
        // Exceptions are caught so a logging failure never propagates to the caller after the
        // session has already been ended.
        try {
            analytics.logEvent(event)
        } catch (e: Exception) {
            logger.w(tag, "Failed to log scene_end event", e)
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Tracking methods
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Start a new session when a scene is selected.
     * No-ops if a session is already active (scene was already selected).
     */
    internal fun startSession(
        sceneId: String,
        sceneName: String,
        sessionId: String,
        currentPillar: MusicPillarState,
    ) {
        // The check keeps the first session's start time and counters when selection re-emits.
        // This method does not take the mutex itself.
        if (currentSceneSession != null) return

        val now = clock.now()
        // Starting in OFF leaves the timer null until the pillar collector sees a timed pillar.
        val pillarStartTime = if (isTimedPillar(currentPillar)) now else null

        currentSceneSession = SceneSession(
            sessionId = sessionId,
            sceneId = sceneId,
            sceneName = sceneName,
            sessionStartTime = now,
            currentPillarState = currentPillar,
            pillarStartTime = pillarStartTime,
            isPlaying = true,
        )
        logger.d(tag, "Started scene session: $sceneName")
    }

    /**
     * Finalize session by accumulating remaining time since last pillar transition.
     * Only accumulates if currently playing (isPlaying = true).
     */
    internal fun finalizeSession(
        session: SceneSession,
        endTime: Instant,
    ): SceneSession {
        var result = session

        // Accumulate remaining time since last transition (only if playing)
        if (session.isPlaying && session.pillarStartTime != null) {
            result = accumulatePillarDuration(
                result,
                session.currentPillarState,
                endTime,
            )
        }

        return result
    }

    /**
     * Accumulate duration into the appropriate pillar counter.
     */
    internal fun accumulatePillarDuration(
        session: SceneSession,
        pillar: MusicPillarState,
        now: Instant,
    ): SceneSession {
        val startTime = session.pillarStartTime ?: return session
        // This is the time since the last transition in ms. For example, a start at 1,000 ms and
        // now at 3,500 ms adds 2,500 to the current pillar's counter.
        val duration = (now - startTime).inWholeMilliseconds

        return when (pillar) {
            MusicPillarState.EXPLORE -> session.copy(
                exploreDurationMs = session.exploreDurationMs + duration,
            )
            MusicPillarState.COMBAT -> session.copy(
                combatDurationMs = session.combatDurationMs + duration,
            )
            MusicPillarState.VICTORY -> session.copy(
                victoryDurationMs = session.victoryDurationMs + duration,
            )
            // OFF is never timed, so the session is returned unchanged.
            MusicPillarState.OFF -> session
        }
    }

    /**
     * Observe SelectedScene flow and manage session lifecycle.
     */
    private fun observeSelectedScene() {
        coroutineScope.launch {
            // `distinctUntilChanged` stops an identical re-emitted selection from being delivered
            // twice to the collector.
            observeSelectedSceneUseCase()
                .distinctUntilChanged()
                .collect(SelectedSceneCollector(this@SceneSessionTrackerService))
        }
    }

    /**
     * Observe Pillar State flow and handle transitions.
     * Handles duration accumulation and victory counting.
     */
    private fun observePillarState() {
        coroutineScope.launch {
            observePillarStateUseCase()
                .distinctUntilChanged()
                .collect { newPillar ->
                    mutex.withLock {
                        // Pillar changes that arrive before a session exists are dropped; the
                        // starting pillar comes from `startSession` instead.
                        val session = currentSceneSession ?: return@withLock

                        val now = clock.now()
                        var updatedSession = session

                        // 1. Accumulate duration from previous pillar (only if playing)
                        if (session.isPlaying && session.pillarStartTime != null) {
                            // The elapsed time is charged to the old pillar before
                            // `currentPillarState` is replaced. Swapping these steps would credit
                            // the time to the new pillar.
                            updatedSession = accumulatePillarDuration(
                                updatedSession,
                                session.currentPillarState,
                                now,
                            )
                        }

                        // 2. Handle victory transition count
                        val isVictoryTransition = newPillar == MusicPillarState.VICTORY
                        // Every arrival at VICTORY counts once. `distinctUntilChanged` keeps
                        // repeated VICTORY emissions from counting again.
                        val victoryCountIncrement = if (isVictoryTransition) 1 else 0

                        // 3. Track pillar changes (not transitions from/to OFF)
                        val hasRealPillarTransition = newPillar != MusicPillarState.OFF &&
                            session.currentPillarState != MusicPillarState.OFF
                        // EXPLORE→COMBAT adds 1, while OFF→EXPLORE and COMBAT→OFF add 0.
                        val pillarChangeCountIncrement = if (hasRealPillarTransition) 1 else 0

                        // 4. Update state (timer only starts if currently playing)
                        currentSceneSession = updatedSession.copy(
                            currentPillarState = newPillar,
                            pillarStartTime = if (session.isPlaying && isTimedPillar(newPillar)) now else null,
                            victoryCount = updatedSession.victoryCount + victoryCountIncrement,
                            pillarChangeCount = updatedSession.pillarChangeCount + pillarChangeCountIncrement,
                        )
                    }
                }
        }
    }

    /**
     * Check if a pillar tracks duration time.
     * EXPLORE, COMBAT, and VICTORY tracked. Only OFF excluded.
     */
    internal fun isTimedPillar(pillar: MusicPillarState): Boolean =
        pillar == MusicPillarState.EXPLORE ||
            pillar == MusicPillarState.COMBAT ||
            pillar == MusicPillarState.VICTORY

    /**
     * Observe PlaybackState flow and handle play/pause transitions.
     * Accumulates duration when switching between playing and not playing.
     */
    private fun observePlaybackState() {
        coroutineScope.launch {
            observePlaybackStateUseCase()
                .distinctUntilChanged()
                .collect { playbackState ->
                    mutex.withLock {
                        val session = currentSceneSession ?: return@withLock

                        val now = clock.now()
                        val isNowPlaying = playbackState == PlaybackState.PLAY

                        // No state change, nothing to do
                        if (isNowPlaying == session.isPlaying) return@withLock

                        var updatedSession = session

                        if (!isNowPlaying) {
                            // Switching FROM playing TO paused - accumulate duration
                            if (session.pillarStartTime != null) {
                                updatedSession = accumulatePillarDuration(
                                    updatedSession,
                                    session.currentPillarState,
                                    now,
                                )
                            }
                            // Clearing `pillarStartTime` means `finalizeSession` and later pillar
                            // changes add nothing for the paused span.
                            currentSceneSession = updatedSession.copy(
                                isPlaying = false,
                                pillarStartTime = null,
                            )
                        } else {
                            // Switching FROM paused TO playing - start timer
                            currentSceneSession = updatedSession.copy(
                                isPlaying = true,
                                pillarStartTime = if (isTimedPillar(session.currentPillarState)) now else null,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Observe session ID changes and propagate to the in-flight scene session.
     * The current scene session keeps tracking but reports under the new session_id.
     */
    private fun observeSessionId() {
        coroutineScope.launch {
            analytics.observeSessionId()
                .distinctUntilChanged()
                .collect { newSessionId ->
                    mutex.withLock {
                        val session = currentSceneSession ?: return@withLock
                        // Only the id changes; start time, pillar timers and counters carry over
                        // into the new id's `scene_end`.
                        currentSceneSession = session.copy(sessionId = newSessionId)
                    }
                }
        }
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // BaseSessionTracker template method overrides
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Build scene_end recovery event from persisted data.
     *
     * Reads [SceneSession] from [ISceneSessionRepository]. Recovery timestamp
     * is lastActiveTime or sessionStartTime as fallback.
     */
    override suspend fun buildRecoveryEvent(): AnalyticsEvent? {
        // A null result means nothing was persisted, so no recovery event is built.
        val data = sceneSessionRepository.load() ?: return null

        logger.d(tag, "Recovering un-finalized scene session: ${data.sceneName}")

        // Time between the last heartbeat and the process death is not counted. If no heartbeat
        // ever ran, the session reports a total duration of 0.
        val recoveryTime = data.lastActiveTime ?: data.sessionStartTime
        val finalSession = finalizeSession(data, recoveryTime)

        // Every recovered session is reported as `APP_CLOSE`, whatever actually ended it.
        return buildSceneEndEvent(finalSession, SceneEndReason.APP_CLOSE, recoveryTime)
    }

    /**
     * Clear persisted scene session data.
     */
    override suspend fun clearRepository() {
        sceneSessionRepository.clear()
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Persistence: Heartbeat & finalization
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Persist current in-RAM session to [ISceneSessionRepository].
     *
     * Updates lastActiveTime so crash recovery knows when the session was last alive.
     *
     * Activity counters and pillar accumulators are already fields of [SceneSession]
     * so all mutable state is flushed in one call.
     *
     * No-ops if no session is active.
     */
    internal suspend fun persistSceneSessionData() {
        // The snapshot is taken and written to the repository under the lock, so a concurrent
        // `endSession` clear runs either before or after the whole save.
        mutex.withLock {
            val session = currentSceneSession ?: return
            // `lastActiveTime` is written back into RAM too, so the saved copy and the in-memory
            // session agree.
            session.copy(lastActiveTime = clock.now()).also {
                currentSceneSession = it
                sceneSessionRepository.save(it)
            }
        }
    }

    /**
     * Build scene_end analytics event from session state.
     */
    internal fun buildSceneEndEvent(
        session: SceneSession,
        endReason: SceneEndReason,
        endTime: Instant,
    ): AnalyticsEvent.SceneEnd {
        return AnalyticsEvent.SceneEnd(
            sessionId = session.sessionId,
            sceneId = session.sceneId,
            sceneName = session.sceneName,
            endReason = endReason,
            sceneDurationSeconds = (endTime - session.sessionStartTime).inWholeSeconds,
            exploreDurationSeconds = session.exploreDurationMs / MS_PER_SECOND,
            combatDurationSeconds = session.combatDurationMs / MS_PER_SECOND,
            victoryDurationSeconds = session.victoryDurationMs / MS_PER_SECOND,
            victoryCount = session.victoryCount,
            oneShotPlayCount = session.oneShotPlayCount,
            intensityChangeCount = session.intensityChangeCount,
            ambienceChangeCount = session.ambienceChangeCount,
            pillarChangeCount = session.pillarChangeCount,
        )
    }
}

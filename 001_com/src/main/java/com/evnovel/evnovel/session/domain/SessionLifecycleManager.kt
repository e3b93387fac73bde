package com.evnovel.evnovel.session.domain

import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.session.domain.app.AppSessionFlowObserver
import com.evnovel.evnovel.session.domain.app.IAppSessionTrackerService
import com.evnovel.evnovel.session.domain.scene.ISceneSessionTrackerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Manages the lifecycle of all session trackers:
 * - Initializes each tracker in turn
 * - Starts [AppSessionFlowObserver] to respond to flow changes
 * - Starts the periodic background heartbeat loop
 * - Starts [AppLifecycleObserver] to respond to foreground/background transitions
 *
 * Trackers are handled through the [sessionTrackers] list, so a new session type
 * needs no changes here.
 */
class SessionLifecycleManager(
    private val sessionTrackerService: IAppSessionTrackerService,
    private val sceneSessionTracker: ISceneSessionTrackerService,
    private val appSessionFlowObserver: AppSessionFlowObserver,
    private val appLifecycleObserverFactory: (
        onForeground: () -> Unit,
        onBackground: () -> Unit,
    ) -> AppLifecycleObserver,
    private val logger: ILogger,
    private val sessionTrackers: List<ISessionTracker>
) {
    /**
     * Stays null until the last phase of initialize has run.
     */
    private var lifecycleObserver: AppLifecycleObserver? = null
    private var heartbeatJob: Job? = null

    companion object {
        private const val TAG = "SessionLifecycleManager"

        /**
         * How often to persist a heartbeat on every tracker.
         */
        private const val HEARTBEAT_INTERVAL_MS = 2 * 60 * 1000L  // 2 minutes
    }

    /**
     * Initializes all trackers, starts [AppSessionFlowObserver], launches the
     * heartbeat loop, and registers the [AppLifecycleObserver].
     */
    fun initialize(scope: CoroutineScope) {
        // All phases run in order inside this one coroutine, so initialize returns before any
        // tracker is ready, and each phase starts only after the previous one has returned.
        scope.launch {
            // Phase 1: initialize each tracker in turn.
            sessionTrackers.forEach { it.initialize() }

            // Phase 2: start live scene-session observation.
            sceneSessionTracker.startObserving()

            // Phase 3: start the periodic heartbeat loop.
            startHeartbeat(scope)

            // Phase 4: start reacting to flow changes.
            appSessionFlowObserver.startObserving(scope)

            // Phase 5: register the lifecycle observer for foreground/background transitions.
            lifecycleObserver = appLifecycleObserverFactory(
                { scope.launch { sessionTrackerService.onAppForeground() } },
                { scope.launch { sessionTrackerService.onAppBackground() } }
            ).also { it.start() }

            logger.d(TAG, "Session lifecycle manager initialized")
        }
    }

    /**
     * Drains all pending session recovery events.
     */
    suspend fun firePendingRecoveryEvent() {
        // Trackers are drained one at a time in list order, each awaited before the next.
        sessionTrackers.forEach { it.firePendingRecoveryEvent() }
    }

    /**
     * Persists a heartbeat on every tracker on a fixed interval.
     *
     * Iterates over [sessionTrackers] instead of holding individual references so that
     * new session types automatically participate in heartbeats without any changes here.
     *
     * The loop runs until its job is cancelled; a previous loop is cancelled first.
     */
    private fun startHeartbeat(scope: CoroutineScope) {
        // Cancelling first keeps a single heartbeat loop per manager when this is called again.
        heartbeatJob?.cancel()
        heartbeatJob = scope.launch {
            while (true) {
                // The delay comes before the first write, so the first heartbeat lands one
                // interval (120000 ms) after start. Cancelling the job ends the loop at this
                // suspension point.
                delay(HEARTBEAT_INTERVAL_MS)
                sessionTrackers.forEach { it.persistHeartbeat() }
            }
        }
    }
}

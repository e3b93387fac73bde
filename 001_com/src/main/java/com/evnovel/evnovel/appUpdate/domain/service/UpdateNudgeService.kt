package com.evnovel.evnovel.appUpdate.domain.service

import com.evnovel.evnovel.appUpdate.domain.IAppUpdateRepository
import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import com.evnovel.evnovel.appUpdate.domain.useCase.CheckUpdateNudgeUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.session.domain.AppLifecycleObserver
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Decides whether the app should surface an update nudge to the user.
 *
 * The service is polling-shaped: it just calls [CheckUpdateNudgeUseCase] every 24h,
 * on resume, and on demand. Every state-touching path is serialized by a Mutex.
 */
class UpdateNudgeService(
    private val checkUpdateNudge: CheckUpdateNudgeUseCase,
    private val appUpdateRepository: IAppUpdateRepository,
    private val appLifecycleObserverFactory: (onResume: () -> Unit, onPause: () -> Unit) -> AppLifecycleObserver,
    private val clock: Clock,
    private val logger: ILogger,
    private val scope: CoroutineScope,
) {
    private val _state = MutableStateFlow<UpdateNudge>(UpdateNudge.None)

    /**
     * Current nudge the UI should surface. Reflects the most recent poll's result —
     * it replaces, not accumulates.
     */
    val state: StateFlow<UpdateNudge> = _state.asStateFlow()

    private val mutex = Mutex()
    private var started = false
    private var lifecycleObserver: AppLifecycleObserver? = null
    private var dailyJob: Job? = null
    private var lastCheckedAt: Instant? = null

    /**
     * Starts the daily timer + lifecycle-resume observer, and runs the initial check.
     * Idempotent — safe to call from any start point in the app lifecycle.
     */
    fun start() {
        if (started) return
        started = true

        // Resume launches into scope, so waiting on the mutex never blocks the lifecycle callback.
        lifecycleObserver = appLifecycleObserverFactory(
            { scope.launch { checkIfDue() } },
            { /* nothing to do on background */ },
        ).also { it.start() }

        // checkIfDue returns T+24h, so the initial call seeds the cadence: later ticks
        // become no-ops until the next boundary unless onResume forces a check early.
        dailyJob = scope.launch {
            while (true) {
                val nextDueAt = try {
                    checkIfDue()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logger.d(TAG, "Update nudge check failed: $e")
                    clock.now() + CHECK_INTERVAL
                }
                // A zero or negative delay returns at once, so an overdue boundary polls on the
                // next iteration.
                delay(nextDueAt - clock.now())
            }
        }
    }

    /** Stops the lifecycle observer and the daily timer. */
    fun close() {
        lifecycleObserver?.stop()
        lifecycleObserver = null
        dailyJob?.cancel()
    }

    /**
     * "Remind me later" for the current nudge. Records [UpdateNudge.Available.build] as
     * dismissed and marks the current [UpdateNudge.Available] with `isDismissed = true`.
     */
    fun dismiss() {
        scope.launch {
            mutex.withLock {
                val current = _state.value
                // Only an undismissed Available nudge is recorded, so repeat taps write the build
                // once.
                if (current !is UpdateNudge.Available || current.isDismissed) return@withLock
                appUpdateRepository.setDismissedNudgeBuild(current.build)
                _state.value = current.copy(isDismissed = true)
            }
        }
    }

    /**
     * Runs a poll if the last one is older than [CHECK_INTERVAL], otherwise no-ops.
     * Used by the daily-ticker loop and onResume, so there's exactly one place the
     * 24h cadence is enforced. Skipped ticks don't update [lastCheckedAt]; this
     * preserves the boundary so subsequent wake-ups tick again at T+24h instead of
     * drifting forward.
     *
     * Returns the next time the cadence will allow another check (= `lastCheckedAt +
     * CHECK_INTERVAL`). The daily ticker uses this directly to sleep until the next
     * allowed check.
     */
    internal suspend fun checkIfDue(): Instant {
        // The lock is held across the poll, so a resume and a tick that arrive together run one
        // poll; the second sees the new lastCheckedAt and returns early.
        mutex.withLock {
            val now = clock.now()
            // A skipped check returns the old boundary. For example, last poll at T and resume at
            // T+12h gives T+24h, not T+36h.
            lastCheckedAt?.let { previous ->
                if (now - previous < CHECK_INTERVAL) return previous + CHECK_INTERVAL
            }
            // This is set before the poll runs, so a poll that throws still counts and the next
            // attempt waits a full interval.
            lastCheckedAt = now

            val nextState = checkUpdateNudge()
            if (nextState != _state.value) {
                logger.d(TAG, "Update nudge: $nextState")
            }
            // This replaces the state, so an isDismissed flag set by dismiss lasts only until the
            // next poll.
            _state.value = nextState

            return now + CHECK_INTERVAL
        }
    }

    companion object {
        private const val TAG = "UpdateNudgeService"

        /** How often we re-evaluate. */
        val CHECK_INTERVAL = 1.days
    }
}

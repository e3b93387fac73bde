/*
 * Turns suspend and wake requests into calls to SetRenderingSuspendedUseCase, launching each on
 * the given scope and running the engine call itself in nativeCallContext. A SUSPEND is normally
 * delayed (500 ms by default) and held as a single pending job. A WAKEUP cancels that job before
 * resuming rendering. The pendingSuspendJob field is shared by apply, expeditePending and
 * cancelPending. A failed engine call is logged and reported through onEngineCallFailed with the
 * requested state, true for suspend and false for wake.
 */
package com.evnovel.evnovel.nowPlaying.domain

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.soundEngine.domain.useCase.SetRenderingSuspendedUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class RenderingSuspendScheduler(
    private val scope: CoroutineScope,
    private val setRenderingSuspended: SetRenderingSuspendedUseCase,
    private val nativeCallContext: CoroutineContext = EmptyCoroutineContext,
    private val onEngineCallFailed: (Boolean) -> Unit = {},
    private val logger: ILogger,
) {
    // Holds the delayed suspend launched by apply; null or an inactive job means no suspend is
    // waiting.
    private var pendingSuspendJob: Job? = null

    fun apply(
        action: RenderingSuspendCoordinator.Action,
        suspendDelayMs: Long = PAUSE_FADE_SUSPEND_DELAY_MS,
    ) {
        when (action) {
            RenderingSuspendCoordinator.Action.SUSPEND -> {
                // A zero delay suspends at once and first drops any waiting job, so the suspend
                // call is not issued twice.
                if (suspendDelayMs == 0L) {
                    cancelPending()
                    suspendNow()
                    return
                }

                // Keep an already scheduled suspend instead of restarting its delay
                if (pendingSuspendJob?.isActive == true) return

                // Example: a SUSPEND at t=0 and another at t=300 ms still suspend once, at t=500
                // ms, because the second call returns early above.
                pendingSuspendJob =
                    scope.launch {
                        delay(suspendDelayMs)
                        suspendNow()
                    }
            }

            RenderingSuspendCoordinator.Action.WAKEUP -> {
                // Cancelling first stops a pending delayed suspend from firing after this wakeup
                // and silencing rendering again.
                cancelPending()
                logger.d(TAG, "Waking audio rendering")
                scope.launch {
                    // The engine call runs in nativeCallContext, and the result is handled back in
                    // the launched coroutine's own context.
                    when (val result = withContext(nativeCallContext) { setRenderingSuspended(false) }) {
                        is Result.Error ->
                            logger.w(
                                TAG,
                                "Failed to wake audio rendering: ${result.error}",
                            ).also { onEngineCallFailed(false) }

                        is Result.Success -> Unit
                    }
                }
            }

            RenderingSuspendCoordinator.Action.NONE ->
                // A zero delay runs any pending suspend right away
                if (suspendDelayMs == 0L) {
                    expeditePending()
                }
        }
    }

    fun expeditePending() {
        // Returns early when no suspend is waiting, so this only brings forward a suspend that was
        // already scheduled.
        if (pendingSuspendJob?.isActive != true) return
        cancelPending()
        suspendNow()
    }

    fun cancelPending() {
        pendingSuspendJob?.cancel()
        pendingSuspendJob = null
    }

    private fun suspendNow() {
        logger.d(TAG, "Suspending audio rendering")
        scope.launch {
            when (val result = withContext(nativeCallContext) { setRenderingSuspended(true) }) {
                is Result.Error ->
                    logger.w(
                        TAG,
                        "Failed to suspend audio rendering: ${result.error}",
                    ).also { onEngineCallFailed(true) }

                is Result.Success -> Unit
            }
        }
    }

    companion object {
        private const val TAG = "RenderingSuspendScheduler"
        /**
         * Delay apply uses for SUSPEND when the caller passes none.
         */
        const val PAUSE_FADE_SUSPEND_DELAY_MS = 500L
    }
}

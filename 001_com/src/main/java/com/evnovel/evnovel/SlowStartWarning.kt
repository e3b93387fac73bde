package com.evnovel.evnovel

import com.evnovel.evnovel.logging.ILogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.seconds

private const val TAG = "SlowStartWarning"

/** How long to wait before logging a slow-start warning. */
internal val SLOW_START_WARNING_DELAY = 5.seconds

/** Launches a startup watchdog in this scope that logs a warning via [logger]
 *  if the app is still not ready to render after [SLOW_START_WARNING_DELAY].
 *  Callers supply the state readback through [currentState]; the warning lists
 *  the startup flags that are still pending. */
fun CoroutineScope.launchSlowStartWarning(
    logger: ILogger,
    currentState: () -> AppState
): Job = launch {
    // Checks once: if the app becomes ready later, nothing is logged, and cancelling the returned
    // Job before the delay ends suppresses the check.
    delay(SLOW_START_WARNING_DELAY)
    // Read after the delay, not at launch, so the warning reflects the state at that moment.
    val state = currentState()
    if (!state.isReadyToRender) {
        logger.w(TAG, "App not ready to render after $SLOW_START_WARNING_DELAY: pendingFlags=${state.pendingStartupFlags}")
    }
}

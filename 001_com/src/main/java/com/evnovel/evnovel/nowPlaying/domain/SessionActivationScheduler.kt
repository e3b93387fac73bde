/*
 * Runs a suspending activation attempt on the given scope and retries after fixed delays until one
 * succeeds, telling onActivated whether success came on a retry. Each ensureActive call first
 * cancels any earlier run, so only one attempt sequence is live at a time. cancel stops a pending
 * sequence without calling onActivated.
 */
package com.evnovel.evnovel.nowPlaying.domain

import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SessionActivationScheduler(
    private val scope: CoroutineScope,
    private val logger: ILogger,
) {
    private var activationJob: Job? = null

    fun ensureActive(
        attempt: suspend (attempt: Int) -> Boolean,
        onActivated: (recovered: Boolean) -> Unit,
    ) {
        cancel()
        activationJob = scope.launch {
            if (attempt(1)) {
                onActivated(false)
                return@launch
            }
            // Attempt numbers continue from 2. With delays of 200 and 500 ms, attempts 2 and 3 run
            // about 200 ms and 700 ms after the first one fails.
            RETRY_DELAYS_MS.forEachIndexed { index, delayMs ->
                delay(delayMs)
                if (attempt(index + 2)) {
                    logger.d(TAG, "Session activation recovered on attempt ${index + 2}")
                    onActivated(true)
                    return@launch
                }
            }
            logger.w(
                TAG,
                "Session activation failed after ${RETRY_DELAYS_MS.size + 1} attempts; " +
                    "the scene stays silent until the next Play",
            )
        }
    }

    fun cancel() {
        activationJob?.cancel()
        activationJob = null
    }

    companion object {
        private const val TAG = "SessionActivationScheduler"

        // Delays before each retry after the first failed attempt.
        val RETRY_DELAYS_MS = listOf(200L, 500L)
    }
}

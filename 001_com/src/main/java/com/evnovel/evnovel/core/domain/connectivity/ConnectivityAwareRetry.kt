package com.evnovel.evnovel.core.domain.connectivity

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

/*
 * ConnectivityAwareRetry — retries an operation while connectivity stays up, pausing while offline.
 *
 * A failed attempt is retried with exponential backoff while the device is connected. When
 * connectivity is lost the running retry loop is cancelled; on reconnect the operation is attempted
 * again, immediately. Once the operation succeeds it never re-runs.
 */
class ConnectivityAwareRetry(
    private val connectivityProvider: IConnectivityProvider,
    private val logger: ILogger
) {
    /**
     * Runs [attempt] until it succeeds. A failure is retried (after an exponential backoff) while
     * the device is connected and [retryIf] returns true for its error; otherwise the next attempt
     * waits for the next connected status.
     *
     * @param name identifies the operation in log messages.
     * @param retryIf whether a given failure is plausibly transient and so worth retrying.
     * @param attempt performs the operation once.
     */
    suspend fun <E : Error> runUntilSuccess(
        name: String,
        retryIf: (E) -> Boolean,
        attempt: suspend () -> Result<Unit, E>
    ) {
        // Set once any non-connected status has been observed; passed on as `wasOffline`.
        var awaitingReconnect = false
        // A new status cancels any retry loop still running for the previous one.
        connectivityProvider.connectivityStatus
            .distinctUntilChanged()
            .transformLatest { status ->
                when (status) {
                    is ConnectivityStatus.Connected -> {
                        // A false result (a rejected error) does not satisfy first(). Because of
                        // distinctUntilChanged, the next attempt needs a non-connected status
                        // followed by Connected.
                        emit(retryWhileConnected(name, awaitingReconnect, retryIf, attempt))
                    }
                    else -> awaitingReconnect = true
                }
            }
            // Stop at the first success.
            .first { it }
    }

    /**
     * Attempts [attempt] until it succeeds or fails with an error that [retryIf] rejects.
     * Retries are separated by an exponential backoff.
     */
    private suspend fun <E : Error> retryWhileConnected(
        name: String,
        wasOffline: Boolean,
        retryIf: (E) -> Boolean,
        attempt: suspend () -> Result<Unit, E>
    ): Boolean {
        // Counts failures within this connected stretch only. Each reconnect starts again at 0, so
        // the backoff restarts at 2s.
        var attempts = 0
        while (true) {
            when (val result = attempt()) {
                is Result.Success -> {
                    // Logs only when the success follows an outage or at least one failed attempt.
                    if (wasOffline || attempts > 0) {
                        logger.i(TAG, "$name recovered after $attempts failed attempt(s) while connected")
                    }
                    return true
                }
                is Result.Error -> {
                    if (!retryIf(result.error)) {
                        logger.d(TAG, "$name failed (${result.error}); not retrying until reconnected")
                        return false
                    }

                    // Uses the count before the increment: attempt 0 waits 2s, 1 waits 4s, 8 waits
                    // 512s, and 9 onward waits 600s. Capping the shift also keeps the Long shift
                    // from wrapping.
                    val delayMs = retryDelayMs(attempts)
                    attempts++
                    logger.d(TAG, "$name failed (${result.error}); retrying in ${delayMs}ms")
                    // The wait is cancellable: a new connectivity status interrupts it through
                    // transformLatest.
                    delay(delayMs)
                }
            }
        }
    }

    /** Exponential backoff for the retry [attempt] (0-based): 2s doubling, capped at 10 minutes. */
    private fun retryDelayMs(attempt: Int): Long =
        (INITIAL_RETRY_DELAY_MS shl attempt.coerceAtMost(MAX_BACKOFF_SHIFT)).coerceAtMost(MAX_RETRY_DELAY_MS)

    private companion object {
        const val TAG = "ConnectivityAwareRetry"

        const val INITIAL_RETRY_DELAY_MS = 2_000L

        // 600,000 ms.
        const val MAX_RETRY_DELAY_MS = 10 * 60 * 1000L

        // 2s << 9 already exceeds the 10-minute cap, so the shift saturates there.
        const val MAX_BACKOFF_SHIFT = 9
    }
}

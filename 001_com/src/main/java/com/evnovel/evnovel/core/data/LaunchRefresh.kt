package com.evnovel.evnovel.core.data

import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Caches the outcome of a fetch for one launch.
 *
 * [read] runs the first fetch on demand, and falls back to the local store
 * when that fetch failed but a copy is already saved.
 * [refetch] fetches again and replaces the cached outcome.
 *
 * Concurrent first calls share one fetch: the mutex forces them to queue, and
 * each re-checks what the cache holds before starting its own.
 */
internal class LaunchRefresh(
    private val name: String,
    private val connectivityProvider: IConnectivityProvider,
    private val logger: ILogger,
    /** Whether the part already holds a local copy. */
    private val hasSavedCopy: suspend () -> Boolean,
    private val fetch: suspend () -> Result<Unit, DataError>,
) {
    private val mutex = Mutex()
    private val isFetchedFlow = MutableStateFlow(false)
    private val hasAttemptedFlow = MutableStateFlow(false)

    @Volatile
    private var completedAttempts = 0

    @Volatile
    private var lastResult: Result<Unit, DataError> = Result.Success(Unit)

    /**
     * Whether this part has been fetched successfully once for this launch.
     */
    val isFetched: Flow<Boolean> = isFetchedFlow

    /**
     * Fetches once per launch, sharing the outcome between callers. Checks
     * reachability first so an offline call records nothing and a later
     * online call fetches.
     */
    suspend fun refresh(): Result<Unit, DataError> {
        if (isFetchedFlow.value) return Result.Success(Unit)
        if (isOffline()) return Result.Error(DataError.Network.NO_INTERNET)
        return fetchOrJoinAttempt(evenIfFetched = false)
    }

    /**
     * Fetches again even when already fetched, and replaces the cached
     * outcome.
     */
    suspend fun refetch(): Result<Unit, DataError> {
        if (isOffline()) return Result.Error(DataError.Network.NO_INTERNET)
        return fetchOrJoinAttempt(evenIfFetched = true)
    }

    /**
     * Reads after the first fetch attempt, falling back to the local store
     * when that attempt failed but a copy is already saved. Once an attempt
     * has been made, its cached outcome decides; no new fetch is started.
     */
    suspend fun <T : Any> read(readLocal: suspend () -> Result<T, DataError>): Result<T, DataError> {
        val outcome = firstAttemptOutcome()
        if (outcome is Result.Error) {
            if (!hasSavedCopy()) return outcome
            logger.d(TAG, "$name: reading the saved copy (${outcome.error})")
        }
        return readLocal()
    }

    /**
     * Reads only after a successful fetch, returning the fetch error
     * otherwise.
     */
    suspend fun <T : Any> readFresh(readLocal: suspend () -> Result<T, DataError>): Result<T, DataError> {
        val outcome = refresh()
        if (outcome is Result.Error) return outcome
        return readLocal()
    }

    /**
     * Emits the local flow. When no copy is saved yet, it first waits until a
     * fetch attempt has finished or the device is offline.
     */
    fun <T> observe(local: () -> Flow<T>): Flow<T> = flow {
        // With a saved copy the local flow is emitted at once; otherwise an empty local store
        // would emit before any fetch could fill it.
        if (!hasSavedCopy()) {
            combine(
                hasAttemptedFlow,
                connectivityProvider.connectivityStatus,
            ) { hasAttempted, status ->
                hasAttempted || status is ConnectivityStatus.Disconnected
            }.first { it }
        }
        emitAll(local())
    }

    /**
     * The outcome of this launch's first fetch: the cached one if a fetch has
     * already run, otherwise the one a [refresh] starts (or joins, when it is
     * already in flight).
     */
    private suspend fun firstAttemptOutcome(): Result<Unit, DataError> {
        if (isFetchedFlow.value) return Result.Success(Unit)
        // When offline, refresh records nothing, so the next read tries to fetch again instead of
        // reusing an error.
        if (!hasAttemptedFlow.value) return refresh()
        // A failed attempt stays cached for reads; only refetch can replace it.
        return lastResult
    }

    private suspend fun isOffline(): Boolean {
        // Takes only the current status; a later change does not affect this call.
        val status = connectivityProvider.connectivityStatus.first()
        return status is ConnectivityStatus.Disconnected
    }

    /**
     * The shared fetch machinery. [evenIfFetched] makes the call an explicit
     * re-fetch: it runs even when a successful fetch is cached, and the result
     * replaces [lastResult].
     */
    private suspend fun fetchOrJoinAttempt(evenIfFetched: Boolean): Result<Unit, DataError> {
        // Read outside the lock: this is the count of attempts completed before
        // this call starts. If the count has moved past it at lock time, someone
        // else ran a full fetch while we queued for the mutex - join its outcome.
        val attemptsBeforeWaiting = completedAttempts

        return mutex.withLock {
            // Re-checked under the lock because a caller ahead in the queue may have succeeded
            // while this one waited.
            if (!evenIfFetched && isFetchedFlow.value) return Result.Success(Unit)
            // Another caller finished a fetch while this one queued, so its outcome is shared
            // instead of starting a second fetch. This holds for refetch too: concurrent refetches
            // collapse into one.
            if (completedAttempts != attemptsBeforeWaiting) return lastResult

            val outcome = fetchCatching()
            // Written before the counter and hasAttemptedFlow, so a reader that sees either
            // already sees this outcome.
            lastResult = outcome
            completedAttempts++
            if (outcome is Result.Success) isFetchedFlow.value = true
            hasAttemptedFlow.value = true
            outcome
        }
    }

    /**
     * Runs [fetch], turning any exception other than cancellation into an
     * unknown error.
     */
    private suspend fun fetchCatching(): Result<Unit, DataError> = try {
        fetch()
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (thrown: Exception) {
        logger.e(TAG, "$name: fetch threw", thrown)
        Result.Error(DataError.Local.UNKNOWN)
    }

    private companion object {
        const val TAG = "LaunchRefresh"
    }
}

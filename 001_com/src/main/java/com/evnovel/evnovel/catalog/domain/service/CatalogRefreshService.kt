package com.evnovel.evnovel.catalog.domain.service

import com.evnovel.evnovel.announcements.domain.useCase.RefetchAnnouncementsUseCase
import com.evnovel.evnovel.catalog.domain.useCase.RefetchCatalogUseCase
import com.evnovel.evnovel.collectionShowcase.domain.useCase.RefetchCollectionShowcaseUseCase
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueDecisions
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.session.domain.AppLifecycleObserver
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Refetches the catalog, announcements and collection showcase when the app returns to the
 * foreground, deferring the refetch while downloads are in progress or queued or a tour is active,
 * and never within [MIN_INTERVAL] of a previous attempt (throttle is tracked by attempt time).
 */
class CatalogRefreshService(
    private val refetchCatalog: RefetchCatalogUseCase,
    private val refetchAnnouncements: RefetchAnnouncementsUseCase,
    private val refetchCollectionShowcase: RefetchCollectionShowcaseUseCase,
    private val observeQueuedDownloads: ObserveQueuedDownloadsUseCase,
    private val observeUpdateAvailable: ObserveUpdateAvailableUseCase,
    private val observeIsTourActive: () -> Flow<Boolean>,
    private val appLifecycleObserverFactory: (onForeground: () -> Unit, onBackground: () -> Unit) -> AppLifecycleObserver,
    private val clock: Clock,
    private val logger: ILogger,
    private val scope: CoroutineScope,
) {
    private val mutex = Mutex()
    /**
     * Unlimited capacity means trySend from the lifecycle callbacks never fails for lack of space,
     * so no foreground or background event is dropped.
     */
    private val lifecycleEvents = Channel<Boolean>(Channel.UNLIMITED)
    private var lifecycleObserver: AppLifecycleObserver? = null
    private var eventsJob: Job? = null

    // When the last refresh was attempted, or null before the first.
    private var lastAttemptAt: Instant? = null

    // The pending wait-then-refresh; at most one at a time, cancelled when the app goes to the
    // background.
    private var waitingJob: Job? = null

    private var started = false

    /** Begin watching app lifecycle. Safe to call once; subsequent calls are ignored. */
    fun start() {
        if (started) return
        started = true
        // Anchor the first interval to app start.
        lastAttemptAt = clock.now()
        // Funnel lifecycle callbacks through one consumer so the deferred wait is single-flight
        // and independent of when foreground/background fire relative to it.
        eventsJob = scope.launch {
            for (isForeground in lifecycleEvents) {
                // Backgrounding cancels only the wait; a refresh already running under
                // NonCancellable still completes.
                if (isForeground) onForeground() else waitingJob?.cancel()
            }
        }
        lifecycleObserver = appLifecycleObserverFactory(
            { lifecycleEvents.trySend(true) },
            { lifecycleEvents.trySend(false) },
        ).also { it.start() }
    }

    fun close() {
        // The observer is stopped before the consumer is cancelled, so no new events arrive for a
        // consumer that has already gone.
        lifecycleObserver?.stop()
        lifecycleObserver = null
        eventsJob?.cancel()
        waitingJob?.cancel()
    }

    private fun onForeground() {
        // A foreground while a wait is already pending reuses it instead of starting a second
        // wait.
        if (waitingJob?.isActive == true) return
        waitingJob = scope.launch {
            awaitIdle()
            // Once idle, the refresh runs to completion even if the job is cancelled meanwhile.
            withContext(NonCancellable) { refreshIfDue() }
        }
    }

    // Suspend until no download is in progress or about to start and no tour is running.
    private suspend fun awaitIdle() {
        combine(
            observeQueuedDownloads(),
            observeUpdateAvailable(),
            observeIsTourActive(),
        ) { queue, updateAvailable, isTourActive ->
            val busy = QueueDecisions.hasInProgressDownloads(queue) ||
                QueueDecisions.findNextEligibleItem(queue, updateAvailable) != null
            // The wait ends only after all three flows have emitted at least once and a combined
            // value is idle.
            !busy && !isTourActive
        }.first { idle -> idle }
    }

    internal suspend fun refreshIfDue() {
        val due = mutex.withLock {
            val now = clock.now()
            val last = lastAttemptAt
            // Example: with the last attempt at t=0s, a foreground at t=45s is skipped (45s <
            // 60s), while one at t=60s or later refreshes.
            val isDue = last == null || now - last >= MIN_INTERVAL
            // The attempt time is claimed inside the lock before any fetch, so concurrent callers
            // cannot both pass, and failed refreshes still count toward the interval.
            if (isDue) lastAttemptAt = now
            isDue
        }
        if (!due) return

        logger.d(TAG, "Catalog Refresh on foreground")
        // The three refetches run one after another, and a failure in one is logged without
        // stopping the others.
        when (val result = refetchCatalog()) {
            is Result.Error -> logFailure("Catalog", result.error)
            is Result.Success -> Unit
        }
        when (val result = refetchAnnouncements()) {
            is Result.Error -> logFailure("Announcements", result.error)
            is Result.Success -> Unit
        }
        when (val result = refetchCollectionShowcase()) {
            is Result.Error -> logFailure("Collection Showcase", result.error)
            is Result.Success -> Unit
        }
    }

    private fun logFailure(name: String, error: DataError) {
        val message = "$name refresh on foreground failed: $error"
        // Network failures are logged at debug level, others as warnings.
        if (error is DataError.Network) logger.d(TAG, message) else logger.w(TAG, message)
    }

    companion object {
        private const val TAG = "CatalogRefreshService"
        val MIN_INTERVAL: Duration = 60.seconds
    }
}

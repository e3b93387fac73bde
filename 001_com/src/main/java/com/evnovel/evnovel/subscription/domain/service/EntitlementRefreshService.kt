/*
 * Keeps the user's entitlement info fresh by calling the sync use case from three triggers: a
 * six-hour loop, a 30-second poll that acts only while stored user info shows no valid
 * subscription, and each app foreground event. Every trigger goes through refreshIfAllowed, where
 * a mutex serializes runs and a shared timestamp skips any run started within 30 seconds of the
 * last. Loops start at construction, and close() cancels them and stops the observer.
 */
package com.evnovel.evnovel.subscription.domain.service

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.session.domain.AppLifecycleObserver
import com.evnovel.evnovel.subscription.domain.ISubscriptionRepository
import com.evnovel.evnovel.subscription.domain.useCase.SyncUserInfoUseCase
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EntitlementRefreshService(
    private val subscriptionRepository: ISubscriptionRepository,
    private val syncUserInfoUseCase: SyncUserInfoUseCase,
    appLifecycleObserverFactory: (
        onForeground: () -> Unit,
        onBackground: () -> Unit,
    ) -> AppLifecycleObserver,
    private val clock: Clock,
    private val logger: ILogger,
    private val scope: CoroutineScope,
) {

    private val mutex = Mutex()
    /**
     * Starts at zero, so the first call passes the interval check.
     */
    private var lastSyncEpochMs: Long = 0L

    /**
     * The delay comes first, so the first periodic sync runs six hours after construction.
     */
    private val periodicJob: Job = scope.launch {
        while (isActive) {
            delay(PERIODIC_REFRESH_INTERVAL_MS)
            refreshIfAllowed(reason = "periodic")
        }
    }

    private val unsubscribedPollJob: Job = scope.launch {
        while (isActive) {
            delay(UNSUBSCRIBED_POLL_INTERVAL_MS)
            // Missing user info counts as unsubscribed, so polling continues until a valid
            // subscription is stored.
            if (isCurrentlyUnsubscribed()) {
                refreshIfAllowed(reason = "unsubscribed-poll")
            }
        }
    }

    /**
     * The callback is not suspending, so it launches in the service scope.
     */
    private val lifecycleObserver = appLifecycleObserverFactory(
        {
            scope.launch { refreshIfAllowed(reason = "foreground") }
        },
        {},
    )

    init {
        lifecycleObserver.start()
    }

    fun close() {
        periodicJob.cancel()
        unsubscribedPollJob.cancel()
        lifecycleObserver.stop()
    }

    private suspend fun isCurrentlyUnsubscribed(): Boolean {
        val current = subscriptionRepository.userInfoFlow().firstOrNull()
        return current?.hasValidSubscription != true
    }

    private suspend fun refreshIfAllowed(reason: String) {
        // Example: a foreground sync at 0 s makes a poll at 20 s see 20,000 < 30,000 and return.
        mutex.withLock {
            val now = clock.now().toEpochMilliseconds()
            // Skip when the last sync started too recently
            if (now - lastSyncEpochMs < MIN_SYNC_INTERVAL_MS) return

            // Set before syncing, so a failed sync still blocks retries for 30 seconds.
            lastSyncEpochMs = now
            logger.d(TAG, "Entitlement refresh ($reason)")

            // Errors are only logged, never thrown, so the loops keep running.
            when (val result = syncUserInfoUseCase()) {
                is Result.Success -> Unit
                is Result.Error -> logger.w(TAG, "Entitlement refresh ($reason) failed: ${result.error}")
            }
        }
    }

    companion object {
        private const val TAG = "EntitlementRefreshService"
        private const val PERIODIC_REFRESH_INTERVAL_MS = 6L * 60L * 60L * 1_000L  // 6 hours
        private const val UNSUBSCRIBED_POLL_INTERVAL_MS = 30L * 1_000L             // 30 seconds
        private const val MIN_SYNC_INTERVAL_MS = 30L * 1_000L                      // rate-limit / debounce
    }
}

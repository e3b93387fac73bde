/*
 * Launches one collection in the injected scope that follows the current user's uid and mirrors it
 * into Sentry. initialize starts that collection at most once, and shutdown stops it by cancelling
 * the scope.
 */
package com.evnovel.evnovel.monitoring.domain.service

import com.evnovel.evnovel.auth.domain.useCase.ObserveCurrentUserUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.monitoring.domain.IUserContextMonitoringService
import io.sentry.kotlin.multiplatform.Sentry
import io.sentry.kotlin.multiplatform.protocol.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Sets the Sentry user to the signed-in uid (only the id) and clears it on sign-out. While
 * Sentry is not initialized these calls do nothing.
 */
class SentryUserContextService(
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val logger: ILogger,
    private val monitoringScope: CoroutineScope,
) : IUserContextMonitoringService {

    /**
     * Null until initialize runs; after that it marks the collection as started.
     */
    private var job: Job? = null

    override fun initialize() {
        if (job != null) return
        job = monitoringScope.launch {
            // Mapping to the uid and dropping repeats means Sentry changes only when the uid
            // changes; e.g. a new user object with the same uid changes nothing.
            observeCurrentUserUseCase()
                .map { it?.uid }
                .distinctUntilChanged()
                .collect { uid ->
                    Sentry.setUser(uid?.let { User(id = it) })
                    logger.d(TAG, "Monitoring user context ${if (uid == null) "cleared" else "set"}")
                }
        }
    }

    override fun shutdown() {
        // Cancels the whole injected scope, which ends the collection along with any other
        // coroutine in that scope.
        monitoringScope.cancel()
    }

    private companion object {
        const val TAG = "SentryUserContextService"
    }
}

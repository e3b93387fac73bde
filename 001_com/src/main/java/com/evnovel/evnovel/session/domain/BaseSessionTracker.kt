package com.evnovel.evnovel.session.domain

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Shared crash recovery: a session left open by a dead process is turned into its end event on
 * [recoverCrashedSession] and held until [firePendingRecoveryEvent] (after analytics consent).
 */
abstract class BaseSessionTracker(
    internal val analytics: IAnalytics,
    internal val logger: ILogger,
) : ISessionTracker {
    protected abstract val tag: String
    protected abstract val recoveryEventLabel: String

    /** Guards the tracker's session state. */
    internal val mutex = Mutex()

    private var pendingRecoveryEvent: AnalyticsEvent? = null

    protected abstract suspend fun buildRecoveryEvent(): AnalyticsEvent?
    protected abstract suspend fun clearRepository()

    /** Called with [mutex] held. */
    protected suspend fun recoverCrashedSession() {
        buildRecoveryEvent()?.let { pendingRecoveryEvent = it }
        clearRepository()
    }

    override suspend fun firePendingRecoveryEvent() {
        val event = mutex.withLock { pendingRecoveryEvent.also { pendingRecoveryEvent = null } } ?: return
        try {
            analytics.logEvent(event)
            logger.d(tag, "Recovered $recoveryEventLabel event fired")
        } catch (e: Exception) {
            logger.w(tag, "Failed to fire recovered $recoveryEventLabel event", e)
        }
    }
}

/*
 * Fulfils IAnalytics with members that return at once and do nothing, so it can stand wherever no
 * analytics should run.
 */
package com.evnovel.evnovel.analytics

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Analytics implementation that does absolutely nothing and sends no data anywhere.
 */
class StubAnalytics : IAnalytics {
    override suspend fun updateAnalyticsConsent(isGranted: Boolean) = Unit
    override suspend fun setAnalyticsCollectionEnabled(enabled: Boolean) = Unit
    override suspend fun logEvent(event: AnalyticsEvent) = Unit
    override suspend fun setUserProperty(name: String, value: String?) = Unit
    override suspend fun setUserId(userId: String?) = Unit
    override fun updateSessionId(sessionId: String) = Unit
    /**
     * Each call builds a new state flow that updateSessionId never writes to, so collectors get
     * only its initial value and then wait without completing.
     */
    override fun observeSessionId(): Flow<String> = MutableStateFlow("")
}

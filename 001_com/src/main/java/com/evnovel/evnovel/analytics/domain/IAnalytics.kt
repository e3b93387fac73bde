/*
 * Analytics contract: suspending calls log events and set the user id, user properties, collection
 * and consent, while the session id is set without suspending and observed as a Flow.
 */
package com.evnovel.evnovel.analytics.domain

import kotlinx.coroutines.flow.Flow

interface IAnalytics {
    suspend fun logEvent(event: AnalyticsEvent)
    suspend fun setUserId(userId: String?)
    suspend fun setUserProperty(name: String, value: String?)
    suspend fun setAnalyticsCollectionEnabled(enabled: Boolean)
    suspend fun updateAnalyticsConsent(isGranted: Boolean)
    fun observeSessionId(): Flow<String>
    fun updateSessionId(sessionId: String)
}

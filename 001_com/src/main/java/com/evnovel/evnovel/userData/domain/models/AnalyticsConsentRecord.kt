package com.evnovel.evnovel.userData.domain.models

import kotlin.time.Instant

// The user's analytics consent choice.
data class AnalyticsConsentRecord(
    val version: Int,
    val enabled: Boolean,
    val consentedAt: Instant,
    val deviceId: String,
    val platform: String,
)

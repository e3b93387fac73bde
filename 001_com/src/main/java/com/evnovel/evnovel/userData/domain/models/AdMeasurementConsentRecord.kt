package com.evnovel.evnovel.userData.domain.models

import kotlin.time.Instant

// The user's ad measurement consent choice.
data class AdMeasurementConsentRecord(
    val version: Int,
    val enabled: Boolean,
    val consentedAt: Instant,
    val deviceId: String,
    val platform: String,
)

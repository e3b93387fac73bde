package com.evnovel.evnovel.userData.domain.models

import kotlin.time.Instant

/**
 * Top-level typed wrapper for a user's data document, holding the recorded
 * Terms-of-Service, analytics and ad-measurement consents.
 */
data class UserDataDocument(
    val uid: String,
    val tosAcceptances: List<TosAcceptanceRecord>,
    val analyticsConsents: List<AnalyticsConsentRecord>,
    val adMeasurementConsents: List<AdMeasurementConsentRecord>,
    val createdAt: Instant,
    val updatedAt: Instant,
    val mergedFrom: List<String>,
)

package com.evnovel.evnovel.userData.domain.models

import kotlin.time.Instant

/**
 * Typed domain model for a recorded Terms-of-Service acceptance event.
 */
data class TosAcceptanceRecord(
    val version: Int,
    val acceptedAt: Instant,
    val deviceId: String,
    val platform: String,
)

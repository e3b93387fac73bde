package com.evnovel.evnovel.userData.domain.models

import kotlinx.serialization.Serializable

/**
 * Plain serializable record for TOS-acceptance entries.
 *
 * The acceptance time is stored as epoch seconds plus a nanosecond adjustment.
 */
@Serializable
data class SerializableTosRecord(
    val version: Int,
    val acceptedAtEpochSeconds: Long,
    val acceptedAtNanos: Int,
    val deviceId: String,
    val platform: String,
)

/*
 * Ad consent state with a version, an on/off flag, a seconds-plus-nanos timestamp, device and
 * platform, serializable by kotlinx.
 */
package com.evnovel.evnovel.userData.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class SerializableAdRecord(
    val version: Int,
    val enabled: Boolean,
    val consentedAtEpochSeconds: Long,
    val consentedAtNanos: Int,
    val deviceId: String,
    val platform: String
)

/*
 * Analytics consent state with the same fields as the ad record, serialized by kotlinx as a
 * separate type.
 */
package com.evnovel.evnovel.userData.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class SerializableAnalyticsRecord(
    val version: Int,
    val enabled: Boolean,
    val consentedAtEpochSeconds: Long,
    val consentedAtNanos: Int,
    val deviceId: String,
    val platform: String
)

package com.evnovel.evnovel.userData.data.dto

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default; kotlinx decoding rejects input missing any key.
 */
@Serializable
data class AnalyticsConsentDto(
    val version: Int,
    val enabled: Boolean,
    val consentedAtMillis: Long,
    val deviceId: String,
    val platform: String
)

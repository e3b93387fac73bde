package com.evnovel.evnovel.userData.data.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a record that lacks a key still decodes; absent fields come back
 * as empty, false or 0.
 */
@Serializable
data class AnalyticsConsentDto(
    val version: Int = 0,
    val enabled: Boolean = false,
    val consentedAtMillis: Long = 0L,
    val deviceId: String = "",
    val platform: String = "",
)

package com.evnovel.evnovel.userData.data.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws when any of these keys is absent.
 */
@Serializable
data class AdMeasurementConsentDto(
    val version: Int,
    val enabled: Boolean,
    val consentedAtMillis: Long,
    val deviceId: String,
    val platform: String
)

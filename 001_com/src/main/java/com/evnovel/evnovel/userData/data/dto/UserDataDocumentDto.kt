package com.evnovel.evnovel.userData.data.dto

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding fails when any key is missing.
 */
@Serializable
data class UserDataDocumentDto(
    val uid: String,
    val tosAcceptances: List<TosAcceptanceDto>,
    val analyticsConsents: List<AnalyticsConsentDto>,
    val adMeasurementConsents: List<AdMeasurementConsentDto>,
    val createdAtMillis: Long,
    val updatedAtMillis: Long,
    val mergedFrom: List<String>,
)

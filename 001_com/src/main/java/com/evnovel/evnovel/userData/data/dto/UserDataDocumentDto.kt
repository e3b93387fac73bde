/*
 * Converts the user data document between its serializable form, where every timestamp is epoch
 * milliseconds, and its domain form, where timestamps are Instant values. Each record list is
 * mapped element by element, keeping its order. The document-level conversions hand each record to
 * the matching per-record pair below. Precision finer than a millisecond is lost going to the DTO.
 */
package com.evnovel.evnovel.userData.data.dto

import com.evnovel.evnovel.userData.domain.models.AdMeasurementConsentRecord
import com.evnovel.evnovel.userData.domain.models.AnalyticsConsentRecord
import com.evnovel.evnovel.userData.domain.models.TosAcceptanceRecord
import com.evnovel.evnovel.userData.domain.models.UserDataDocument
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a document that lacks a key still decodes; absent fields come back
 * as empty or 0.
 */
@Serializable
data class UserDataDocumentDto(
    val uid: String = "",
    val tosAcceptances: List<TosAcceptanceDto> = emptyList(),
    val analyticsConsents: List<AnalyticsConsentDto> = emptyList(),
    val adMeasurementConsents: List<AdMeasurementConsentDto> = emptyList(),
    val createdAtMillis: Long = 0L,
    val updatedAtMillis: Long = 0L,
    val mergedFrom: List<String> = emptyList(),
)

/**
 * A document decoded without timestamps has 0 here, which becomes the Unix epoch instead of
 * failing.
 */
fun UserDataDocumentDto.toDomain(): UserDataDocument = UserDataDocument(
    uid,
    tosAcceptances.map { it.toDomain() },
    analyticsConsents.map { it.toDomain() },
    adMeasurementConsents.map { it.toDomain() },
    Instant.fromEpochMilliseconds(createdAtMillis),
    Instant.fromEpochMilliseconds(updatedAtMillis),
    mergedFrom,
)

/**
 * Arguments are positional, so they must follow the DTO constructor's order; swapping the two Long
 * timestamps would still compile.
 */
fun UserDataDocument.toDto(): UserDataDocumentDto = UserDataDocumentDto(
    uid,
    tosAcceptances.map { it.toDto() },
    analyticsConsents.map { it.toDto() },
    adMeasurementConsents.map { it.toDto() },
    createdAt.toEpochMilliseconds(),
    updatedAt.toEpochMilliseconds(),
    mergedFrom,
)

/**
 * Only the timestamp is converted; the other fields pass through unchanged.
 */
fun TosAcceptanceDto.toDomain(): TosAcceptanceRecord = TosAcceptanceRecord(
    version,
    Instant.fromEpochMilliseconds(acceptedAtMillis),
    deviceId,
    platform,
)

/**
 * Milliseconds are the unit the DTO stores, so the round trip returns the Instant truncated to
 * whole milliseconds.
 */
fun TosAcceptanceRecord.toDto(): TosAcceptanceDto = TosAcceptanceDto(
    version,
    acceptedAt.toEpochMilliseconds(),
    deviceId,
    platform,
)

/**
 * The enabled flag is carried over as is.
 */
fun AnalyticsConsentDto.toDomain(): AnalyticsConsentRecord = AnalyticsConsentRecord(
    version,
    enabled,
    Instant.fromEpochMilliseconds(consentedAtMillis),
    deviceId,
    platform,
)

fun AnalyticsConsentRecord.toDto(): AnalyticsConsentDto = AnalyticsConsentDto(
    version,
    enabled,
    consentedAt.toEpochMilliseconds(),
    deviceId,
    platform,
)

/**
 * Ad measurement consent uses the same shape as analytics consent, converted separately because
 * the types differ.
 */
fun AdMeasurementConsentDto.toDomain(): AdMeasurementConsentRecord = AdMeasurementConsentRecord(
    version,
    enabled,
    Instant.fromEpochMilliseconds(consentedAtMillis),
    deviceId,
    platform,
)

fun AdMeasurementConsentRecord.toDto(): AdMeasurementConsentDto = AdMeasurementConsentDto(
    version,
    enabled,
    consentedAt.toEpochMilliseconds(),
    deviceId,
    platform,
)

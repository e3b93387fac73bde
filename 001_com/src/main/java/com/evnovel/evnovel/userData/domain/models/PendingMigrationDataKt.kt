/*
 * Converts each of the three compliance record types to and from its serializable form by
 * splitting the timestamp into epoch seconds plus nanoseconds of the second and rebuilding it with
 * Instant.fromEpochSeconds. All other fields are copied unchanged, so a record survives a round
 * trip.
 */
@file:JvmName("PendingMigrationDataKt")

package com.evnovel.evnovel.userData.domain.models

import kotlin.time.Instant

/**
 * The nanosecond part stays between 0 and 999,999,999; an instant 1.5 seconds after the epoch is
 * stored as 1 and 500,000,000.
 */
fun TosAcceptanceRecord.toSerializable() = SerializableTosRecord(
    version = version,
    acceptedAtEpochSeconds = acceptedAt.epochSeconds,
    acceptedAtNanos = acceptedAt.nanosecondsOfSecond,
    deviceId = deviceId,
    platform = platform,
)

/**
 * fromEpochSeconds adds the two parts back together, giving the same instant that toSerializable
 * split.
 */
fun SerializableTosRecord.toDomain() = TosAcceptanceRecord(
    version = version,
    acceptedAt = Instant.fromEpochSeconds(acceptedAtEpochSeconds, acceptedAtNanos),
    deviceId = deviceId,
    platform = platform,
)

fun AnalyticsConsentRecord.toSerializable() = SerializableAnalyticsRecord(
    version = version,
    enabled = enabled,
    consentedAtEpochSeconds = consentedAt.epochSeconds,
    consentedAtNanos = consentedAt.nanosecondsOfSecond,
    deviceId = deviceId,
    platform = platform,
)

fun SerializableAnalyticsRecord.toDomain() = AnalyticsConsentRecord(
    version = version,
    enabled = enabled,
    consentedAt = Instant.fromEpochSeconds(consentedAtEpochSeconds, consentedAtNanos),
    deviceId = deviceId,
    platform = platform,
)

fun AdMeasurementConsentRecord.toSerializable() = SerializableAdRecord(
    version = version,
    enabled = enabled,
    consentedAtEpochSeconds = consentedAt.epochSeconds,
    consentedAtNanos = consentedAt.nanosecondsOfSecond,
    deviceId = deviceId,
    platform = platform,
)

/**
 * Uses the same split and rebuild as the analytics pair, so both consent kinds store timestamps
 * alike.
 */
fun SerializableAdRecord.toDomain() = AdMeasurementConsentRecord(
    version = version,
    enabled = enabled,
    consentedAt = Instant.fromEpochSeconds(consentedAtEpochSeconds, consentedAtNanos),
    deviceId = deviceId,
    platform = platform,
)

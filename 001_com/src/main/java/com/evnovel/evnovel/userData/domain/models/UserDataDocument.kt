package com.evnovel.evnovel.userData.domain.models

import kotlin.time.Instant

/**
 * Top-level typed wrapper for a user's data document, holding the recorded
 * Terms-of-Service, analytics and ad-measurement consents.
 */
data class UserDataDocument(
    val uid: String,
    val tosAcceptances: List<TosAcceptanceRecord>,
    val analyticsConsents: List<AnalyticsConsentRecord>,
    val adMeasurementConsents: List<AdMeasurementConsentRecord>,
    val createdAt: Instant,
    val updatedAt: Instant,
    val mergedFrom: List<String>,
)

/**
 * Returns the analytics consent status for the given device.
 *
 * Looks at the records matching [deviceId] with the highest
 * [AnalyticsConsentRecord.version] and, among those, the most recent
 * [AnalyticsConsentRecord.consentedAt]. Returns [ConsentStatus.GRANTED]
 * if that record has `enabled = true`, [ConsentStatus.DENIED] if `false`,
 * [ConsentStatus.NOT_SET] if no record exists for this device.
 */
fun UserDataDocument.analyticsConsentStatus(deviceId: String): ConsentStatus {
    val recordsForDevice = analyticsConsents
        .filter { it.deviceId == deviceId }
    // An empty match list returns NOT_SET here, so a device with no records is never reported as
    // DENIED.
    val latestVersion = recordsForDevice.maxOfOrNull { it.version } ?: return ConsentStatus.NOT_SET
    // Version outranks time: with versions 1, 2, 2, only the two version-2 records compete, even
    // if the version-1 record is newer.
    val current = recordsForDevice
        .filter { it.version == latestVersion }
        .maxByOrNull { it.consentedAt }
    return if (current?.enabled == true) ConsentStatus.GRANTED else ConsentStatus.DENIED
}

/**
 * Returns the ad measurement consent status for the given device. Picks the
 * record with the highest [AdMeasurementConsentRecord.version] matching [deviceId],
 * the most recent [AdMeasurementConsentRecord.consentedAt] breaking ties.
 */
fun UserDataDocument.adMeasurementConsentStatus(deviceId: String): ConsentStatus {
    val recordsForDevice = adMeasurementConsents
        .filter { it.deviceId == deviceId }
    // Same selection rule as analytics consent; no matching record means NOT_SET.
    val latestVersion = recordsForDevice.maxOfOrNull { it.version } ?: return ConsentStatus.NOT_SET
    val current = recordsForDevice
        .filter { it.version == latestVersion }
        .maxByOrNull { it.consentedAt }
    return if (current?.enabled == true) ConsentStatus.GRANTED else ConsentStatus.DENIED
}

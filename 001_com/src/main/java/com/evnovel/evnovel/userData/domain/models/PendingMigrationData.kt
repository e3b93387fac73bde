package com.evnovel.evnovel.userData.domain.models

import kotlinx.serialization.Serializable

/**
 * Locally stored compliance records, bundled in serializable form for migration.
 */
@Serializable
data class PendingMigrationData(
    val tosAcceptances: List<SerializableTosRecord>,
    val analyticsConsents: List<SerializableAnalyticsRecord>,
    val adMeasurementConsents: List<SerializableAdRecord>,
    // Defaults to true when absent from the serialized form.
    val trackMergedFrom: Boolean = true,
)

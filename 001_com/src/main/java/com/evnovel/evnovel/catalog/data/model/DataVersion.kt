/*
 * Two-part version number, encoded as one string through DataVersionSerializer.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

@Serializable(with = DataVersionSerializer::class)
data class DataVersion(
    val major: Int,
    val minor: Int,
)

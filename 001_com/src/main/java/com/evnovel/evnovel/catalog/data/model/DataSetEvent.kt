/*
 * A serializable set event whose display names are kept as a string-to-string map.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataSetEvent(
    val id: String,
    val displayName: Map<String, String>,
    val isDefault: Boolean,
)

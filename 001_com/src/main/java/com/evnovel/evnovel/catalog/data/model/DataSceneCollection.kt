/*
 * Serializable scene collection, with display names held in a string-keyed map.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataSceneCollection(
    val id: String,
    val sortOrder: Long,
    val displayName: Map<String, String>,
)

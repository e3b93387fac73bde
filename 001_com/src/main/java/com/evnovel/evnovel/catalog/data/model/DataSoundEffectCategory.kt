/*
 * Serializable sound-effect category record: id, sort key, and keyed display names.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataSoundEffectCategory(
    val id: String,
    val sortOrder: Long,
    val displayName: Map<String, String>,
)

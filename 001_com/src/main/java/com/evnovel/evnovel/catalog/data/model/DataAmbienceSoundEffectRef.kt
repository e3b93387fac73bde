/*
 * Serializable reference that identifies an ambience sound effect solely by id.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataAmbienceSoundEffectRef(
    val id: String,
)

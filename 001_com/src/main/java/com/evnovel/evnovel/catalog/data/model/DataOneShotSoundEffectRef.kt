/*
 * Serializable reference that names a one-shot sound effect only by its id.
 */
package com.evnovel.evnovel.catalog.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataOneShotSoundEffectRef(
    val id: String,
)

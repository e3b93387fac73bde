/*
 * Serializable record for one showcase entry; only id is required, and the other keys may be
 * absent and then default to null.
 */
package com.evnovel.evnovel.collectionShowcase.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataCollectionShowcaseEntry(
    val id: String,
    val imageUrl: String? = null,
    val description: Map<String, String>? = null,
    val releasedOn: String? = null,
)

/*
 * Serializable wrapper holding the list of showcase entries read from data.
 */
package com.evnovel.evnovel.collectionShowcase.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DataCollectionShowcase(
    val collections: List<DataCollectionShowcaseEntry>,
)

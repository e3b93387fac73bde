package com.evnovel.evnovel.collectionShowcase.domain.models

import kotlinx.datetime.LocalDate

/**
 * One entry of the Collection Showcase.
 * [description] maps a language code to its text.
 */
data class CollectionShowcaseEntry(
    val id: String,
    val imageUrl: String?,
    val description: Map<String, String>,
    val releasedOn: LocalDate?,
)

/*
 * Converts a decoded showcase entry into its domain form, normalising each optional field instead
 * of passing raw values through.
 */
@file:JvmName("DataCollectionShowcaseKt")

package com.evnovel.evnovel.collectionShowcase.data.model

import com.evnovel.evnovel.collectionShowcase.domain.models.CollectionShowcaseEntry
import kotlinx.datetime.LocalDate

/**
 * Blank image URLs become null, a missing description becomes an empty map, and a release date
 * that LocalDate.parse rejects, such as "soon", becomes null rather than throwing.
 */
internal fun DataCollectionShowcaseEntry.toDomain(): CollectionShowcaseEntry = CollectionShowcaseEntry(
    id = id,
    imageUrl = imageUrl?.takeIf { it.isNotBlank() },
    description = description.orEmpty(),
    releasedOn = releasedOn?.let { dateString -> runCatching { LocalDate.parse(dateString) }.getOrNull() },
)

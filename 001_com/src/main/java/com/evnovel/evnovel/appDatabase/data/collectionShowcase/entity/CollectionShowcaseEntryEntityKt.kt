/*
 * Maps rows to domain entries and back; position exists only on the row, so toEntity needs it from
 * the caller.
 */
@file:JvmName("CollectionShowcaseEntryEntityKt")

package com.evnovel.evnovel.appDatabase.data.collectionShowcase.entity

import com.evnovel.evnovel.collectionShowcase.domain.models.CollectionShowcaseEntry

import kotlinx.datetime.LocalDate

/**
 * Parses ISO date text, the form that toString writes; any other text throws.
 */
fun CollectionShowcaseEntryEntity.toDomain() = CollectionShowcaseEntry(
    id,
    imageUrl,
    description,
    releasedOn?.let { LocalDate.parse(it) }
)

fun CollectionShowcaseEntry.toEntity(position: Int) = CollectionShowcaseEntryEntity(
    id,
    position,
    imageUrl,
    description,
    releasedOn?.toString()
)

/*
 * Maps between the sound effect category Room row and its domain model, copying id, sort order and
 * display names field by field in both directions.
 */
@file:JvmName("SoundEffectCategoryEntityKt")

package com.evnovel.evnovel.appDatabase.data.catalog.entity

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

fun SoundEffectCategoryEntity.toDomain() = SoundEffectCategory(
    id = id,
    sortOrder = sortOrder,
    displayName = displayName
)

fun SoundEffectCategory.toEntity() = SoundEffectCategoryEntity(
    id = id,
    sortOrder = sortOrder,
    displayName = displayName
)

/*
 * Converts a stored sound effect category row into the catalog domain model by copying its id,
 * sort order and display-name map field for field, with no filtering or conversion.
 */
@file:JvmName("InventorySoundEffectCategoryEntityKt")

package com.evnovel.evnovel.appDatabase.data.inventory.entity

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

fun InventorySoundEffectCategoryEntity.toDomain(): SoundEffectCategory {
    return SoundEffectCategory(
        id = id,
        sortOrder = sortOrder,
        displayName = displayName,
    )
}

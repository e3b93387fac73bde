/*
 * Converts media records between the Room entity and the domain model, copying all four fields
 * unchanged in both directions.
 */
@file:JvmName("InventoryMediaEntityKt")

package com.evnovel.evnovel.appDatabase.data.inventory.entity

import com.evnovel.evnovel.inventory.domain.models.InventoryMedia

fun InventoryMediaEntity.toDomain() = InventoryMedia(
    id = id,
    version = version,
    path = path,
    hash = hash,
)

fun InventoryMedia.toInventoryEntity() = InventoryMediaEntity(
    id = id,
    version = version,
    path = path,
    hash = hash,
)

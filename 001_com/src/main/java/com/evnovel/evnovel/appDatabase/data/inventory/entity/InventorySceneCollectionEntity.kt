/*
 * Persists a scene collection as a Room row keyed by id.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.evnovel.evnovel.catalog.domain.models.SceneCollection

@Entity
data class InventorySceneCollectionEntity(
    @PrimaryKey val id: String,
    val sortOrder: Long,
    val displayName: Map<String, String>
)

/**
 * Copies all three fields unchanged, so displayName keeps its keys.
 */
fun InventorySceneCollectionEntity.toDomain(): SceneCollection = SceneCollection(
    id = id,
    sortOrder = sortOrder,
    displayName = displayName
)

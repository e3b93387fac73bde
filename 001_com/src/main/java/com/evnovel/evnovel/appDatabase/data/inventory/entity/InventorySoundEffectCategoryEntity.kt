/*
 * Room entity holding one sound effect category: its string id as primary key, a sort order and a
 * string-to-string display-name map.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class InventorySoundEffectCategoryEntity(
    @PrimaryKey val id: String,
    val sortOrder: Long,
    val displayName: Map<String, String>,
)

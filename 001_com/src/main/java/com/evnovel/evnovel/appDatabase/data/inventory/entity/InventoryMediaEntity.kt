/*
 * Room table holding one media record per id, with its version, hash and path.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class InventoryMediaEntity(
    @PrimaryKey val id: String,
    val version: Long,
    val hash: String,
    val path: String,
)

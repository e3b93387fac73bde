/*
 * Room table of sound banks keyed by id; their media links are kept in a separate join table.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class InventorySoundBankEntity(
    @PrimaryKey
    val id: String,
    val version: Long,
    val hash: String,
    val name: String,
    val path: String
)

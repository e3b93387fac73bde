/*
 * Room table row for a sound effect category, keyed by its string id.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter

/**
 * The type converter lets Room store displayName, a string-to-string map, in one column.
 */
@Entity
@TypeConverters(MapTypeConverter::class)
data class SoundEffectCategoryEntity(
    @PrimaryKey
    val id: String,
    val sortOrder: Long,
    val displayName: Map<String, String>
)

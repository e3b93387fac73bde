package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evnovel.evnovel.appDatabase.data.model.DatabaseSetEvent
import com.evnovel.evnovel.appDatabase.data.util.CreditListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.SetEventListTypeConverter

/**
 * Room needs these converters to store the map and list fields in single columns.
 */
@Entity
@TypeConverters(
    MapTypeConverter::class,
    CreditListTypeConverter::class,
    SetEventListTypeConverter::class,
    ListTypeConverter::class,
    ListMapTypeConverter::class
)
/**
 * Column defaults fill rows inserted without a value, such as rows existing when a column is added
 * by migration. sortOrder defaults to Long.MAX_VALUE, so those scenes sort after all others in
 * ascending order. hasVocals 0 reads as false.
 */
data class InventorySceneEntity(
    @PrimaryKey val id: String,
    val version: Long,
    val lastModified: String,
    val isPremium: Boolean,
    @ColumnInfo(defaultValue = "")
    val collectionId: String,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val configuredAmbienceEffects: List<String>,
    val configuredOneShotEffects: List<String>,
    @ColumnInfo(defaultValue = "9223372036854775807")
    val sortOrder: Long,
    val setEvents: List<DatabaseSetEvent>,
    val sceneImageUrl: String,
    @ColumnInfo(defaultValue = "0")
    val hasVocals: Boolean,
)

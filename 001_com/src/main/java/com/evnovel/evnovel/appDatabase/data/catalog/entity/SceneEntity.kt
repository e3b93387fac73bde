/*
 * Defines one Room table row for a catalog scene. Room cannot store maps, lists or the nested
 * credit and set-event models as plain columns, so the class-level TypeConverters turn each of
 * those fields into a stored column value and back. The ColumnInfo defaults become SQL DEFAULT
 * clauses in the generated schema.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.evnovel.evnovel.appDatabase.data.model.DatabaseCredit
import com.evnovel.evnovel.appDatabase.data.model.DatabaseSetEvent
import com.evnovel.evnovel.appDatabase.data.util.CreditListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.SetEventListTypeConverter

/**
 * Entity representing a Scene in the catalog stored in the local database.
 * Tracks information about the scene such as its ID, version, and last modified date.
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
 * The id primary key gives one row per scene. The sortOrder default equals Long.MAX_VALUE, so a
 * row stored without it sorts after every other value in ascending order. The hasVocals default of
 * 0 reads back as false, and featuredSortOrder is the only nullable column, defaulting to NULL.
 */
data class SceneEntity(
    @PrimaryKey val id: String,
    val version: Long,
    val lastModified: String,
    val isPremium: Boolean,
    val isFeatured: Boolean,
    @ColumnInfo(defaultValue = "") val collectionId: String,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val defaultAmbienceEffects: List<String>,
    val defaultOneShotEffects: List<String>,
    @ColumnInfo(defaultValue = "9223372036854775807") val sortOrder: Long,
    val setEvents: List<DatabaseSetEvent>,
    val sceneImageUrl: String,
    val audioPreviewUrl: String,
    val credits: List<DatabaseCredit>,
    @ColumnInfo(defaultValue = "0") val hasVocals: Boolean,
    @ColumnInfo(defaultValue = "[]") val featureTags: List<String>,
    @ColumnInfo(defaultValue = "NULL") val featuredSortOrder: Long?
)

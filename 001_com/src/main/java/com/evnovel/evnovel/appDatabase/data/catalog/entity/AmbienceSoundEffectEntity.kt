/*
 * Defines the Room table row for one ambience sound effect. Room stores each field as a column,
 * and converts the localized name map, the tag and search-term map lists and the credit list
 * through the listed type converters. The category is kept only as its id.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evnovel.evnovel.appDatabase.data.model.DatabaseCredit
import com.evnovel.evnovel.appDatabase.data.util.CreditListTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.ListMapTypeConverter
import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter

/**
 * Room cannot store Map or List columns natively, so these converters turn such fields into
 * storable values when reading and writing.
 */
@Entity
@TypeConverters(
    MapTypeConverter::class,
    CreditListTypeConverter::class,
    ListMapTypeConverter::class
)
data class AmbienceSoundEffectEntity(
    @PrimaryKey
    val id: String,
    val version: Long,
    val name: Map<String, String>,
    val lastModified: String,
    val isPremium: Boolean,
    @ColumnInfo(defaultValue = "")
    val categoryId: String,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    // Long.MAX_VALUE, so entries without a sort order come last
    @ColumnInfo(defaultValue = "9223372036854775807")
    val sortOrder: Long,
    val startEvent: String,
    val stopEvent: String,
    val level1SetEvent: String,
    val level2SetEvent: String,
    val level3SetEvent: String,
    val iconUrl: String,
    val credits: List<DatabaseCredit>,
)

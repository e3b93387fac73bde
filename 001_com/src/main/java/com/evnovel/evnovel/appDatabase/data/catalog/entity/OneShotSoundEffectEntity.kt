/*
 * Room table row for a one-shot sound effect keyed by id, holding per-key text maps, category and
 * tag data, tap settings and credits.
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
 * Room cannot store the Map and List fields as columns directly, so the three converters named on
 * the next line turn them into storable values.
 */
@Entity
@TypeConverters(MapTypeConverter::class, CreditListTypeConverter::class, ListMapTypeConverter::class)
data class OneShotSoundEffectEntity(
    @PrimaryKey val id: String,
    val version: Long,
    val name: Map<String, String>,

    val lastModified: String,
    val isPremium: Boolean,
    @ColumnInfo(defaultValue = "") val categoryId: String,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    @ColumnInfo(defaultValue = "9223372036854775807") val sortOrder: Long,

    val tapEvent: String,
    val iconUrl: String,
    val tapDurationSeconds: Double,
    val credits: List<DatabaseCredit>,
)

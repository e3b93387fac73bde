/*
 * Room row for one showcase entry: the description map is stored through MapTypeConverter, and
 * position holds the entry's place in the list.
 */
package com.evnovel.evnovel.appDatabase.data.collectionShowcase.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.evnovel.evnovel.appDatabase.data.util.MapTypeConverter

@Entity
@TypeConverters(MapTypeConverter::class)
data class CollectionShowcaseEntryEntity(
    @PrimaryKey val id: String,
    val position: Int,
    val imageUrl: String?,
    val description: Map<String, String>,
    val releasedOn: String?
)

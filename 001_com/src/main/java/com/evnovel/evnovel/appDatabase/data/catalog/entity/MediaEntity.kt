/*
 * Room table row for a media record keyed by id, with its version, hash, path and size.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class MediaEntity(
    @PrimaryKey val id: String,
    val version: Long,
    val hash: String,
    val path: String,
    val sizeBytes: Long
)

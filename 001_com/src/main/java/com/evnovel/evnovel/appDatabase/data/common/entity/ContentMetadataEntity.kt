/*
 * Room table holding a version string for each content id.
 */
package com.evnovel.evnovel.appDatabase.data.common.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ContentMetadataEntity(
    @PrimaryKey
    val id: String,
    val version: String
)

/*
 * Room table storing one duration in milliseconds per victory segment id.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class VictorySegmentDurationEntity(
    @PrimaryKey
    val segmentId: String,
    val durationMs: Long
)

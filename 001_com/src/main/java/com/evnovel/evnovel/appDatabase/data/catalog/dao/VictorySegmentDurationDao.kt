/*
 * Room access to per-segment millisecond durations keyed by segmentId: batch upserts, a full read,
 * a single-segment lookup and a table wipe.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.evnovel.evnovel.appDatabase.data.catalog.entity.VictorySegmentDurationEntity

@Dao
interface VictorySegmentDurationDao {
    @Upsert
    suspend fun upsert(
        entries: List<VictorySegmentDurationEntity>,
    )

    @Query("SELECT * FROM VictorySegmentDurationEntity")
    suspend fun getAll(): List<VictorySegmentDurationEntity>

    /**
     * Returns null when no row has this segmentId, so callers must handle a missing duration.
     */
    @Query("SELECT durationMs FROM VictorySegmentDurationEntity WHERE segmentId = :segmentId LIMIT 1")
    suspend fun findDurationMs(
        segmentId: String,
    ): Long?

    @Query("DELETE FROM VictorySegmentDurationEntity")
    suspend fun deleteAll()
}

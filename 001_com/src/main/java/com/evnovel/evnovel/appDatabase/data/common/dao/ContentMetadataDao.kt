/*
 * Room data access for content metadata rows: writes a row, reads one by id once or as a stream,
 * and clears the table.
 */
package com.evnovel.evnovel.appDatabase.data.common.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ContentMetadataDao {
    /**
     * Inserts the row, or replaces the stored row with the same id.
     */
    @Upsert
    suspend fun upsert(contentMetadataEntity: ContentMetadataEntity)

    /**
     * Returns null when no row has this id. The Flow query below re-emits whenever the table
     * changes.
     */
    @Query("SELECT * FROM ContentMetadataEntity WHERE id = :id")
    suspend fun getById(id: String): ContentMetadataEntity?

    @Query("SELECT * FROM ContentMetadataEntity WHERE id = :id")
    fun observeById(id: String): Flow<ContentMetadataEntity?>

    /**
     * Empties the whole table.
     */
    @Query("DELETE FROM ContentMetadataEntity")
    suspend fun deleteAll()
}

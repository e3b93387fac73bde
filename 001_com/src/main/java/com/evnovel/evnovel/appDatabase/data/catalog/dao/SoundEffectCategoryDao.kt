/*
 * Saves sound effect categories by upsert and reads them all ordered by sortOrder, either once or
 * as a Flow that re-emits when the table changes.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface SoundEffectCategoryDao {
    @Upsert
    suspend fun upsert(category: SoundEffectCategoryEntity)
    @Upsert
    suspend fun upsertAll(categories: List<SoundEffectCategoryEntity>)

    /**
     * Rows with equal sortOrder come back in no fixed order.
     */
    @Query("SELECT * FROM SoundEffectCategoryEntity ORDER BY sortOrder ASC")
    fun getAllAsFlow(): Flow<List<SoundEffectCategoryEntity>>

    @Query("SELECT * FROM SoundEffectCategoryEntity ORDER BY sortOrder ASC")
    suspend fun getAll(): List<SoundEffectCategoryEntity>
}

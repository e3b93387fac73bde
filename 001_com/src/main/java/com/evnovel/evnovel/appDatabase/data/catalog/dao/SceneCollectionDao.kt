/*
 * Declares Room access to scene collections: single and list upserts, and reads ordered by
 * sortOrder ascending, either once or as a Flow.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneCollectionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SceneCollectionDao {

    @Upsert
    suspend fun upsert(entity: SceneCollectionEntity)

    @Upsert
    suspend fun upsertAll(entities: List<SceneCollectionEntity>)

    /**
     * The Flow emits again whenever SceneCollectionEntity changes, each time with the full list
     * sorted by sortOrder.
     */
    @Query("SELECT * FROM SceneCollectionEntity ORDER BY sortOrder ASC")
    fun getAllAsFlow(): Flow<List<SceneCollectionEntity>>

    @Query("SELECT * FROM SceneCollectionEntity ORDER BY sortOrder ASC")
    suspend fun getAll(): List<SceneCollectionEntity>

}

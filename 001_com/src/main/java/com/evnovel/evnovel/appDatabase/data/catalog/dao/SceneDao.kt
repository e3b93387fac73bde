/*
 * Keeps scenes and their links to sound banks in the SceneEntity and SceneSoundBankCrossRef
 * tables, and reads scenes back as SceneWithSoundBanks, either once or as a Flow. Scene rows and
 * link rows are written and deleted through separate methods, so removing a scene and its links
 * takes both deleteById and deleteCrossRefsById.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneSoundBankCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneWithSoundBanks

import kotlinx.coroutines.flow.Flow

@Dao
interface SceneDao {
    @Upsert
    suspend fun upsert(sceneEntity: SceneEntity)
    @Upsert
    suspend fun upsert(sceneEntities: List<SceneEntity>)
    @Upsert
    suspend fun upsertCrossRef(sceneSoundBankCrossRef: SceneSoundBankCrossRef)
    @Upsert
    suspend fun upsertCrossRef(sceneSoundBankCrossRefs: List<SceneSoundBankCrossRef>)

    /**
     * Inserts the scene and all its links in one transaction. Under REPLACE, a row whose key
     * already exists is deleted and inserted again rather than updated in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(sceneEntity: SceneEntity, sceneSoundBankCrossRef: List<SceneSoundBankCrossRef>)

    /**
     * Emits a new list whenever a table the query reads changes. The transaction keeps the scene
     * read and the reads that fill each SceneWithSoundBanks consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM SceneEntity")
    fun getAllAsFlow(): Flow<List<SceneWithSoundBanks>>

    @Transaction
    @Query("SELECT * FROM SceneEntity")
    suspend fun getAll(): List<SceneWithSoundBanks>

    @Transaction
    @Query("SELECT * FROM SceneSoundBankCrossRef")
    suspend fun getAllCrossRefs(): List<SceneSoundBankCrossRef>

    /**
     * Returns null when no scene has this id. The list overload below returns only the ids that
     * match, so an empty list gives an empty result.
     */
    @Transaction
    @Query("SELECT * FROM SceneEntity WHERE id = :id")
    suspend fun getById(id: String): SceneWithSoundBanks?

    @Transaction
    @Query("SELECT * FROM SceneEntity WHERE id IN (:ids)")
    suspend fun getById(ids: List<String>): List<SceneWithSoundBanks>

    @Transaction
    @Query("DELETE FROM SceneEntity WHERE id = :id")
    suspend fun deleteById(id: String)

    @Transaction
    @Query("DELETE FROM SceneEntity WHERE id IN (:ids)")
    suspend fun deleteById(ids: List<String>)

    @Transaction
    @Query("DELETE FROM SceneSoundBankCrossRef WHERE sceneId = :id")
    suspend fun deleteCrossRefsById(id: String)

    @Transaction
    @Query("DELETE FROM SceneSoundBankCrossRef WHERE sceneId IN (:ids)")
    suspend fun deleteCrossRefsById(ids: List<String>)

    @Transaction
    @Query("DELETE FROM SceneEntity")
    suspend fun deleteAll()

    @Transaction
    @Query("DELETE FROM SceneSoundBankCrossRef")
    suspend fun deleteAllCrossRefs()
}

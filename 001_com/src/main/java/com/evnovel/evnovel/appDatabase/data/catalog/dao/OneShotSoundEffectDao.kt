/*
 * Declares Room access to one-shot sound effects and to the cross-reference rows that tie them to
 * sound banks by scene. Upserts cover effects, cross refs, or an effect together with its cross
 * refs. Reads under Transaction return each effect with its related rows, gathered from one
 * consistent snapshot. Each delete query touches a single table, so clearing an effect and its
 * cross refs takes separate calls, such as deleteById and then deleteCrossRefsById with the same
 * id.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.evnovel.evnovel.appDatabase.data.catalog.entity.OneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.OneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndOneShotEffectCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
interface OneShotSoundEffectDao {

    // Create, update and upsert

    @Upsert
    suspend fun upsert(oneShotSoundEffectEntity: OneShotSoundEffectEntity)

    @Upsert
    suspend fun upsert(oneShotSoundEffectEntities: List<OneShotSoundEffectEntity>)

    @Upsert
    suspend fun upsertCrossRef(soundBankBySceneAndEffectCrossRef: SoundBankBySceneAndOneShotEffectCrossRef)

    @Upsert
    suspend fun upsertCrossRef(soundBankBySceneAndEffectCrossRefs: List<SoundBankBySceneAndOneShotEffectCrossRef>)

    /**
     * Upserts the effect and every cross ref in the list in one call. An empty list upserts only
     * the effect.
     */
    @Upsert
    suspend fun upsert(
        oneShotSoundEffectEntity: OneShotSoundEffectEntity,
        soundBankBySceneAndEffectCrossRef: List<SoundBankBySceneAndOneShotEffectCrossRef>
    )

    // Read

    @Transaction
    @Query("SELECT * FROM OneShotSoundEffectEntity")
    fun getAllAsFlow(): Flow<List<OneShotSoundEffectWithScenesToSoundBanks>>

    /**
     * Returns the same relation rows that getAllAsFlow streams, but as a single read.
     */
    @Transaction
    @Query("SELECT * FROM OneShotSoundEffectEntity")
    suspend fun getAll(): List<OneShotSoundEffectWithScenesToSoundBanks>

    @Transaction
    @Query("SELECT * FROM SoundBankBySceneAndOneShotEffectCrossRef")
    suspend fun getAllCrossRefs(): List<SoundBankBySceneAndOneShotEffectCrossRef>


    /**
     * Returns null when no effect has this id.
     */
    @Transaction
    @Query("SELECT * FROM OneShotSoundEffectEntity WHERE id = :id")
    suspend fun getById(id: String): OneShotSoundEffectWithScenesToSoundBanks?


    @Transaction
    @Query("SELECT * FROM OneShotSoundEffectEntity WHERE id IN (:ids)")
    suspend fun getById(ids: List<String>): List<OneShotSoundEffectWithScenesToSoundBanks>

    // Delete

    @Query("DELETE FROM OneShotSoundEffectEntity WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * IN (:ids) expands to one placeholder per id. Ids with no matching row are skipped.
     */
    @Query("DELETE FROM OneShotSoundEffectEntity WHERE id IN (:ids)")
    suspend fun deleteById(ids: List<String>)

    /**
     * Matches cross refs on oneShotSoundEffectEntityId, so every link for that effect is removed,
     * whatever scene or sound bank it points to.
     */
    @Query("DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId = :id")
    suspend fun deleteCrossRefsById(id: String)

    @Query("DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId IN (:ids)")
    suspend fun deleteCrossRefsById(ids: List<String>)

    @Query("DELETE FROM OneShotSoundEffectEntity")
    suspend fun deleteAll()

    @Query("DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef")
    suspend fun deleteAllCrossRefs()

}

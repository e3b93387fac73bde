/*
 * Declares Room operations for ambience sound effects and for the cross references that link
 * scenes to sound banks for each effect. Reads return effects together with their related cross
 * references. The effect table and the cross reference table are written and deleted through
 * separate calls, so removing an effect together with its links needs both the effect delete and
 * the cross reference delete.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.evnovel.evnovel.appDatabase.data.catalog.entity.AmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.AmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndAmbienceEffectCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
interface AmbienceSoundEffectDao {
	
	/** UPSERT methods **/
	@Upsert
	suspend fun upsert(ambienceSoundEffectEntity: AmbienceSoundEffectEntity)
	
	/**
	 * Room inserts each entity, or updates it when its primary key already exists; an empty list
	 * does nothing.
	 */
	@Upsert
	suspend fun upsert(ambienceSoundEffectEntities: List<AmbienceSoundEffectEntity>)
	
	/**
	 * Cross references have their own upsert, so an effect's links can change without rewriting
	 * the effect row.
	 */
	@Upsert
	suspend fun upsertCrossRef(soundBankBySceneAndEffectCrossRef: SoundBankBySceneAndAmbienceEffectCrossRef)
	
	@Upsert
	suspend fun upsertCrossRef(soundBankBySceneAndEffectCrossRefs: List<SoundBankBySceneAndAmbienceEffectCrossRef>)
	
	/** Upserts the effect together with its cross references **/
	@Upsert
	suspend fun upsert(
		ambienceSoundEffectEntity: AmbienceSoundEffectEntity,
		soundBankBySceneAndEffectCrossRef: List<SoundBankBySceneAndAmbienceEffectCrossRef>
	)
	
	/** GET and SELECT methods**/
	@Transaction
	@Query("SELECT * FROM AmbienceSoundEffectEntity")
	fun getAllAsFlow(): Flow<List<AmbienceSoundEffectWithScenesToSoundBanks>>
	
	/**
	 * Runs the same query as getAllAsFlow but returns one snapshot instead of re-emitting when the
	 * tables change.
	 */
	@Transaction
	@Query("SELECT * FROM AmbienceSoundEffectEntity")
	suspend fun getAll(): List<AmbienceSoundEffectWithScenesToSoundBanks>
	
	@Transaction
	@Query("SELECT * FROM SoundBankBySceneAndAmbienceEffectCrossRef")
	suspend fun getAllCrossRefs(): List<SoundBankBySceneAndAmbienceEffectCrossRef>
	
	@Transaction
	@Query("SELECT * FROM AmbienceSoundEffectEntity WHERE id = :id")
	suspend fun getById(id: String): AmbienceSoundEffectWithScenesToSoundBanks?
	
	@Transaction
	@Query("SELECT * FROM AmbienceSoundEffectEntity WHERE id IN (:ids)")
	suspend fun getById(ids: List<String>): List<AmbienceSoundEffectWithScenesToSoundBanks>
	
	/** DELETE methods **/
	@Query("DELETE FROM AmbienceSoundEffectEntity WHERE id = :id")
	suspend fun deleteById(id: String)
	
	/**
	 * An empty id list matches no rows, so nothing is deleted.
	 */
	@Query("DELETE FROM AmbienceSoundEffectEntity WHERE id IN (:ids)")
	suspend fun deleteById(ids: List<String>)
	
	/**
	 * Deletes only the link rows for this effect id; the effect row itself stays.
	 */
	@Query("DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId = :id")
	suspend fun deleteCrossRefsById(id: String)
	
	@Query("DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId IN (:ids)")
	suspend fun deleteCrossRefsById(ids: List<String>)
	
	/**
	 * Clears only the effect table; call deleteAllCrossRefs as well to remove the links.
	 */
	@Query("DELETE FROM AmbienceSoundEffectEntity")
	suspend fun deleteAll()
	
	@Query("DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef")
	suspend fun deleteAllCrossRefs()
}

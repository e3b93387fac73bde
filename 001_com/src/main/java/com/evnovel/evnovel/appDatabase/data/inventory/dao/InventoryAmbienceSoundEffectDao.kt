/*
 * Room DAO for ambience sound effects, the sound banks each effect uses per scene, the media files
 * of those banks, and the two link tables between them. The default methods upsert and delete
 * chain the single-table upserts and IN-list deletes; Room runs each chain inside one transaction,
 * so a failure rolls back every step. Reads return each effect together with its
 * scene-to-sound-bank links, each link carrying its sound bank row.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef

import kotlinx.coroutines.flow.Flow

@Dao
interface InventoryAmbienceSoundEffectDao {

    /**
     * Writes the effects with their sound banks, media and links in one transaction. Only inserts
     * or overwrites; links absent from the lists stay.
     */
    @Transaction
    suspend fun upsert(
        inventoryAmbienceSoundEffectEntities: List<InventoryAmbienceSoundEffectEntity>,
        crossRefs: List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>,
        soundBanks: List<InventorySoundBankEntity>,
        soundBankCrossRefs: List<InventorySoundBankMediaCrossRef>,
        media: List<InventoryMediaEntity>,
    ) {
        // Every link's soundBankEntityId needs a matching sound bank row, because loading an
        // effect's relations throws when a linked sound bank is missing.
        upsertSoundBanks(soundBanks)
        upsertSoundBankCrossRefs(soundBankCrossRefs)
        upsertMedia(media)
        upsertAmbienceEffects(inventoryAmbienceSoundEffectEntities)
        upsertCrossRefs(crossRefs)
    }

    /**
     * Removes the effects with all their links, then the given sound banks with their media links,
     * then the given media, in one transaction.
     */
    @Transaction
    suspend fun delete(
        ambienceEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>,
    ) {
        // Links are removed by effect id, so no link is left pointing at a deleted effect.
        deleteAmbienceEffects(ambienceEffectIds)
        deleteCrossRefsByAmbienceEffectIds(ambienceEffectIds)
        // Sound bank ids passed here must not still be used by links of effects that remain, or
        // later reads of those effects throw on the missing sound bank.
        if (soundBankIds.isNotEmpty()) {
            deleteSoundBanks(soundBankIds)
            deleteSoundBankCrossRefsBySoundBankIds(soundBankIds)
        }
        // An empty list skips the statement, so callers may pass emptyList() when nothing besides
        // effects is to be removed.
        if (mediaIds.isNotEmpty()) {
            deleteMedia(mediaIds)
        }
    }

    @Upsert
    suspend fun upsertAmbienceEffects(inventoryAmbienceSoundEffectEntities: List<InventoryAmbienceSoundEffectEntity>)

    @Upsert
    suspend fun upsertCrossRefs(crossRefs: List<InventorySoundBankBySceneAndAmbienceEffectCrossRef>)

    @Upsert
    suspend fun upsertSoundBanks(soundBanks: List<InventorySoundBankEntity>)

    @Upsert
    suspend fun upsertSoundBankCrossRefs(soundBankCrossRefs: List<InventorySoundBankMediaCrossRef>)

    @Upsert
    suspend fun upsertMedia(media: List<InventoryMediaEntity>)

    @Transaction
    @Query("SELECT * FROM InventoryAmbienceSoundEffectEntity")
    fun getAllAsFlow(): Flow<List<InventoryAmbienceSoundEffectWithScenesToSoundBanks>>

    @Transaction
    @Query("SELECT * FROM InventoryAmbienceSoundEffectEntity")
    suspend fun getAll(): List<InventoryAmbienceSoundEffectWithScenesToSoundBanks>

    /**
     * Room expands (:ids) into one placeholder per element, e.g. three ids give "IN (?,?,?)".
     */
    @Query("DELETE FROM InventoryAmbienceSoundEffectEntity WHERE id IN (:ids)")
    suspend fun deleteAmbienceEffects(ids: List<String>)

    @Query("DELETE FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId IN (:ambienceEffectIds)")
    suspend fun deleteCrossRefsByAmbienceEffectIds(ambienceEffectIds: List<String>)

    @Query("DELETE FROM InventorySoundBankEntity WHERE id IN (:ids)")
    suspend fun deleteSoundBanks(ids: List<String>)

    @Query("DELETE FROM InventorySoundBankMediaCrossRef WHERE soundBankId IN (:soundBankIds)")
    suspend fun deleteSoundBankCrossRefsBySoundBankIds(soundBankIds: List<String>)

    @Query("DELETE FROM InventoryMediaEntity WHERE id IN (:ids)")
    suspend fun deleteMedia(ids: List<String>)
}

/*
 * Stores and reads one-shot sound effects with their scene and sound-bank links through Room. The
 * two composite methods, upsert and delete, call the single-table @Upsert and DELETE members in a
 * fixed order inside one transaction, so a failure in any step rolls back the whole batch. Reads
 * return effects together with their link relation, either once or as a Flow.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryMediaEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankEntity
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankMediaCrossRef

import kotlinx.coroutines.flow.Flow

@Dao
interface InventoryOneShotSoundEffectDao {

    /**
     * Writes the effects with their sound banks, media and links in one transaction. Only inserts
     * or overwrites; links absent from the lists stay.
     */
    @Transaction
    suspend fun upsert(
        inventoryOneShotSoundEffectEntities: List<InventoryOneShotSoundEffectEntity>,
        crossRefs: List<InventorySoundBankBySceneAndOneShotEffectCrossRef>,
        soundBanks: List<InventorySoundBankEntity>,
        soundBankCrossRefs: List<InventorySoundBankMediaCrossRef>,
        media: List<InventoryMediaEntity>,
    ) {
        // Sound banks, their media links and media go in first, then the effects, then the effect
        // links. An empty list writes nothing for its table.
        upsertSoundBanks(soundBanks)
        upsertSoundBankCrossRefs(soundBankCrossRefs)
        upsertMedia(media)
        upsertOneShots(inventoryOneShotSoundEffectEntities)
        upsertCrossRefs(crossRefs)
    }

    /**
     * Removes the effects with all their links, then the given sound banks with their media links,
     * then the given media, in one transaction.
     */
    @Transaction
    suspend fun delete(
        oneShotEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>,
    ) {
        // These two run even when oneShotEffectIds is empty; an empty IN list matches no rows.
        deleteOneShotEffects(oneShotEffectIds)
        deleteCrossRefsByOneShotEffectIds(oneShotEffectIds)
        // Only links in InventorySoundBankMediaCrossRef are removed by sound bank id here. Effect
        // links that name a deleted bank are removed only when their effect id is in
        // oneShotEffectIds.
        if (soundBankIds.isNotEmpty()) {
            deleteSoundBanks(soundBankIds)
            deleteSoundBankCrossRefsBySoundBankIds(soundBankIds)
        }
        if (mediaIds.isNotEmpty()) {
            deleteMedia(mediaIds)
        }
    }

    @Upsert
    suspend fun upsertOneShots(inventoryOneShotSoundEffectEntities: List<InventoryOneShotSoundEffectEntity>)

    @Upsert
    suspend fun upsertCrossRefs(crossRefs: List<InventorySoundBankBySceneAndOneShotEffectCrossRef>)

    @Upsert
    suspend fun upsertSoundBanks(soundBanks: List<InventorySoundBankEntity>)

    @Upsert
    suspend fun upsertSoundBankCrossRefs(soundBankCrossRefs: List<InventorySoundBankMediaCrossRef>)

    @Upsert
    suspend fun upsertMedia(media: List<InventoryMediaEntity>)

    @Transaction
    @Query("SELECT * FROM InventoryOneShotSoundEffectEntity")
    fun getAllAsFlow(): Flow<List<InventoryOneShotSoundEffectWithScenesToSoundBanks>>

    @Transaction
    @Query("SELECT * FROM InventoryOneShotSoundEffectEntity")
    suspend fun getAll(): List<InventoryOneShotSoundEffectWithScenesToSoundBanks>

    /**
     * Ids with no matching row are skipped. There is no ORDER BY, so the result order need not
     * follow ids.
     */
    @Transaction
    @Query("SELECT * FROM InventoryOneShotSoundEffectEntity WHERE id IN (:ids)")
    suspend fun getAllByIds(ids: List<String>): List<InventoryOneShotSoundEffectWithScenesToSoundBanks>

    @Query("DELETE FROM InventoryOneShotSoundEffectEntity WHERE id IN (:ids)")
    suspend fun deleteOneShotEffects(ids: List<String>)

    @Query("DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId IN (:oneShotEffectIds)")
    suspend fun deleteCrossRefsByOneShotEffectIds(oneShotEffectIds: List<String>)

    /**
     * Removes every effect link for the given scenes, whatever effect it names; delete does not
     * call this.
     */
    @Query("DELETE FROM InventorySoundBankBySceneAndOneShotEffectCrossRef WHERE sceneId IN (:sceneIds)")
    suspend fun deleteCrossRefsBySceneIds(sceneIds: List<String>)

    @Query("DELETE FROM InventorySoundBankEntity WHERE id IN (:ids)")
    suspend fun deleteSoundBanks(ids: List<String>)

    @Query("DELETE FROM InventorySoundBankMediaCrossRef WHERE soundBankId IN (:soundBankIds)")
    suspend fun deleteSoundBankCrossRefsBySoundBankIds(soundBankIds: List<String>)

    @Query("DELETE FROM InventoryMediaEntity WHERE id IN (:ids)")
    suspend fun deleteMedia(ids: List<String>)
}

/*
 * Declares Room queries that load sound banks with their media, and that load the scenes, ambience
 * effects and one-shot effects linked to given sound bank ids. Every query method is marked
 * @Transaction, so Room loads each main row and its related rows within one transaction.
 * getReferencesForSoundBanks runs the three reference queries and then sorts their results in
 * memory by each requested id.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneWithSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySoundBankWithMedia

@Dao
interface InventorySoundBankDao {

    @Transaction
    @Query("SELECT * FROM inventorySoundBankEntity")
    suspend fun getAll(): List<InventorySoundBankWithMedia>

    @Transaction
    @Query("SELECT * FROM inventorySoundBankEntity WHERE id IN (:ids)")
    suspend fun getById(ids: List<String>): List<InventorySoundBankWithMedia>

    @Transaction
    @Query(
        "SELECT * FROM InventorySceneEntity WHERE id IN (" +
                "SELECT sceneId FROM InventorySceneSoundBankCrossRef WHERE soundBankId IN (:soundBankIds))"
    )
    /**
     * The subquery selects scene ids from the link table, so a scene linked to several of the
     * given banks is still returned once.
     */
    suspend fun getScenesReferencingSoundBanks(
        soundBankIds: List<String>,
    ): List<InventorySceneWithSoundBanks>

    @Transaction
    @Query(
        "SELECT * FROM InventoryAmbienceSoundEffectEntity WHERE id IN (" +
                "SELECT ambienceSoundEffectEntityId FROM InventorySoundBankBySceneAndAmbienceEffectCrossRef " +
                "WHERE soundBankEntityId IN (:soundBankIds))"
    )
    /**
     * Ambience effects are reached through the scene, sound bank and ambience link table, which
     * matches on soundBankEntityId.
     */
    suspend fun getAmbienceEffectsReferencingSoundBanks(
        soundBankIds: List<String>,
    ): List<InventoryAmbienceSoundEffectWithScenesToSoundBanks>

    @Transaction
    @Query(
        "SELECT * FROM InventoryOneShotSoundEffectEntity WHERE id IN (" +
                "SELECT oneShotSoundEffectEntityId FROM InventorySoundBankBySceneAndOneShotEffectCrossRef " +
                "WHERE soundBankEntityId IN (:soundBankIds))"
    )
    suspend fun getOneShotEffectsReferencingSoundBanks(
        soundBankIds: List<String>,
    ): List<InventoryOneShotSoundEffectWithScenesToSoundBanks>

    // Groups the scenes and effects that use each of the given sound banks by sound bank id.
    suspend fun getReferencesForSoundBanks(
        soundBankIds: List<String>,
    ): Map<String, InventorySoundBankReferences> {
        // Each query covers all ids at once, so only three queries run however many ids are
        // passed.
        val scenes = getScenesReferencingSoundBanks(soundBankIds)
        val ambience = getAmbienceEffectsReferencingSoundBanks(soundBankIds)
        val oneShot = getOneShotEffectsReferencingSoundBanks(soundBankIds)

        // Keys come from soundBankIds, so a repeated id gives a single entry, and an id with no
        // links still gets an entry with empty lists. For example, with ids ["a","b"], a scene
        // linked to both appears under "a" and under "b".
        return soundBankIds.associateWith { soundBankId ->
            InventorySoundBankReferences(
                soundBankId = soundBankId,
                scenes = scenes.filter { scene ->
                    soundBankId in scene.soundBanks.map { it.id }
                },
                ambienceEffects = ambience.filter { effect ->
                    soundBankId in effect.sceneSoundBankRefs
                        .flatMap { listOfNotNull(it.soundBank?.id) }
                        .distinct()
                },
                oneShotEffects = oneShot.filter { effect ->
                    soundBankId in effect.inventorySceneSoundBankRefs
                        .flatMap { listOfNotNull(it.soundBank?.id) }
                        .distinct()
                },
            )
        }
    }
}

/*
 * Provides the inventory repository by passing each call, with its arguments unchanged, to one
 * offline data source and returning that source's result directly. Versions, scenes, ambience and
 * one-shot sound effects, sound banks and media are all read and written this way. Reads come in
 * two forms: flows that stream changes, and suspend calls that return a single read, some of them
 * with an overload that takes ids. The class keeps no state of its own and catches no errors, so
 * any ordering or consistency comes from the data source.
 */
package com.evnovel.evnovel.inventory.data

import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank

/**
 * Takes its only collaborator through the constructor, so several instances built on the same data
 * source all see the same stored data.
 */
internal class InventoryRepositoryImpl(
    private val inventoryDataSource: IInventoryOfflineDataSource
) : IInventoryRepository {
    /**
     * Gives a single read of the version; observeVersion is the stream form for callers that must
     * react to changes.
     */
    override suspend fun getVersion() =
        inventoryDataSource.getVersion()

    override fun observeVersion() =
        inventoryDataSource.observeVersion()

    override suspend fun setVersion(version: Version) =
        inventoryDataSource.setVersion(version)

    /**
     * The flow variants hand back the data source's stream as is, while the ids overloads pass the
     * list unchanged, so filtering, order and the handling of empty or unknown ids are up to the
     * data source.
     */
    override fun getScenesFlow() =
        inventoryDataSource.getScenesFlow()

    override suspend fun getScenes() =
        inventoryDataSource.getScenes()

    override suspend fun getScenes(ids: List<String>) =
        inventoryDataSource.getScenes(ids)

    override fun getAmbienceSoundEffectsFlow() =
        inventoryDataSource.getAmbienceSoundEffectsFlow()

    override suspend fun getAmbienceSoundEffects() =
        inventoryDataSource.getAmbienceSoundEffects()

    /**
     * Arguments are passed on by position in the declared order. The five deletion lists all have
     * type List<String>, so swapping two of them would still compile but would delete the wrong
     * kind of item.
     */
    override suspend fun updateScenesAndEffects(
        updatedScenes: List<InventoryScene>,
        updatedAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        updatedOneShotEffects: List<InventoryOneShotSoundEffect>,
        newOrUpdatedSoundBanks: List<InventorySoundBank>,
        newOrUpdatedMedia: List<InventoryMedia>,
        deletedSceneIds: List<String>,
        deletedAmbienceEffectIds: List<String>,
        deletedOneShotEffectIds: List<String>,
        deletedSoundBankIds: List<String>,
        deletedMediaIds: List<String>,
        version: Version
    ) = inventoryDataSource.updateScenesAndEffects(
        updatedScenes,
        updatedAmbienceEffects,
        updatedOneShotEffects,
        newOrUpdatedSoundBanks,
        newOrUpdatedMedia,
        deletedSceneIds,
        deletedAmbienceEffectIds,
        deletedOneShotEffectIds,
        deletedSoundBankIds,
        deletedMediaIds,
        version
    )

    /**
     * Unlike updateScenesAndEffects, this call takes no deletion lists and no version argument.
     */
    override suspend fun upsertScenesAndEffects(
        scenes: List<InventoryScene>,
        ambienceEffects: List<InventoryAmbienceSoundEffect>,
        oneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ) = inventoryDataSource.upsertScenesAndEffects(scenes, ambienceEffects, oneShotEffects, soundBanks, media)

    /**
     * The three id lists are all strings and are passed in this order, so the compiler would not
     * catch a swap.
     */
    override suspend fun deleteScenes(
        sceneIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ) = inventoryDataSource.deleteScenes(sceneIds, soundBankIds, mediaIds)

    /**
     * The ambience and one-shot pairs below follow the scene pair: an upsert that carries related
     * sound banks and media, and a delete that takes the item ids, then sound bank ids, then media
     * ids.
     */
    override suspend fun upsertAmbienceEffects(
        catalogAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ) = inventoryDataSource.upsertAmbienceEffects(catalogAmbienceEffects, soundBanks, media)

    override suspend fun deleteAmbienceEffects(
        ambienceEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ) = inventoryDataSource.deleteAmbienceEffects(ambienceEffectIds, soundBankIds, mediaIds)

    override fun getOneShotSoundEffectsFlow() =
        inventoryDataSource.getOneShotSoundEffectsFlow()

    override suspend fun getOneShotSoundEffects() =
        inventoryDataSource.getOneShotSoundEffects()

    override suspend fun getOneShotSoundEffects(ids: List<String>) =
        inventoryDataSource.getOneShotSoundEffects(ids)

    override suspend fun upsertOneShotEffects(
        catalogOneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ) = inventoryDataSource.upsertOneShotEffects(catalogOneShotEffects, soundBanks, media)

    override suspend fun deleteOneShotEffects(
        oneShotEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ) = inventoryDataSource.deleteOneShotEffects(oneShotEffectIds, soundBankIds, mediaIds)

    /**
     * The reference lookups pass their ids straight through, and what they return for missing ids
     * comes from the data source.
     */
    override suspend fun getReferencesForSoundBanks(
        soundBankIds: List<String>
    ) = inventoryDataSource.getReferencesForSoundBanks(soundBankIds)

    override suspend fun getSoundBanks() =
        inventoryDataSource.getSoundBanks()

    override suspend fun getSoundBanks(ids: List<String>) =
        inventoryDataSource.getSoundBanks(ids)

    override suspend fun getReferencesForMedia(
        mediaIds: List<String>
    ) = inventoryDataSource.getReferencesForMedia(mediaIds)

    override suspend fun getMedia() =
        inventoryDataSource.getMedia()

    override suspend fun getMedia(ids: List<String>) =
        inventoryDataSource.getMedia(ids)

    /**
     * Passes the scene id and both configured effect lists on unchanged.
     */
    override suspend fun updateSceneConfiguration(
        sceneId: String,
        configuredAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        configuredOneShotEffects: List<InventoryOneShotSoundEffect>
    ) = inventoryDataSource.updateSceneConfiguration(sceneId, configuredAmbienceEffects, configuredOneShotEffects)

}

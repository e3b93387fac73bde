/*
 * Declares the inventory repository contract, matching IInventoryOfflineDataSource method for
 * method: same names, overloads, parameter types and return types. The only difference is in
 * updateScenesAndEffects, where three parameter names differ. Callers observe the version, scenes
 * and both effect kinds through Flows, and use suspend calls returning Result with DataError for
 * single reads and for every write. Changes can be applied as a versioned change set, as plain
 * upserts, or as per-kind deletions that carry the sound bank and media ids to remove.
 */
package com.evnovel.evnovel.inventory.domain

import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import kotlinx.coroutines.flow.Flow

interface IInventoryRepository {
    /**
     * Version is readable once, observable as a Flow, and settable on its own, independently of
     * the content writes below.
     */
    suspend fun getVersion(): Result<Version, DataError>
    fun observeVersion(): Flow<Version>
    suspend fun setVersion(version: Version): Result<Unit, DataError>

    /**
     * The Flow suits screens that stay in sync, and the suspend overloads return one snapshot; the
     * ids overload restricts it to those scene ids.
     */
    fun getScenesFlow(): Flow<List<InventoryScene>>
    suspend fun getScenes(): Result<List<InventoryScene>, DataError>
    suspend fun getScenes(ids: List<String>): Result<List<InventoryScene>, DataError>

    fun getAmbienceSoundEffectsFlow(): Flow<List<InventoryAmbienceSoundEffect>>
    suspend fun getAmbienceSoundEffects(): Result<List<InventoryAmbienceSoundEffect>, DataError>

    /**
     * The parameters named updated here line up in position and type with the newOrUpdated
     * parameters of the data source. The deleted id lists and the Version travel in the same call,
     * so one Result covers the whole change set.
     */
    suspend fun updateScenesAndEffects(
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
    ): Result<Unit, DataError>

    /**
     * This is a change set without deletions or a Version, for callers that only have items to
     * write.
     */
    suspend fun upsertScenesAndEffects(
        scenes: List<InventoryScene>,
        ambienceEffects: List<InventoryAmbienceSoundEffect>,
        oneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError>

    suspend fun upsertAmbienceEffects(
        catalogAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError>

    /**
     * Each delete pairs the primary ids with the sound bank and media ids the caller has decided
     * to remove in the same call.
     */
    suspend fun deleteScenes(
        sceneIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ): Result<Unit, DataError>

    suspend fun deleteAmbienceEffects(
        ambienceEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ): Result<Unit, DataError>

    suspend fun deleteOneShotEffects(
        oneShotEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ): Result<Unit, DataError>

    /**
     * Same three read forms as scenes: a Flow, a full snapshot and an ids-filtered snapshot.
     */
    fun getOneShotSoundEffectsFlow(): Flow<List<InventoryOneShotSoundEffect>>
    suspend fun getOneShotSoundEffects(): Result<List<InventoryOneShotSoundEffect>, DataError>
    suspend fun getOneShotSoundEffects(ids: List<String>): Result<List<InventoryOneShotSoundEffect>, DataError>

    suspend fun upsertOneShotEffects(
        catalogOneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError>

    suspend fun getSoundBanks(): Result<List<InventorySoundBank>, DataError>
    suspend fun getSoundBanks(ids: List<String>): Result<List<InventorySoundBank>, DataError>

    /**
     * Returns SoundBankReferences for the given ids, which lets a caller inspect a sound bank's
     * references before passing its id to a delete.
     */
    suspend fun getReferencesForSoundBanks(soundBankIds: List<String>): Result<List<SoundBankReferences>, DataError>

    suspend fun getMedia(): Result<List<InventoryMedia>, DataError>
    suspend fun getMedia(ids: List<String>): Result<List<InventoryMedia>, DataError>

    suspend fun getReferencesForMedia(mediaIds: List<String>): Result<List<MediaReferences>, DataError>

    /**
     * Stores the given ambience and one-shot effect lists as the configuration of one scene,
     * identified by sceneId.
     */
    suspend fun updateSceneConfiguration(
        sceneId: String,
        configuredAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        configuredOneShotEffects: List<InventoryOneShotSoundEffect>
    ): Result<Unit, DataError>
}

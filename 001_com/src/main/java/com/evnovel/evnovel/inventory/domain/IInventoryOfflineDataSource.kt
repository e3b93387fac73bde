/*
 * Declares the local store for inventory content: a Version marker, scenes, ambience and one-shot
 * sound effects, sound banks and media. Every suspend method returns a Result whose error side is
 * DataError, while the non-suspend methods return a Flow for observing scenes, effects or the
 * version. Writes come in three shapes: a versioned update that carries both upserts and
 * deletions, plain upserts without a version, and per-kind deletions. Each per-kind deletion also
 * takes sound bank and media ids, and reference lookups for both are declared alongside.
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

interface IInventoryOfflineDataSource {
    /**
     * getVersion gives a single read, and observeVersion gives a Flow of the same value, so code
     * that must react to version changes collects the Flow instead of polling.
     */
    suspend fun getVersion(): Result<Version, DataError>
    fun observeVersion(): Flow<Version>
    suspend fun setVersion(version: Version): Result<Unit, DataError>

    /**
     * The Flow serves observers, while the suspend overloads return one snapshot wrapped in
     * Result; the overload with ids narrows the read to the given scene ids.
     */
    fun getScenesFlow(): Flow<List<InventoryScene>>
    suspend fun getScenes(): Result<List<InventoryScene>, DataError>
    suspend fun getScenes(ids: List<String>): Result<List<InventoryScene>, DataError>

    fun getAmbienceSoundEffectsFlow(): Flow<List<InventoryAmbienceSoundEffect>>
    suspend fun getAmbienceSoundEffects(): Result<List<InventoryAmbienceSoundEffect>, DataError>

    /**
     * One call carries a whole change set: new or updated items of all five kinds, the deleted ids
     * for each kind, and the Version they belong to. The declared result is a single Result<Unit,
     * DataError> for the whole set, with no outcome per item.
     */
    suspend fun updateScenesAndEffects(
        newOrUpdatedScenes: List<InventoryScene>,
        newOrUpdatedAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        newOrUpdatedOneShotEffects: List<InventoryOneShotSoundEffect>,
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
     * Unlike updateScenesAndEffects, this takes no deleted ids and no Version, so a caller that
     * also needs to record a version must call setVersion separately.
     */
    suspend fun upsertScenesAndEffects(
        scenes: List<InventoryScene>,
        ambienceEffects: List<InventoryAmbienceSoundEffect>,
        oneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError>

    /**
     * Ambience-only write; the sound banks and media are passed in the same call as the effects.
     */
    suspend fun upsertAmbienceEffects(
        catalogAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError>

    /**
     * Each per-kind delete takes the sound bank and media ids from the caller explicitly rather
     * than from the scene or effect ids alone.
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
     * One-shot effects follow the scene pattern: a Flow, a full snapshot, and an overload filtered
     * by ids.
     */
    fun getOneShotSoundEffectsFlow(): Flow<List<InventoryOneShotSoundEffect>>
    suspend fun getOneShotSoundEffects(): Result<List<InventoryOneShotSoundEffect>, DataError>
    suspend fun getOneShotSoundEffects(ids: List<String>): Result<List<InventoryOneShotSoundEffect>, DataError>

    suspend fun upsertOneShotEffects(
        catalogOneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError>

    /**
     * Returns SoundBankReferences for the listed sound bank ids; together with
     * getReferencesForMedia this is the lookup available before choosing ids for the delete calls.
     */
    suspend fun getReferencesForSoundBanks(soundBankIds: List<String>): Result<List<SoundBankReferences>, DataError>

    suspend fun getSoundBanks(): Result<List<InventorySoundBank>, DataError>
    suspend fun getSoundBanks(ids: List<String>): Result<List<InventorySoundBank>, DataError>

    suspend fun getReferencesForMedia(mediaIds: List<String>): Result<List<MediaReferences>, DataError>

    suspend fun getMedia(): Result<List<InventoryMedia>, DataError>
    suspend fun getMedia(ids: List<String>): Result<List<InventoryMedia>, DataError>

    /**
     * Writes the given ambience and one-shot effect lists as the configuration of the scene
     * identified by sceneId, reporting failure as a DataError.
     */
    suspend fun updateSceneConfiguration(
        sceneId: String,
        configuredAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        configuredOneShotEffects: List<InventoryOneShotSoundEffect>
    ): Result<Unit, DataError>
}

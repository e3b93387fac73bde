/*
 * Stores and replaces the app's catalog of media, sound banks, ambience and one-shot sound
 * effects, scenes, scene collections, effect categories and victory segment durations through
 * Room. Each table gets a list upsert and a clear-all, and all but the victory durations also get
 * a delete by a list of keys. The link tables are deleted by the key of one side of the link
 * rather than by their own key. replaceCatalog runs the clears and upserts inside a single
 * transaction: it empties the link tables, then the entity tables, then writes the entities before
 * the links that refer to them, and writes content metadata last. Calling the individual methods
 * outside replaceCatalog gives no transaction across the calls.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.evnovel.evnovel.appDatabase.data.catalog.entity.AmbienceSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.EntityCatalog
import com.evnovel.evnovel.appDatabase.data.catalog.entity.MediaEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.OneShotSoundEffectEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneCollectionEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneSoundBankCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndAmbienceEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankBySceneAndOneShotEffectCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundBankMediaCrossRef
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.VictorySegmentDurationEntity
import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity

@Dao
interface CatalogDao {
    @Upsert
    suspend fun upsertMedia(mediaEntities: List<MediaEntity>)

    /**
     * An empty id list matches no rows, so the call deletes nothing, and ids that are not present
     * are ignored.
     */
    @Query("DELETE FROM mediaEntity WHERE id IN (:ids)")
    suspend fun deleteMediaById(ids: List<String>)

    @Upsert
    suspend fun upsertSoundBanks(soundBankEntities: List<SoundBankEntity>)

    @Upsert
    suspend fun upsertSoundBankCrossRefs(soundBankMediaCrossRefs: List<SoundBankMediaCrossRef>)

    @Query("DELETE FROM soundBankEntity WHERE id IN (:ids)")
    suspend fun deleteSoundBanksById(ids: List<String>)

    /**
     * The ids here are sound bank ids, not link ids, so every media link of each listed bank is
     * removed. Pairing this with deleteSoundBanksById drops a bank together with all of its links.
     */
    @Query("DELETE FROM soundBankMediaCrossRef WHERE soundBankId IN (:ids)")
    suspend fun deleteSoundBankCrossRefsById(ids: List<String>)

    @Upsert
    suspend fun upsertAmbienceEffects(ambienceSoundEffectEntities: List<AmbienceSoundEffectEntity>)

    @Upsert
    suspend fun upsertAmbienceCrossRefs(soundBankBySceneAndEffectCrossRefs: List<SoundBankBySceneAndAmbienceEffectCrossRef>)

    @Query("DELETE FROM AmbienceSoundEffectEntity WHERE id IN (:ids)")
    suspend fun deleteAmbienceEffectsById(ids: List<String>)

    /**
     * Matches on the effect column, so passing ambience effect ids removes every link that points
     * at those effects, whatever their scene or sound bank.
     */
    @Query("DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef WHERE ambienceSoundEffectEntityId IN (:ids)")
    suspend fun deleteAmbienceCrossRefsById(ids: List<String>)

    @Upsert
    suspend fun upsertOneShots(oneShotSoundEffectEntities: List<OneShotSoundEffectEntity>)

    @Upsert
    suspend fun upsertOneShotCrossRefs(soundBankBySceneAndEffectCrossRefs: List<SoundBankBySceneAndOneShotEffectCrossRef>)

    @Query("DELETE FROM OneShotSoundEffectEntity WHERE id IN (:ids)")
    suspend fun deleteOneShotEffectsById(ids: List<String>)

    /**
     * Follows the same pattern as the ambience link delete, keyed on the one-shot effect column.
     */
    @Query("DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef WHERE oneShotSoundEffectEntityId IN (:ids)")
    suspend fun deleteOneShotCrossRefsById(ids: List<String>)

    @Upsert
    suspend fun upsertScenes(sceneEntities: List<SceneEntity>)

    @Upsert
    suspend fun upsertSceneCrossRefs(sceneSoundBankCrossRefs: List<SceneSoundBankCrossRef>)

    @Query("DELETE FROM SceneEntity WHERE id IN (:ids)")
    suspend fun deleteScenesById(ids: List<String>)

    /**
     * Removes every sound bank link of the listed scenes, keyed on sceneId.
     */
    @Query("DELETE FROM SceneSoundBankCrossRef WHERE sceneId IN (:ids)")
    suspend fun deleteSceneCrossRefsById(ids: List<String>)

    @Upsert
    suspend fun upsertSceneCollections(sceneCollectionEntities: List<SceneCollectionEntity>)

    @Query("DELETE FROM SceneCollectionEntity WHERE id IN (:ids)")
    suspend fun deleteSceneCollectionsById(ids: List<String>)

    @Upsert
    suspend fun upsertSoundEffectCategories(soundEffectCategoryEntities: List<SoundEffectCategoryEntity>)

    @Query("DELETE FROM SoundEffectCategoryEntity WHERE id IN (:ids)")
    suspend fun deleteSoundEffectCategoriesById(ids: List<String>)

    @Upsert
    suspend fun upsertVictorySegmentDurations(entries: List<VictorySegmentDurationEntity>)

    /**
     * Victory segment durations have no delete by key, so this full clear is the only removal.
     */
    @Query("DELETE FROM VictorySegmentDurationEntity")
    suspend fun clearAllVictorySegmentDurations()

    /**
     * Takes a single row rather than a list and has no matching clear. replaceCatalog therefore
     * updates the metadata row with the same key or adds a new one, while rows with other keys
     * stay.
     */
    @Upsert
    suspend fun upsertContentMetadata(contentMetadataEntity: ContentMetadataEntity)

    // --- Clears ---
    @Query("DELETE FROM MediaEntity")
    suspend fun clearAllMedia()

    @Query("DELETE FROM SoundBankEntity")
    suspend fun clearAllSoundBanks()

    @Query("DELETE FROM AmbienceSoundEffectEntity")
    suspend fun clearAllAmbienceEffects()

    @Query("DELETE FROM OneShotSoundEffectEntity")
    suspend fun clearAllOneShotEffects()

    @Query("DELETE FROM SceneEntity")
    suspend fun clearAllScenes()

    @Query("DELETE FROM SceneCollectionEntity")
    suspend fun clearAllSceneCollections()

    @Query("DELETE FROM SoundEffectCategoryEntity")
    suspend fun clearAllSoundEffectCategories()

    @Query("DELETE FROM SoundBankMediaCrossRef")
    suspend fun clearAllSoundBankMediaCrossRefs()

    @Query("DELETE FROM SoundBankBySceneAndAmbienceEffectCrossRef")
    suspend fun clearAllAmbienceCrossRefs()

    @Query("DELETE FROM SoundBankBySceneAndOneShotEffectCrossRef")
    suspend fun clearAllOneShotCrossRefs()

    @Query("DELETE FROM SceneSoundBankCrossRef")
    suspend fun clearAllSceneCrossRefs()

    /**
     * The body runs in one Room transaction, so an exception from any clear or upsert rolls back
     * every step. The previous catalog is left intact instead of partly cleared.
     */
    @Transaction
    suspend fun replaceCatalog(entityCatalog: EntityCatalog) {
        // 1. Clear in order of dependencies (Cross-refs first, then entities)
        clearAllSoundBankMediaCrossRefs()
        clearAllAmbienceCrossRefs()
        clearAllOneShotCrossRefs()
        clearAllSceneCrossRefs()

        // Entity tables are cleared only after all four link tables are empty, so at no point
        // during the replace does a link row point at a removed entity.
        clearAllScenes()
        clearAllAmbienceEffects()
        clearAllOneShotEffects()
        clearAllSoundBanks()
        clearAllMedia()
        clearAllSceneCollections()
        clearAllSoundEffectCategories()
        clearAllVictorySegmentDurations()

        // 2. Insert in order of dependencies (Roots first)
        upsertMedia(entityCatalog.mediaEntities)
        upsertSoundBanks(entityCatalog.soundBankEntities)
        upsertSceneCollections(entityCatalog.sceneCollectionEntities)
        upsertSoundEffectCategories(entityCatalog.soundEffectCategoryEntities)

        upsertAmbienceEffects(entityCatalog.ambienceSoundEffectEntities)
        upsertOneShots(entityCatalog.oneShotSoundEffectEntities)

        upsertScenes(entityCatalog.sceneEntities)
        upsertVictorySegmentDurations(entityCatalog.victorySegmentDurationEntities)

        // 3. Insert cross-refs last
        upsertSoundBankCrossRefs(entityCatalog.soundBankMediaCrossRefs)
        upsertAmbienceCrossRefs(entityCatalog.soundBankBySceneAndEffectCrossRefs)
        upsertOneShotCrossRefs(entityCatalog.soundBankBySceneAndOneShotEffectCrossRefs)
        upsertSceneCrossRefs(entityCatalog.sceneSoundBankCrossRefs)

        // Written after every table has been refilled, so the metadata changes only once the whole
        // catalog is in place. Because it is part of the same transaction, it rolls back with the
        // other steps on failure.
        upsertContentMetadata(entityCatalog.contentMetadataEntity)
    }
}

/*
 * Connects the inventory domain layer to several Room DAOs. Each suspend method calls the DAOs
 * inside try/catch, logs any exception and returns Result.Error(DataError.Database.UNKNOWN). Each
 * Flow method ends in a catch that logs and emits a fallback value. Reads join rows from several
 * tables in memory: each scene is matched to its collection by collectionId and to its configured
 * ambience and one-shot effect ids, and each effect is matched to its category, with
 * SceneCollection.DEFAULT or SoundEffectCategory.DEFAULT when no stored row matches. Writes go the
 * other way, turning domain models into entities plus cross-reference rows and passing them to one
 * DAO call per operation. The inventory version lives in one content-metadata row under the key
 * INVENTORY_METADATA, which getVersion, observeVersion and setVersion must all use.
 */
package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.common.dao.ContentMetadataDao
import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryMediaDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySoundBankDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryCrossRefs
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toInventoryEntity
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.MediaReferences
import com.evnovel.evnovel.inventory.domain.SoundBankReferences
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryMedia
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.inventory.domain.models.toInventorySceneCollection
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest


/**
 * Room-backed offline data source for the inventory: reads and writes the inventory
 * version and observes the inventory scenes.
 */
class RoomInventoryOfflineDataSourceImpl(
    private val contentMetadataDao: ContentMetadataDao,

    private val sceneCollectionDao: SceneCollectionDao,
    private val soundEffectCategoryDao: SoundEffectCategoryDao,

    private val inventorySceneDao: InventorySceneDao,
    private val inventoryAmbienceSoundEffectDao: InventoryAmbienceSoundEffectDao,
    private val inventoryOneShotSoundEffectDao: InventoryOneShotSoundEffectDao,
    private val inventorySoundBankDao: InventorySoundBankDao,
    private val inventoryMediaDao: InventoryMediaDao,
    private val logger: ILogger
): IInventoryOfflineDataSource {

    /**
     * Log tag for the methods that refer to TAG; other methods pass the same text as a string
     * literal, so renaming it means changing both forms.
     */
    private companion object {
        const val TAG = "RoomInventoryDataSourceImpl"
    }

    /**
     * Reads the metadata row once. A missing row gives null, which goes straight to
     * Version.fromString instead of counting as an error, so only a thrown exception gives
     * Result.Error.
     */
    override suspend fun getVersion(): Result<Version, DataError> {
        return try {
            val inventoryMetadata = contentMetadataDao.getById("INVENTORY_METADATA")
            Result.Success(Version.fromString(inventoryMetadata?.version))
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get catalog version", e)
            // The exception is logged here and then replaced by the generic UNKNOWN error, so
            // callers never receive the underlying cause.
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Live counterpart of getVersion: the DAO flow re-emits whenever the metadata row changes, and
     * each value, including null while the row is absent, is mapped through Version.fromString.
     */
    override fun observeVersion(): Flow<Version> {
        return contentMetadataDao.observeById("INVENTORY_METADATA")
            .map { inventoryMetadata -> Version.fromString(inventoryMetadata?.version) }
            .catch { e ->
                e.rethrowIfCancellation()
                // catch only sees failures from the DAO flow or the map above it. After it emits
                // Version.UNINITIALIZED the flow completes, so this collector gets no later
                // version changes unless it collects again.
                logger.e(TAG, "Error observing inventory version", e)
                emit(Version.UNINITIALIZED)
            }
    }

    /**
     * Stores version.toString() under the key that getVersion and observeVersion read, so
     * Version.fromString must be able to parse that text back for the value to round-trip.
     */
    override suspend fun setVersion(version: Version): Result<Unit, DataError> {
        return try {
            val entity  = ContentMetadataEntity("INVENTORY_METADATA", version.toString())
            contentMetadataDao.upsert(entity)
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to set catalog version", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Builds the live scene list from five DAO flows. combine waits until every source has emitted
     * at least once. After that, any change to one table recomputes the whole list through
     * mapScenes with the latest value of the other four, so a single category edit remaps every
     * scene.
     */
    override fun getScenesFlow(): Flow<List<InventoryScene>> {
        // Get metadata by category
        val sceneCollectionsFlow = sceneCollectionDao.getAllAsFlow()
        val soundEffectCategoriesFlow = soundEffectCategoryDao.getAllAsFlow()

        // Get scene entities first
        val scenesFlow = inventorySceneDao.getAllAsFlow()

        // Get scene sound effects
        val ambienceSoundEffectsFlow = inventoryAmbienceSoundEffectDao.getAllAsFlow()
        val oneShotSoundEffectsFlow = inventoryOneShotSoundEffectDao.getAllAsFlow()

        // Then combine everything into inventory scenes
        return combine(
            sceneCollectionsFlow,
            soundEffectCategoriesFlow,
            scenesFlow,
            ambienceSoundEffectsFlow,
            oneShotSoundEffectsFlow
        ) { sceneCollections, soundEffectCategories, scenes, ambienceSoundEffects, oneShotSoundEffects ->
            mapScenes(
                sceneCollections,
                soundEffectCategories,
                scenes,
                ambienceSoundEffects,
                oneShotSoundEffects
            )
        }
            .catch { e ->
                e.rethrowIfCancellation()
                // Reached on any failure in the five DAO flows or in mapScenes. After the empty
                // list is emitted the flow completes, so collectors see an empty inventory and
                // then no further updates.
                logger.e(TAG, "Failed to get scenes flow", e)
                // Fall back to an empty list
                emit(emptyList())
            }
    }

    // Loads every scene and resolves its collection, sound effects and their categories,
    // falling back to the default collection or category when none is stored.
    override suspend fun getScenes(): Result<List<InventoryScene>, DataError> {
        // All five tables are loaded up front and joined in memory. Each lookup below is a linear
        // search over a full list, so the cost grows with the number of scenes times configured
        // effects times stored effects.
        try {
            val allCollectionEntities = sceneCollectionDao.getAll()
            val allEffectCategoryEntities = soundEffectCategoryDao.getAll()
            val allScenes= inventorySceneDao.getAll()
            val allAmbienceSoundEffectEntities = inventoryAmbienceSoundEffectDao.getAll()
            val allOneShotSoundEffectEntities = inventoryOneShotSoundEffectDao.getAll()

            // map yields exactly one domain scene per stored scene, in the order the DAO returned
            // them. Scenes are never dropped here; only their effects can be.
            val allScenesDomain = allScenes.map { sceneEntity ->
                val thisSceneCollection = allCollectionEntities
                    .find { it.id == sceneEntity.scene.collectionId }
                    ?.toDomain() ?: SceneCollection.DEFAULT
                val collection = thisSceneCollection.toInventorySceneCollection()

                // Configured effects are stored on the scene row as ids, and their list order is
                // kept. Example: configured ids [a, b, c] where b has no stored ambience row give
                // effects for a and c only, with no error and no log entry.
                val thisSceneAmbienceSoundEffects = sceneEntity.scene.configuredAmbienceEffects
                    .mapNotNull { id ->
                        val effectEntity = allAmbienceSoundEffectEntities.find {
                            it.soundEffect.id == id
                        } ?: return@mapNotNull null
                        // The category is looked up per effect, not per scene, so two effects in
                        // the same scene can resolve to different categories.
                        val category = allEffectCategoryEntities
                            .find { it.id == effectEntity.soundEffect.categoryId }
                            ?.toDomain() ?: SoundEffectCategory.DEFAULT
                        return@mapNotNull effectEntity.toDomain(
                            soundEffectCategory = category,
                        )
                    }

                // Resolved the same way as the ambience effects, but only against the one-shot
                // table. An id that exists only in the ambience table is dropped here.
                val thisSceneOneShots = sceneEntity.scene.configuredOneShotEffects
                    .mapNotNull { id ->
                        val effectEntity = allOneShotSoundEffectEntities.find {
                            it.soundEffect.id == id
                        } ?: return@mapNotNull null
                        val category = allEffectCategoryEntities
                            .find { it.id == effectEntity.soundEffect.categoryId }
                            ?.toDomain() ?: SoundEffectCategory.DEFAULT
                        return@mapNotNull effectEntity.toDomain(category)
                    }

                sceneEntity.toDomain(
                    sceneCollection = collection,
                    ambienceSoundEffects = thisSceneAmbienceSoundEffects,
                    oneShotSoundEffects = thisSceneOneShots,
                )
            }

            return Result.Success(allScenesDomain)
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to get scenes", e)
            return Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Same join as getScenes, limited to the scenes the DAO returns for the given ids. An id with
     * no stored scene simply produces no entry. Collections, categories and both effect tables are
     * still loaded in full, because any row in them may be referenced.
     */
    override suspend fun getScenes(ids: List<String>): Result<List<InventoryScene>, DataError> {
        return try {
            val sceneCollections = sceneCollectionDao.getAll()
            val soundEffectCategories = soundEffectCategoryDao.getAll()
            val fetchedScenes = inventorySceneDao.getAllByIds(ids)
            val dbAmbienceEffects = inventoryAmbienceSoundEffectDao.getAll()
            val dbOneShotEffects = inventoryOneShotSoundEffectDao.getAll()

            // Unknown collections and categories fall back to their defaults
            Result.Success(
                fetchedScenes.map { sceneWithSoundBanks ->
                    sceneWithSoundBanks.toDomain(
                        sceneCollections.find { it.id == sceneWithSoundBanks.scene.collectionId }
                            ?.toDomain()
                            ?.toInventorySceneCollection()
                            ?: SceneCollection.DEFAULT.toInventorySceneCollection(),
                        sceneWithSoundBanks.scene.configuredAmbienceEffects.mapNotNull { sfxId ->
                            dbAmbienceEffects.find { it.soundEffect.id == sfxId }?.let { effect ->
                                effect.toDomain(
                                    soundEffectCategories.find { it.id == effect.soundEffect.categoryId }
                                        ?.toDomain()
                                        ?: SoundEffectCategory.DEFAULT
                                )
                            }
                        },
                        sceneWithSoundBanks.scene.configuredOneShotEffects.mapNotNull { sfxId ->
                            dbOneShotEffects.find { it.soundEffect.id == sfxId }?.let { effect ->
                                effect.toDomain(
                                    soundEffectCategories.find { it.id == effect.soundEffect.categoryId }
                                        ?.toDomain()
                                        ?: SoundEffectCategory.DEFAULT
                                )
                            }
                        }
                    )
                }
            )
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to get scenes", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Live list of every stored ambience effect with its category resolved. firstOrNull takes the
     * first category whose id matches and falls back to SoundEffectCategory.DEFAULT. The list
     * re-emits when either table changes, once both flows have emitted at least once.
     */
    override fun getAmbienceSoundEffectsFlow(): Flow<List<InventoryAmbienceSoundEffect>> {
        val soundEffectCategoriesFlow: Flow<List<SoundEffectCategoryEntity>> =
            soundEffectCategoryDao.getAllAsFlow()
        val soundEffectsFlow: Flow<List<InventoryAmbienceSoundEffectWithScenesToSoundBanks>> =
            inventoryAmbienceSoundEffectDao.getAllAsFlow()
        return soundEffectCategoriesFlow.combine(soundEffectsFlow) { categories, sounds ->
            sounds.map { entity ->
                val category = categories.firstOrNull { it.id == entity.soundEffect.categoryId }
                    ?.toDomain() ?: SoundEffectCategory.DEFAULT
                // No effect is filtered out here: each stored ambience row maps to exactly one
                // domain effect, even when its category is unknown.
                entity.toDomain(category)
            }
        }.catch { e ->
            e.rethrowIfCancellation()
            // After the empty fallback the flow completes, so one DAO or mapping failure ends all
            // later updates for this collector.
            logger.e(TAG, "Failed to get ambience sound effects flow", e)
            emit(listOf())
        }
    }

    /**
     * Snapshot counterpart of getAmbienceSoundEffectsFlow. It uses the same per-effect category
     * lookup and DEFAULT fallback, but returns the result once instead of observing it.
     */
    override suspend fun getAmbienceSoundEffects(): Result<List<InventoryAmbienceSoundEffect>, DataError> {
        try {
            val categories = soundEffectCategoryDao.getAll()
            val sounds = inventoryAmbienceSoundEffectDao.getAll()
            val mappedSounds = sounds.map { sound ->
                val category =
                    categories.firstOrNull { category -> category.id == sound.soundEffect.categoryId }
                        ?.toDomain()
                        ?: SoundEffectCategory.DEFAULT
                sound.toDomain(category)
            }
            return Result.Success(mappedSounds)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get ambience sound effects flow", e)
            return Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Applies one full inventory sync. Every upsert list, every delete list and the new version go
     * to a single DAO call, so the version is written together with the data rather than through
     * setVersion. Orphaned cross-ref cleanup runs only after that call returns.
     */
    override suspend fun updateScenesAndEffects(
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
    ): Result<Unit, DataError> {
        return try {
            // Logs only list sizes, never ids, so the entry stays short even for large syncs.
            logger.d(
                "RoomInventoryDataSourceImpl",
                "Starting inventory update to version $version. " +
                        "\n\tUpserting: ${newOrUpdatedScenes.size} scenes, ${newOrUpdatedAmbienceEffects.size} ambience effects, " +
                        "${newOrUpdatedOneShotEffects.size} oneshot effects, ${newOrUpdatedSoundBanks.size} soundbanks, ${newOrUpdatedMedia.size} media. " +
                        "\n\tDeleting: ${deletedSceneIds.size} scenes, ${deletedAmbienceEffectIds.size} ambience effects, " +
                        "${deletedOneShotEffectIds.size} oneshot effects, ${deletedSoundBankIds.size} soundbanks, ${deletedMediaIds.size} media."
            )

            // Convert domain models to entities
            val sceneEntities = newOrUpdatedScenes.map { it.toInventoryEntity() }
            // flatMap merges the cross-reference rows of all scenes into one flat list, and a
            // scene with no references adds nothing. Example: two scenes with two and three
            // references give five rows.
            val sceneCrossRefs = newOrUpdatedScenes.flatMap { it.toInventoryCrossRefs() }

            val ambienceEffectEntities =
                newOrUpdatedAmbienceEffects.map { it.toInventoryEntity() }
            val ambienceEffectCrossRefs =
                newOrUpdatedAmbienceEffects.flatMap { it.toInventoryCrossRefs() }

            val oneShotEffectEntities =
                newOrUpdatedOneShotEffects.map { it.toInventoryEntity() }
            val oneShotEffectCrossRefs =
                newOrUpdatedOneShotEffects.flatMap { it.toInventoryCrossRefs() }

            val soundBankEntities =
                newOrUpdatedSoundBanks.map { it.toInventoryEntity() }
            val soundBankCrossRefs =
                newOrUpdatedSoundBanks.flatMap { it.toInventoryCrossRefs() }

            // Media is converted to entities only; this method builds no cross-reference rows for
            // media.
            val mediaEntities = newOrUpdatedMedia.map { it.toInventoryEntity() }

            logger.d(
                "RoomInventoryDataSourceImpl",
                "\n\tExecuting database transaction with ${sceneCrossRefs.size} scene cross-refs, " +
                        "${ambienceEffectCrossRefs.size} ambience cross-refs, ${oneShotEffectCrossRefs.size} oneshot cross-refs, " +
                        "${soundBankCrossRefs.size} soundbank cross-refs"
            )

            // Arguments are passed by position and must follow the DAO parameter order. The five
            // delete lists are all List<String>, so swapping two of them still compiles but
            // deletes ids from the wrong table.
            inventorySceneDao.updateScenesAndEffects(
                sceneEntities,
                sceneCrossRefs,
                ambienceEffectEntities,
                ambienceEffectCrossRefs,
                oneShotEffectEntities,
                oneShotEffectCrossRefs,
                soundBankEntities,
                soundBankCrossRefs,
                mediaEntities,
                deletedSceneIds,
                deletedAmbienceEffectIds,
                deletedOneShotEffectIds,
                deletedSoundBankIds,
                deletedMediaIds,
                version
            )

            logger.d("RoomInventoryDataSourceImpl", "\tDatabase update transaction completed successfully")

            // Defensive cleanup: remove any orphaned cross-refs that may have been left behind
            logger.d("RoomInventoryDataSourceImpl", "\tRunning defensive orphaned cross-ref cleanup")
            // Runs as a separate DAO call after the update has returned. If it throws, this method
            // returns Result.Error even though the update was already applied.
            inventorySceneDao.cleanupOrphanedCrossRefs()
            logger.d("RoomInventoryDataSourceImpl", "\tOrphaned cross-ref cleanup completed")

            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(
                "RoomInventoryDataSourceImpl",
                "Failed to update scenes and effects",
                e
            )
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Same entity and cross-ref conversion as updateScenesAndEffects, but with no deletes, no
     * version change and no orphan cleanup.
     */
    override suspend fun upsertScenesAndEffects(
        scenes: List<InventoryScene>,
        ambienceEffects: List<InventoryAmbienceSoundEffect>,
        oneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError> {
        return try {
            val sceneEntities = scenes.map { it.toInventoryEntity() }
            val sceneCrossRefs = scenes.flatMap { scene -> scene.toInventoryCrossRefs() }
            val ambienceEffectEntities = ambienceEffects
                .map { ambienceEffect ->
                    ambienceEffect.toInventoryEntity()
                }
            val ambienceEffectCrossRefs = ambienceEffects
                .flatMap { effect ->
                    effect.toInventoryCrossRefs()
                }
            val oneShotSoundEffectEntities = oneShotEffects
                .map { oneShotSoundEffect ->
                    oneShotSoundEffect.toInventoryEntity()
                }
            val oneShotEffectCrossRefs = oneShotEffects
                .flatMap { effect ->
                    effect.toInventoryCrossRefs()
                }
            val soundBankEntities = soundBanks
                .map { soundBank ->
                    soundBank.toInventoryEntity()
                }
            val soundBankCrossRefs = soundBanks
                .flatMap { soundBank ->
                    soundBank.toInventoryCrossRefs()
                }
            val mediaEntities = media
                .map { mediaItem ->
                    mediaItem.toInventoryEntity()
                }
            // Named arguments bind each entity and cross-ref list to its matching DAO parameter,
            // so reordering them here has no effect.
            inventorySceneDao.upsertScenesAndEffects(
                sceneEntities = sceneEntities,
                sceneCrossRefs = sceneCrossRefs,
                ambienceEntities = ambienceEffectEntities,
                ambienceCrossRefs = ambienceEffectCrossRefs,
                oneShotEntities = oneShotSoundEffectEntities,
                oneShotCrossRefs = oneShotEffectCrossRefs,
                soundBankEntities = soundBankEntities,
                soundBankCrossRefs = soundBankCrossRefs,
                mediaEntities = mediaEntities
            )
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to upsert scenes and effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Deletes scenes together with whatever sound bank and media ids the caller passes. This
     * method does not work out which banks or media become unused; getReferencesForSoundBanks and
     * getReferencesForMedia report what still refers to them.
     */
    override suspend fun deleteScenes(
        sceneIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ): Result<Unit, DataError> {
        return try {
            inventorySceneDao.delete(
                sceneIds = sceneIds,
                soundBankIds = soundBankIds,
                mediaIds = mediaIds
            )
            Result.Success(Unit)
        } catch (e: Exception) {

            logger.e("RoomInventoryDataSourceImpl", "Failed to delete scenes", e)

            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Writes ambience effects with their sound banks and media in one DAO call. The arguments are
     * positional, so the entity and cross-ref lists must stay in the DAO's parameter order.
     */
    override suspend fun upsertAmbienceEffects(
        catalogAmbienceEffects: List<InventoryAmbienceSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>
    ): Result<Unit, DataError> {
        return try {
            val catalogAmbienceEntities = catalogAmbienceEffects.map { it.toInventoryEntity() }
            val catalogAmbienceCrossRefs = catalogAmbienceEffects.flatMap { it.toInventoryCrossRefs() }
            val soundBankEntities = soundBanks.map { it.toInventoryEntity() }
            val soundBankCrossRefs = soundBanks.flatMap { it.toInventoryCrossRefs() }
            val mediaEntities = media.map { it.toInventoryEntity() }
            inventoryAmbienceSoundEffectDao.upsert(
                catalogAmbienceEntities,
                catalogAmbienceCrossRefs,
                soundBankEntities,
                soundBankCrossRefs,
                mediaEntities
            )
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to upsert ambience effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * All three id lists are List<String> and are passed by position, so their order must match
     * the DAO signature.
     */
    override suspend fun deleteAmbienceEffects(
        ambienceEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ): Result<Unit, DataError> {
        return try {
            inventoryAmbienceSoundEffectDao.delete(ambienceEffectIds, soundBankIds, mediaIds)
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to delete ambience effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Same combine-then-catch pattern as getAmbienceSoundEffectsFlow. Each emission is mapped by
     * the function reference mapOneShotSoundEffects, which receives the latest categories list and
     * effects list in that order.
     */
    override fun getOneShotSoundEffectsFlow(): Flow<List<InventoryOneShotSoundEffect>> {
        val categoriesFlow = soundEffectCategoryDao.getAllAsFlow()
        val effectsFlow = inventoryOneShotSoundEffectDao.getAllAsFlow()
        return combine(
            categoriesFlow,
            effectsFlow,
            ::mapOneShotSoundEffects,
        ).catch { exception ->
            exception.rethrowIfCancellation()
            logger.e("RoomInventoryDataSourceImpl", "Failed to get one shot sound effects flow", exception)
            emit(emptyList())
        }
    }

    /**
     * Reads both tables once and maps every one-shot effect. A null from findCategory becomes
     * SoundEffectCategory.DEFAULT, so no effect is dropped for having an unknown category.
     */
    override suspend fun getOneShotSoundEffects(): Result<List<InventoryOneShotSoundEffect>, DataError> {
        return try {
            val soundEffectCategories = soundEffectCategoryDao.getAll()
            val oneShotSoundEffects = inventoryOneShotSoundEffectDao.getAll()

            val results = oneShotSoundEffects.map { effect ->
                val category = findCategory(soundEffectCategories, effect)
                effect.toDomain(
                    category ?: SoundEffectCategory.DEFAULT,
                )
            }

            Result.Success(results)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get one shot sound effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Only the effects for the given ids are loaded, but every category is read, since any
     * category id may be referenced. An id with no stored effect produces no entry.
     */
    override suspend fun getOneShotSoundEffects(ids: List<String>): Result<List<InventoryOneShotSoundEffect>, DataError> {
        return try {
            val soundEffectCategories = soundEffectCategoryDao.getAll()
            val oneShotSoundEffects = inventoryOneShotSoundEffectDao.getAllByIds(ids)

            val results = oneShotSoundEffects.map { effect ->
                val category = findCategory(soundEffectCategories, effect)
                effect.toDomain(
                    category ?: SoundEffectCategory.DEFAULT,
                )
            }

            Result.Success(results)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get one shot sound effects by ids", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Mirror of upsertAmbienceEffects for one-shot effects, using named arguments to bind each
     * list to its DAO parameter.
     */
    override suspend fun upsertOneShotEffects(
        catalogOneShotEffects: List<InventoryOneShotSoundEffect>,
        soundBanks: List<InventorySoundBank>,
        media: List<InventoryMedia>,
    ): Result<Unit, DataError> {
        return try {
            val catalogOneShotEntities = catalogOneShotEffects.map { it.toInventoryEntity() }
            val catalogOneShotCrossRefs = catalogOneShotEffects.flatMap { it.toInventoryCrossRefs() }

            val soundBankEntities = soundBanks.map { it.toInventoryEntity() }
            val soundBankCrossRef = soundBanks.flatMap { it.toInventoryCrossRefs() }

            val mediaEntities = media.map { it.toInventoryEntity() }

            inventoryOneShotSoundEffectDao.upsert(
                inventoryOneShotSoundEffectEntities = catalogOneShotEntities,
                crossRefs = catalogOneShotCrossRefs,
                soundBanks = soundBankEntities,
                soundBankCrossRefs = soundBankCrossRef,
                media = mediaEntities,
            )

            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to upsert one shot effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Category lookup shared by the one-shot readers. It returns the first category whose id
     * equals the effect's categoryId, as a domain model, or null when none matches, leaving the
     * fallback to the caller.
     */
    private fun findCategory(
        soundEffectCategories: List<SoundEffectCategoryEntity>,
        effect: InventoryOneShotSoundEffectWithScenesToSoundBanks
    ) = soundEffectCategories
        .find { it.id == effect.soundEffect.categoryId }
        ?.toDomain()

    /**
     * Same shape as deleteAmbienceEffects but against the one-shot DAO. The three id lists are
     * positional and must stay in this order.
     */
    override suspend fun deleteOneShotEffects(
        oneShotEffectIds: List<String>,
        soundBankIds: List<String>,
        mediaIds: List<String>
    ): Result<Unit, DataError> {
        return try {
            inventoryOneShotSoundEffectDao.delete(oneShotEffectIds, soundBankIds, mediaIds)
            Result.Success(Unit)
        }
        catch (e: Exception) {
            logger.e(TAG, "Failed to delete one shot effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * The DAO returns a map keyed by sound bank id. Each entry becomes one SoundBankReferences
     * holding the ids of the scenes, ambience effects and one-shot effects that point at that
     * bank. A requested id that is missing from the map produces no entry.
     */
    override suspend fun getReferencesForSoundBanks(soundBankIds: List<String>): Result<List<SoundBankReferences>, DataError> {
        return try {
            val referenceMap = inventorySoundBankDao.getReferencesForSoundBanks(soundBankIds)
            val result = referenceMap.map { (soundBankId, references) ->
                SoundBankReferences(
                    soundBankId = soundBankId,
                    sceneIds = references.scenes.map { it.scene.id },
                    ambienceSoundEffectIds = references.ambienceEffects.map { it.soundEffect.id },
                    oneShotSoundEffectIds = references.oneShotEffects.map { it.soundEffect.id },
                )
            }
            Result.Success(result)
        }
        catch (e: Exception) {
            logger.e(TAG, "Failed to get references for soundbanks", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Converts every stored sound bank to the domain model without joining any other table.
     */
    override suspend fun getSoundBanks(): Result<List<InventorySoundBank>, DataError> {
        try {
            val soundBanks = inventorySoundBankDao.getAll().map { it.toDomain() }
            return Result.Success(soundBanks)
        }
        catch (e: Exception)
        {
            logger.e(TAG, "Failed to get sound banks", e)
            return Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * getById takes the whole id list at once, and ids with no stored bank are simply absent from
     * the result.
     */
    override suspend fun getSoundBanks(ids: List<String>): Result<List<InventorySoundBank>, DataError> {
        try {
            val soundBanks = inventorySoundBankDao.getById(ids).map { it.toDomain() }
            return Result.Success(soundBanks)
        }
        catch (e: Exception)
        {
            logger.e(TAG, "Failed to get sound banks by ids", e)
            return Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Returns every stored media row as a domain model, with no joins and no reference data.
     */
    override suspend fun getMedia(): Result<List<InventoryMedia>, DataError> {
        return try {
            val mediaEntities = inventoryMediaDao.getAll()
            Result.Success(mediaEntities.map { it.toDomain() })
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to get media", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Groups the flat media-to-sound-bank cross-ref rows by media id, keeping first-appearance
     * order. Example: rows (m1,s1), (m2,s1), (m1,s2) give m1 -> [s1, s2] and m2 -> [s1]. A
     * requested media id with no cross-ref gets no entry, not an empty list.
     */
    override suspend fun getReferencesForMedia(mediaIds: List<String>): Result<List<MediaReferences>, DataError> {
        return try {
            val crossRefs = inventoryMediaDao.getCrossRefsByMediaId(mediaIds)

            Result.Success(
                crossRefs
                    .groupBy { it.mediaId }
                    .map { (mediaId, refs) ->
                        MediaReferences(
                            mediaId = mediaId,
                            soundBankIds = refs.map { it.soundBankId }
                        )
                    }
            )
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to get references for media", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Same conversion as getMedia() limited to the given ids; ids with no stored row are absent
     * from the result.
     */
    override suspend fun getMedia(ids: List<String>): Result<List<InventoryMedia>, DataError> {
        return try {
            val mediaEntities = inventoryMediaDao.getById(ids)

            Result.Success(mediaEntities.map { it.toDomain() })
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to get media by ids", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Replaces a scene's configured effects with the ids of the given models, keeping list order,
     * which getScenes later uses to rebuild the effect lists. Only ids are written, no effect
     * rows, so an id without a stored effect is later dropped when scenes are read.
     */
    override suspend fun updateSceneConfiguration(sceneId: String, configuredAmbienceEffects: List<InventoryAmbienceSoundEffect>, configuredOneShotEffects: List<InventoryOneShotSoundEffect>): Result<Unit, DataError> {
        return try {
            val ambienceEffectIds = configuredAmbienceEffects.map { it.id }
            val oneShotEffectIds = configuredOneShotEffects.map { it.id }

            inventorySceneDao.updateSceneConfiguration(
                sceneId = sceneId,
                configuredAmbienceEffects = ambienceEffectIds,
                configuredOneShotEffects = oneShotEffectIds
            )

            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to update scene configuration", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }
}

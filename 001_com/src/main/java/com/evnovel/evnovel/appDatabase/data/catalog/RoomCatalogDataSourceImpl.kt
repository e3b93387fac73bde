package com.evnovel.evnovel.appDatabase.data.catalog

import com.evnovel.evnovel.appDatabase.data.catalog.dao.AmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.CatalogDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.MediaDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.OneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundBankDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.VictorySegmentDurationDao
import com.evnovel.evnovel.appDatabase.data.catalog.entity.EntityCatalog
import com.evnovel.evnovel.appDatabase.data.catalog.entity.VictorySegmentDurationEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toCrossRefs
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toEntity
import com.evnovel.evnovel.appDatabase.data.common.dao.ContentMetadataDao
import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.catalog.domain.IOfflineCatalogDataSource
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Catalog
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.models.SoundBank
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * RoomCatalogDataSourceImpl is an implementation of the IOfflineCatalogDataSource interface that provides access to catalog data stored in a Room database.
 * It uses multiple DAOs to retrieve and map data from different tables to domain models.
 * The class handles data retrieval errors and logs them using the provided ILogger instance.
 */
class RoomCatalogDataSourceImpl(
    private val contentMetadataDao: ContentMetadataDao,
    private val mediaDao: MediaDao,
    private val soundBankDao: SoundBankDao,
    private val soundEffectCategoryDao: SoundEffectCategoryDao,
    private val oneShotSoundEffectDao: OneShotSoundEffectDao,
    private val ambienceSoundEffectDao: AmbienceSoundEffectDao,
    private val sceneCollectionDao: SceneCollectionDao,
    private val sceneDao: SceneDao,
    private val catalogDao: CatalogDao,
    private val victorySegmentDurationDao: VictorySegmentDurationDao,
    private val logger: ILogger
) : IOfflineCatalogDataSource {

    /**
     * Tag passed with every log entry from this class.
     */
    private companion object {
        const val TAG = "RoomCatalogDataSourceImpl"
    }

    /**
     * Retrieves the entire catalog from the database.
     * It maps the entity representations back to domain models.
     *
     * @return Result containing the Catalog.
     */
    override suspend fun getCatalog(): Result<Catalog, DataError> {
        return try {
            // A DAO or mapping exception is caught below and becomes Result.Error. A missing metadata
            // row passes null to Version.fromString.
            val version = Version.fromString(
                contentMetadataDao.getById("CATALOG_METADATA")?.version
            )

            val media = mediaDao.getAll().map { it.toDomain() }
            val soundBanks = soundBankDao.getAll().map { it.toDomain() }
            val soundEffectCategories = soundEffectCategoryDao.getAll().map { it.toDomain() }

            val oneShotSoundEffects = oneShotSoundEffectDao.getAll().map {
                // An effect whose categoryId matches no stored category gets
                // SoundEffectCategory.DEFAULT instead of failing the catalog. The search is linear per
                // effect.
                val category = soundEffectCategories.find { category -> category.id == it.soundEffect.categoryId }
                    ?: SoundEffectCategory.DEFAULT
                it.toDomain(category)
            }

            val ambienceSoundEffects = ambienceSoundEffectDao.getAll().map {
                val category = soundEffectCategories.find { category -> category.id == it.soundEffect.categoryId }
                    ?: SoundEffectCategory.DEFAULT
                it.toDomain(category)
            }

            val sceneCollections = sceneCollectionDao.getAll().map { it.toDomain() }

            // associate keeps the last duration when two rows share a segmentId.
            val victoryDurations = victorySegmentDurationDao.getAll().associate { it.segmentId to it.durationMs }

            // Scenes are built last because they take the already mapped collections and effect lists.
            // Reordering these steps would leave them without their inputs.
            val scenes = sceneDao.getAll().map { sceneWithSoundBanks ->
                val collection = sceneCollections.find { collection -> collection.id == sceneWithSoundBanks.scene.collectionId }
                    ?: SceneCollection.DEFAULT

                // filter keeps the order of the full effect list, not the order of the scene's
                // defaultAmbienceEffects. Repeated ids yield one effect, and unknown ids are dropped
                // without a log. The scene reads below map the id list instead, which differs on all
                // three points.
                val sceneAmbienceSoundEffects = ambienceSoundEffects.filter {
                    sceneWithSoundBanks.scene.defaultAmbienceEffects.contains(it.id)
                }
                val sceneOneShotSoundEffects = oneShotSoundEffects.filter {
                    sceneWithSoundBanks.scene.defaultOneShotEffects.contains(it.id)
                }

                sceneWithSoundBanks.toDomain(
                    collection, sceneAmbienceSoundEffects, sceneOneShotSoundEffects
                )
            }

            // Catalog is built positionally, so this argument order must match its constructor.
            Result.Success(
                Catalog(
                    version,
                    sceneCollections,
                    scenes,
                    soundEffectCategories,
                    ambienceSoundEffects,
                    oneShotSoundEffects,
                    soundBanks,
                    media,
                    victoryDurations
                )
            )
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get catalog", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Replaces the entire catalog in the database with the provided Catalog data.
     * It maps domain models to their corresponding entity representations before inserting them into the database.
     *
     * @param catalog The Catalog object containing all the data to be stored.
     * @return Result indicating success or failure of the operation.
     */
    override suspend fun replaceCatalog(catalog: Catalog): Result<Unit, DataError> {
        return try {
            // Every entity and cross-ref list is built before the DAO is touched. A mapping
            // exception is caught below without any write having started.
            val mediaItems = catalog.media.map { it.toEntity() }
            val soundBanks = catalog.soundBanks.map { it.toEntity() }
            val soundBankMediaMaps = catalog.soundBanks.flatMap { it.toCrossRefs() }
            val ambienceSoundEffects = catalog.ambienceSoundEffects.map { it.toEntity() }
            val ambienceSoundBankMaps = catalog.ambienceSoundEffects.flatMap { it.toCrossRefs() }
            val oneShotSoundEffects = catalog.oneShotSoundEffects.map { it.toEntity() }
            val oneShotSoundBankMaps = catalog.oneShotSoundEffects.flatMap { it.toCrossRefs() }
            val scenes = catalog.scenes.map { it.toEntity() }
            val sceneSoundBankMaps = catalog.scenes.flatMap { it.toCrossRefs() }
            val sceneCollections = catalog.sceneCollections.map { it.toEntity() }
            val categories = catalog.soundEffectCategories.map { it.toEntity() }

            val victoryDurations = catalog.victoryDurations.map { (segmentId, durationMs) ->
                VictorySegmentDurationEntity(
                    segmentId = segmentId,
                    durationMs = durationMs
                )
            }
            // The id must match the key read by getCatalog, getVersion and observeVersion, or
            // those reads would find no row.
            val contentMetadataEntity = ContentMetadataEntity(
                id = "CATALOG_METADATA",
                version = catalog.version.toString()
            )

            // The whole catalog goes to the DAO in one call.
            catalogDao.replaceCatalog(
                EntityCatalog(
                    mediaEntities = mediaItems,
                    soundBankEntities = soundBanks,
                    soundBankMediaCrossRefs = soundBankMediaMaps,
                    oneShotSoundEffectEntities = oneShotSoundEffects,
                    soundBankBySceneAndOneShotEffectCrossRefs = oneShotSoundBankMaps,
                    ambienceSoundEffectEntities = ambienceSoundEffects,
                    soundBankBySceneAndEffectCrossRefs = ambienceSoundBankMaps,
                    sceneEntities = scenes,
                    sceneSoundBankCrossRefs = sceneSoundBankMaps,
                    sceneCollectionEntities = sceneCollections,
                    soundEffectCategoryEntities = categories,
                    victorySegmentDurationEntities = victoryDurations,
                    contentMetadataEntity = contentMetadataEntity
                )
            )

            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to replace catalog", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Retrieves the current version of the catalog from the database.
     *
     * @return Result containing the Version or a DataError if something goes wrong.
     */
    override suspend fun getVersion(): Result<Version, DataError> {
        return try {
            // A missing metadata row is a success carrying Version.fromString(null), not an error.
            val entity = contentMetadataDao.getById("CATALOG_METADATA")
                ?: return Result.Success(Version.fromString(null))

            Result.Success(Version.fromString(entity.version))
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get catalog version", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Observes changes to the version of the catalog in the database.
     *
     * @return Flow of Version objects representing the current version of the catalog.
     */
    override fun observeVersion(): Flow<Version> {
        return contentMetadataDao
            .observeById("CATALOG_METADATA")
            .map { entity -> Version.fromString(entity?.version) }
            .catch { e ->
                e.rethrowIfCancellation()
                logger.e(TAG, "Error observing catalog version", e)
                emit(Version.UNINITIALIZED)
            }
    }

    /**
     * Observes changes to the scenes in the database.
     *
     * @return Flow of Result containing a list of Scene objects or a DataError if something goes wrong.
     */
    override fun observeSceneCollectionIds(): Flow<Result<Set<String>, DataError>> =
        SceneCollectionIdsFlow(sceneDao.getAllAsFlow().map { scenes -> scenes.map { it.scene.collectionId } })

    override fun observeScenes(): Flow<Result<List<Scene>, DataError>> {
        // combine emits only after each of the five DAO flows has emitted once. From then on, a
        // change to any one table rebuilds every scene.
        return combine(
            sceneCollectionDao.getAllAsFlow(),
            soundEffectCategoryDao.getAllAsFlow(),
            sceneDao.getAllAsFlow(),
            ambienceSoundEffectDao.getAllAsFlow(),
            oneShotSoundEffectDao.getAllAsFlow()
        ) { collections, categories, scenes, ambienceEffects, oneShotEffects ->
            scenes.map { sceneWithSoundBanks ->
                val collection = collections
                    .firstOrNull { it.id == sceneWithSoundBanks.scene.collectionId }
                    ?.toDomain()
                    ?: SceneCollection.DEFAULT

                // Mapping over the scene's id list keeps the scene's own order and repeats
                // duplicated ids. An id with no matching effect row is logged and skipped rather
                // than failing the whole list.
                val ambienceSoundEffects = sceneWithSoundBanks.scene.defaultAmbienceEffects.mapNotNull { id ->
                    ambienceEffects.firstOrNull { it.soundEffect.id == id }?.let { entity ->
                        val category = categories.firstOrNull { it.id == entity.soundEffect.categoryId }
                            ?.toDomain()
                            ?: SoundEffectCategory.DEFAULT
                        entity.toDomain(category)
                    } ?: run {
                        logger.w(TAG, "Missing ambience sound effect for id: $id in scene: ${sceneWithSoundBanks.scene.id}")
                        null
                    }
                }

                val oneShotSoundEffects = sceneWithSoundBanks.scene.defaultOneShotEffects.mapNotNull { id ->
                    oneShotEffects.firstOrNull { it.soundEffect.id == id }?.let { entity ->
                        val category = categories.firstOrNull { it.id == entity.soundEffect.categoryId }
                            ?.toDomain()
                            ?: SoundEffectCategory.DEFAULT
                        entity.toDomain(category)
                    } ?: run {
                        logger.w(TAG, "Missing one-shot sound effect for id: $id in scene: ${sceneWithSoundBanks.scene.id}")
                        null
                    }
                }

                sceneWithSoundBanks.toDomain(
                    collection,
                    ambienceSoundEffects,
                    oneShotSoundEffects,
                )
            }
        }.map<List<Scene>, Result<List<Scene>, DataError>> { Result.Success(it) }.catch { e ->
            e.rethrowIfCancellation()
            logger.e(TAG, "Error observing scenes", e)
            emit(Result.Error(DataError.Database.UNKNOWN))
        }
    }


    /**
     * Retrieves all scenes from the database.
     * This is a one-time fetch.
     *
     * @return Result containing a list of Scene objects or a DataError if something goes wrong.
     */
    override suspend fun getScenes(): Result<List<Scene>, DataError> {
        return try {
            // All five tables are read up front, and scenes are resolved in memory against them.
            // Each lookup is a linear search.
            val collections = sceneCollectionDao.getAll()
            val categories = soundEffectCategoryDao.getAll()
            val scenes = sceneDao.getAll()
            val ambienceEffects = ambienceSoundEffectDao.getAll()
            val oneShotEffects = oneShotSoundEffectDao.getAll()

            // Scene order follows sceneDao.getAll, and the effect order of each scene follows its
            // own id lists.
            val result = scenes.map { sceneWithSoundBanks ->
                val collection = collections
                    .firstOrNull { it.id == sceneWithSoundBanks.scene.collectionId }
                    ?.toDomain()
                    ?: SceneCollection.DEFAULT

                val ambienceSoundEffects = sceneWithSoundBanks.scene.defaultAmbienceEffects.mapNotNull { id ->
                    ambienceEffects.firstOrNull { it.soundEffect.id == id }?.let { effect ->
                        val category = categories.firstOrNull { it.id == effect.soundEffect.categoryId }
                            ?.toDomain() ?: SoundEffectCategory.DEFAULT
                        effect.toDomain(category)
                    } ?: run {
                        logger.w(TAG, "Missing ambience sound effect for id: $id in scene: ${sceneWithSoundBanks.scene.id}")
                        null
                    }
                }

                val oneShotSoundEffects = sceneWithSoundBanks.scene.defaultOneShotEffects.mapNotNull { id ->
                    oneShotEffects.firstOrNull { it.soundEffect.id == id }?.let { effect ->
                        val category = categories.firstOrNull { it.id == effect.soundEffect.categoryId }
                            ?.toDomain() ?: SoundEffectCategory.DEFAULT
                        effect.toDomain(category)
                    } ?: run {
                        logger.w(TAG, "Missing one-shot sound effect for id: $id in scene: ${sceneWithSoundBanks.scene.id}")
                        null
                    }
                }

                sceneWithSoundBanks.toDomain(
                    collection, ambienceSoundEffects, oneShotSoundEffects,
                )
            }

            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get scenes", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Retrieves scenes by their IDs from the database.
     * It filters the scenes based on the provided list of IDs and maps them to domain models.
     *
     * @param ids List of scene IDs to filter the scenes.
     * @return Result containing a list of Scene objects or a DataError if something goes wrong.
     */
    override suspend fun getScenes(ids: List<String>): Result<List<Scene>, DataError> {
        return try {
            val collections = sceneCollectionDao.getAll()
            val categories = soundEffectCategoryDao.getAll()
            // Only scenes come from getById. Collections, categories and effects are still read in
            // full, because a scene can refer to any of them.
            val scenes = sceneDao.getById(ids)
            val ambienceEffects = ambienceSoundEffectDao.getAll()
            val oneShotEffects = oneShotSoundEffectDao.getAll()

            // Scene order and which ids are returned follow sceneDao.getById. Each scene's effects
            // follow its own id lists.
            val result = scenes.map { sceneWithSoundBanks ->
                val collection = collections
                    .firstOrNull { it.id == sceneWithSoundBanks.scene.collectionId }
                    ?.toDomain()
                    ?: SceneCollection.DEFAULT

                val ambienceSoundEffects = sceneWithSoundBanks.scene.defaultAmbienceEffects.mapNotNull { id ->
                    ambienceEffects.firstOrNull { it.soundEffect.id == id }?.let { effect ->
                        val category = categories.firstOrNull { it.id == effect.soundEffect.categoryId }
                            ?.toDomain()
                            ?: SoundEffectCategory.DEFAULT
                        effect.toDomain(category)
                    } ?: run {
                        logger.w(TAG, "Missing ambience sound effect for id: $id in scene: ${sceneWithSoundBanks.scene.id}")
                        null
                    }
                }

                val oneShotSoundEffects = sceneWithSoundBanks.scene.defaultOneShotEffects.mapNotNull { id ->
                    oneShotEffects.firstOrNull { it.soundEffect.id == id }?.let { effect ->
                        val category = categories.firstOrNull { it.id == effect.soundEffect.categoryId }
                            ?.toDomain()
                            ?: SoundEffectCategory.DEFAULT
                        effect.toDomain(category)
                    } ?: run {
                        logger.w(TAG, "Missing one-shot sound effect for id: $id in scene: ${sceneWithSoundBanks.scene.id}")
                        null
                    }
                }

                sceneWithSoundBanks.toDomain(
                    collection, ambienceSoundEffects, oneShotSoundEffects,
                )
            }

            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get scenes by ids", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Observes changes to ambience sound effects in the database
     *
     * @return Flow of Result containing a list of AmbienceSoundEffect objects or a DataError if something goes wrong.
     */
    override fun observeAmbienceSoundEffects(): Flow<Result<List<AmbienceSoundEffect>, DataError>> {
        return combine(
            soundEffectCategoryDao.getAllAsFlow(), ambienceSoundEffectDao.getAllAsFlow()
        ) { categories, ambienceSoundEffects ->
            ambienceSoundEffects.map { ambience ->
                val category =
                    categories.find { it.id == ambience.soundEffect.categoryId }?.toDomain()
                        ?: throw InvalidDataException("Missing Category for ambience sound effect: ${ambience.soundEffect.id}")
                ambience.toDomain(category)
            }
        }.map<List<AmbienceSoundEffect>, Result<List<AmbienceSoundEffect>, DataError>> { Result.Success(it) }.catch { e ->
            e.rethrowIfCancellation()
            if (e is InvalidDataException) {
                logger.e(TAG, "Invalid data in ambience sound effects", e)
                emit(Result.Error(DataError.Database.INVALID_DATA))
            } else {
                logger.e(TAG, "Error observing ambience sound effects", e)
                emit(Result.Error(DataError.Database.UNKNOWN))
            }
        }
    }

    /**
     * Retrieves all ambience sound effects from the database.
     * This is a one-time fetch, not an observation.
     *
     * @return Result containing a list of AmbienceSoundEffect objects or a DataError if something goes wrong.
     */
    override suspend fun getAmbienceSoundEffects(): Result<List<AmbienceSoundEffect>, DataError> {
        return try {
            val categories = soundEffectCategoryDao.getAll()
            val ambienceSoundEffects = ambienceSoundEffectDao.getAll()

            // The one-shot read falls back to SoundEffectCategory.DEFAULT for an unknown category,
            // while observeAmbienceSoundEffects reports INVALID_DATA for the same rows.
            val result = ambienceSoundEffects.map { ambience ->
                val category = categories.find { it.id == ambience.soundEffect.categoryId }?.toDomain()
                    ?: SoundEffectCategory.DEFAULT
                ambience.toDomain(category)
            }

            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get ambience sound effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Retrieves ambience sound effects by their IDs from the database.
     * This is a one-time fetch, not an observation.
     *
     * @param ids List of ambience sound effect IDs to filter the results.
     * @return Result containing a list of AmbienceSoundEffect objects or a DataError if something goes wrong.
     */
    override suspend fun getAmbienceSoundEffects(ids: List<String>): Result<List<AmbienceSoundEffect>, DataError> {
        return try {
            val categories = soundEffectCategoryDao.getAll()
            // Only the effects come from getById. Categories are read in full, because a requested
            // effect can use any category.
            val ambienceSoundEffects = ambienceSoundEffectDao.getById(ids)
            val result: List<AmbienceSoundEffect> = ambienceSoundEffects.map { ambience ->
                val category = categories.find { it.id == ambience.soundEffect.categoryId }?.toDomain()
                    ?: SoundEffectCategory.DEFAULT
                ambience.toDomain(category)
            }
            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get ambience sound effects by ids", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Observes changes to one-shot sound effects in the database
     *
     * @return Flow of Result containing a list of OneShotSoundEffect objects or a DataError if something goes wrong.
     */
    override fun observeOneShotSoundEffects(): Flow<Result<List<OneShotSoundEffect>, DataError>> {
        return combine(
            soundEffectCategoryDao.getAllAsFlow(), oneShotSoundEffectDao.getAllAsFlow()
        ) { categories, oneShotSoundEffects ->
            oneShotSoundEffects.map { oneShot ->
                val category = categories.find { it.id == oneShot.soundEffect.categoryId }?.toDomain()
                    ?: throw InvalidDataException("Missing Category for one-shot sound effect: ${oneShot.soundEffect.id}")
                oneShot.toDomain(category)
            }
        }.map<List<OneShotSoundEffect>, Result<List<OneShotSoundEffect>, DataError>> { Result.Success(it) }.catch { e ->
            e.rethrowIfCancellation()
            if (e is InvalidDataException) {
                logger.e(TAG, "Invalid data in one-shot sound effects", e)
                emit(Result.Error(DataError.Database.INVALID_DATA))
            } else {
                logger.e(TAG, "Error observing one-shot sound effects", e)
                emit(Result.Error(DataError.Database.UNKNOWN))
            }
        }
    }

    /**
     * Retrieves all one-shot sound effects from the database.
     * This is a one-time fetch, not an observation.
     *
     * @return Result containing a list of OneShotSoundEffect objects or a DataError if something goes wrong.
     */
    override suspend fun getOneShotSoundEffects(): Result<List<OneShotSoundEffect>, DataError> {
        return try {
            val categories = soundEffectCategoryDao.getAll()
            val oneShotSoundEffects = oneShotSoundEffectDao.getAll()

            // The one-shot read falls back to SoundEffectCategory.DEFAULT for an unknown category,
            // while observeOneShotSoundEffects reports INVALID_DATA for the same rows.
            val result = oneShotSoundEffects.map { oneShot ->
                val category = categories.find { it.id == oneShot.soundEffect.categoryId }?.toDomain()
                    ?: SoundEffectCategory.DEFAULT
                oneShot.toDomain(category)
            }

            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get one-shot sound effects", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Retrieves one-shot sound effects by their IDs from the database.
     * This is a one-time fetch, not an observation.
     *
     * @param ids List of one-shot sound effect IDs to filter the results.
     * @return Result containing a list of OneShotSoundEffect objects or a DataError if something goes wrong.
     */
    override suspend fun getOneShotSoundEffects(ids: List<String>): Result<List<OneShotSoundEffect>, DataError> {
        return try {
            val categories = soundEffectCategoryDao.getAll()
            // Only the effects come from getById. Categories are read in full, because a requested
            // effect can use any category.
            val oneShotSoundEffects = oneShotSoundEffectDao.getById(ids)

            val result = oneShotSoundEffects.map { oneShot ->
                val category = categories.find { it.id == oneShot.soundEffect.categoryId }?.toDomain()
                    ?: SoundEffectCategory.DEFAULT
                oneShot.toDomain(category)
            }

            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get one-shot sound effects by ids", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Retrieves all soundbanks from the database.
     * This is a one-time fetch, not an observation.
     *
     * @return Result containing a list of SoundBank objects or a DataError if something goes wrong.
     */
    override suspend fun getSoundbanks(): Result<List<SoundBank>, DataError> {
        return try {
            val result = soundBankDao.getAll().map {
                it.toDomain()
            }
            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get soundbanks", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Retrieves soundbanks by their IDs from the database.
     * This is a one-time fetch, not an observation.
     *
     * @param ids List of soundbank IDs to filter the results.
     * @return Result containing a list of SoundBank objects or a DataError if something goes wrong.
     */
    override suspend fun getSoundbanks(ids: List<String>): Result<List<SoundBank>, DataError> {
        return try {
            val result = soundBankDao.getById(ids).map {
                it.toDomain()
            }
            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get soundbanks by ids", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Retrieves all media items from the database.
     * This is a one-time fetch, not an observation.
     *
     * @return Result containing a list of Media objects or a DataError if something goes wrong.
     */
    override suspend fun getMedia(): Result<List<Media>, DataError> {
        return try {
            val result = mediaDao.getAll().map {
                it.toDomain()
            }
            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get media", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Retrieves media items by their IDs from the database.
     * This is a one-time fetch, not an observation.
     *
     * @return Result containing a list of Media
     */
    override suspend fun getMedia(ids: List<String>): Result<List<Media>, DataError> {
        return try {
            val result = mediaDao.getById(ids).map {
                it.toDomain()
            }
            Result.Success(result)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get media by ids", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Retrieves the duration of a victory segment.
     *
     * @param segmentId ID of the segment whose duration is to be retrieved.
     * @return Result containing the duration in milliseconds or a DataError if something goes wrong.
     */
    override suspend fun getVictoryDuration(segmentId: String): Result<Long, DataError> {
        return try {
            // The duration in milliseconds is whatever findDurationMs returns. Any exception it
            // throws becomes UNKNOWN.
            val duration = victorySegmentDurationDao.findDurationMs(segmentId)
            if (duration != null) Result.Success(duration) else Result.Error(DataError.Database.NOT_FOUND)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get victory duration for segment $segmentId", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * Internal, so only this class and its two sound-effect transforms throw it; INVALID_DATA comes from the observe flows.
     */
    internal class InvalidDataException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
}

package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.common.dao.ContentMetadataDao
import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryMediaDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySoundBankDao
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.domain.util.rethrowIfCancellation
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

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

    private companion object {
        const val TAG = "RoomInventoryDataSourceImpl"
    }

    override suspend fun getVersion(): Result<Version, DataError> {
        return try {
            // The same "INVENTORY_METADATA" key is used by observeVersion and setVersion, so all
            // three must stay in step. If the row was never written, Version.fromString receives
            // null.
            val inventoryMetadata = contentMetadataDao.getById("INVENTORY_METADATA")
            Result.Success(Version.fromString(inventoryMetadata?.version))
        } catch (e: Exception) {
            logger.e(TAG, "Failed to get catalog version", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    override fun observeVersion(): Flow<Version> {
        return contentMetadataDao.observeById("INVENTORY_METADATA")
            .map { inventoryMetadata -> Version.fromString(inventoryMetadata?.version) }
            .catch { e ->
                e.rethrowIfCancellation()
                // Cancellation is rethrown first so it is not logged or turned into a value. Any
                // other error ends the flow after this single UNINITIALIZED emission, so later
                // version changes are no longer observed.
                logger.e(TAG, "Error observing inventory version", e)
                emit(Version.UNINITIALIZED)
            }
    }

    override suspend fun setVersion(version: Version): Result<Unit, DataError> {
        return try {
            // The version is stored as its toString form, which getVersion and observeVersion read
            // back through Version.fromString.
            val entity  = ContentMetadataEntity("INVENTORY_METADATA", version.toString())
            contentMetadataDao.upsert(entity)
            Result.Success(Unit)
        } catch (e: Exception) {
            logger.e(TAG, "Failed to set catalog version", e)
            Result.Error(DataError.Database.UNKNOWN)
        }
    }

    /**
     * combine emits nothing until all five flows have emitted at least once. After that, it
     * rebuilds the whole scene list whenever any one of them emits.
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
            scenes.toInventoryScenes(
                sceneCollections,
                soundEffectCategories,
                ambienceSoundEffects,
                oneShotSoundEffects
            )
        }
            .catch { e ->
                e.rethrowIfCancellation()
                // After this empty-list fallback the flow completes, so no further database
                // updates reach the collector.
                logger.e(TAG, "Failed to get scenes flow", e)
                // Fall back to an empty list
                emit(emptyList())
            }
    }
}

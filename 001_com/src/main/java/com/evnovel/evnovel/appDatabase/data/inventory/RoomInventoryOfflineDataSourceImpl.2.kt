package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toDomain
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryOfflineDataSource
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.toInventorySceneCollection
import com.evnovel.evnovel.logging.ILogger

class RoomInventoryOfflineDataSourceImpl(
    private val sceneCollectionDao: SceneCollectionDao,
    private val soundEffectCategoryDao: SoundEffectCategoryDao,
    private val inventorySceneDao: InventorySceneDao,
    private val inventoryAmbienceSoundEffectDao: InventoryAmbienceSoundEffectDao,
    private val inventoryOneShotSoundEffectDao: InventoryOneShotSoundEffectDao,
    private val logger: ILogger,
): IInventoryOfflineDataSource {
    private companion object

    // Loads every scene and resolves its collection, sound effects and their categories,
    // falling back to the default collection or category when none is stored.
    override suspend fun getScenes(): Result<List<InventoryScene>, DataError> {
        // Any exception from a DAO read or a mapping is logged and reported only as
        // DataError.Database.UNKNOWN.
        try {
            // Each table is read once and then joined in memory. Every find is a linear scan, so
            // the cost grows with scenes times stored effects.
            val allCollectionEntities = sceneCollectionDao.getAll()
            val allEffectCategoryEntities = soundEffectCategoryDao.getAll()
            val allScenes= inventorySceneDao.getAll()
            val allAmbienceSoundEffectEntities = inventoryAmbienceSoundEffectDao.getAll()
            val allOneShotSoundEffectEntities = inventoryOneShotSoundEffectDao.getAll()

            val allScenesDomain = allScenes.map { sceneEntity ->
                val thisSceneCollection = allCollectionEntities
                    .find { it.id == sceneEntity.scene.collectionId }
                    ?.toDomain() ?: SceneCollection.DEFAULT
                val collection = thisSceneCollection.toInventorySceneCollection()

                // Configured ids with no stored ambience effect are dropped silently. Kept effects
                // follow the order of the configured list, and a repeated id yields the effect
                // twice.
                val thisSceneAmbienceSoundEffects = sceneEntity.scene.configuredAmbienceEffects
                    .mapNotNull { id ->
                        val effectEntity = allAmbienceSoundEffectEntities.find {
                            it.soundEffect.id == id
                        } ?: return@mapNotNull null
                        // A missing category keeps the effect under SoundEffectCategory.DEFAULT
                        // instead of dropping it.
                        val category = allEffectCategoryEntities
                            .find { it.id == effectEntity.soundEffect.categoryId }
                            ?.toDomain() ?: SoundEffectCategory.DEFAULT
                        return@mapNotNull effectEntity.toDomain(
                            category = category,
                        )
                    }

                // One-shots follow the same rules as ambience effects: unknown ids are dropped and
                // missing categories fall back to the default.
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
                    collection = collection,
                    configuredAmbienceEffects = thisSceneAmbienceSoundEffects,
                    configuredOneShotEffects = thisSceneOneShots,
                )
            }

            // With no stored scenes this is a Success holding an empty list.
            return Result.Success(allScenesDomain)
        } catch (e: Exception) {
            logger.e("RoomInventoryDataSourceImpl", "Failed to get scenes", e)
            return Result.Error(DataError.Database.UNKNOWN)
        }
    }
}

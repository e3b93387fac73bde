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

/**
 * Builds inventory scenes from Room by joining scenes, effects, collections and categories.
 */
class RoomInventoryOfflineDataSourceImpl(
    private val sceneCollectionDao: SceneCollectionDao,
    private val soundEffectCategoryDao: SoundEffectCategoryDao,
    private val inventorySceneDao: InventorySceneDao,
    private val inventoryAmbienceSoundEffectDao: InventoryAmbienceSoundEffectDao,
    private val inventoryOneShotSoundEffectDao: InventoryOneShotSoundEffectDao,
    private val logger: ILogger
) : IInventoryOfflineDataSource {

    private companion object

    override suspend fun getScenes(ids: List<String>): Result<List<InventoryScene>, DataError> {
        return try {
            // Collections and categories are read in full up front so every scene and effect can
            // be resolved without another query.
            val sceneCollections = sceneCollectionDao.getAll()
            val soundEffectCategories = soundEffectCategoryDao.getAll()
            // Only ids with a stored scene produce an entry, so the result can be shorter than
            // ids.
            val fetchedScenes = inventorySceneDao.getAllByIds(ids)
            // Every effect is loaded once per call and matched in memory. A configured effect id
            // with no stored row is dropped, so a scene can hold fewer effects than it lists. The
            // remaining effects keep their configured order.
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
                            dbAmbienceEffects.find { it.soundEffect.id == sfxId }?.let { sceneSoundBanks ->
                                sceneSoundBanks.toDomain(
                                    soundEffectCategories.find { it.id == sceneSoundBanks.soundEffect.categoryId }
                                        ?.toDomain()
                                        ?: SoundEffectCategory.DEFAULT
                                )
                            }
                        },
                        sceneWithSoundBanks.scene.configuredOneShotEffects.mapNotNull { sfxId ->
                            dbOneShotEffects.find { it.soundEffect.id == sfxId }?.let { sceneSoundBanks ->
                                sceneSoundBanks.toDomain(
                                    soundEffectCategories.find { it.id == sceneSoundBanks.soundEffect.categoryId }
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
            // Any failure in a query or in mapping discards all scenes and returns this single
            // error, never a partial list.
            Result.Error(DataError.Database.UNKNOWN)
        }
    }
}

/*
 * Supplies Koin with a definition function for RoomInventoryOfflineDataSourceImpl. It is built
 * from three DAOs imported from the catalog and common packages (content metadata, scene
 * collections, sound effect categories), five inventory DAOs and a logger. invoke resolves each of
 * these from the given scope and passes them to the constructor.
 */
package com.evnovel.evnovel.appDatabase.di

import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.common.dao.ContentMetadataDao
import com.evnovel.evnovel.appDatabase.data.inventory.RoomInventoryOfflineDataSourceImpl
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryAmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryMediaDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventoryOneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySceneDao
import com.evnovel.evnovel.appDatabase.data.inventory.dao.InventorySoundBankDao
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class InventoryOfflineDataSourceSingleOf : Function2<Scope, ParametersHolder,
    RoomInventoryOfflineDataSourceImpl> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): RoomInventoryOfflineDataSourceImpl {
    val contentMetadataDao = scope.get<ContentMetadataDao>()
    val sceneCollectionDao = scope.get<SceneCollectionDao>()
    val soundEffectCategoryDao = scope.get<SoundEffectCategoryDao>()
    // The five inventory DAOs cover scenes, ambience and one-shot sound effects, sound banks and
    // media. These are the same kinds the catalog factory resolves, but from the inventory
    // package.
    val inventorySceneDao = scope.get<InventorySceneDao>()
    val inventoryAmbienceSoundEffectDao = scope.get<InventoryAmbienceSoundEffectDao>()
    val inventoryOneShotSoundEffectDao = scope.get<InventoryOneShotSoundEffectDao>()
    val inventorySoundBankDao = scope.get<InventorySoundBankDao>()
    val inventoryMediaDao = scope.get<InventoryMediaDao>()
    val logger = scope.get<ILogger>()
    // Arguments are positional, so this order must match the constructor's: the shared DAOs first,
    // then the inventory DAOs, then the logger.
    return RoomInventoryOfflineDataSourceImpl(contentMetadataDao, sceneCollectionDao, soundEffectCategoryDao,
        inventorySceneDao, inventoryAmbienceSoundEffectDao, inventoryOneShotSoundEffectDao, inventorySoundBankDao,
        inventoryMediaDao, logger)
  }
}

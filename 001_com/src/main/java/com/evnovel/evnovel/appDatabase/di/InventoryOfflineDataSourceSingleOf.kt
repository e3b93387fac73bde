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

/**
 * Koin definition for the offline inventory source. Params is ignored and every dependency comes
 * from the scope.
 */
public class InventoryOfflineDataSourceSingleOf : Function2<Scope, ParametersHolder,
    RoomInventoryOfflineDataSourceImpl> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): RoomInventoryOfflineDataSourceImpl {
    // ContentMetadataDao, SceneCollectionDao and SoundEffectCategoryDao are the same common and
    // catalog DAO types the catalog source resolves, so both sources go through the same bindings.
    val arg0 = scope.get<ContentMetadataDao>()
    val arg1 = scope.get<SceneCollectionDao>()
    val arg2 = scope.get<SoundEffectCategoryDao>()
    val arg3 = scope.get<InventorySceneDao>()
    val arg4 = scope.get<InventoryAmbienceSoundEffectDao>()
    val arg5 = scope.get<InventoryOneShotSoundEffectDao>()
    val arg6 = scope.get<InventorySoundBankDao>()
    val arg7 = scope.get<InventoryMediaDao>()
    val arg8 = scope.get<ILogger>()
    // Positional arguments must match the constructor's parameter order.
    return RoomInventoryOfflineDataSourceImpl(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8)
  }
}

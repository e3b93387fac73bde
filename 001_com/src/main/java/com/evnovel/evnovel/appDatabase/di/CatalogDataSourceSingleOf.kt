package com.evnovel.evnovel.appDatabase.di

import com.evnovel.evnovel.appDatabase.data.catalog.RoomCatalogDataSourceImpl
import com.evnovel.evnovel.appDatabase.data.catalog.dao.AmbienceSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.CatalogDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.MediaDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.OneShotSoundEffectDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneCollectionDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SceneDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundBankDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.SoundEffectCategoryDao
import com.evnovel.evnovel.appDatabase.data.catalog.dao.VictorySegmentDurationDao
import com.evnovel.evnovel.appDatabase.data.common.dao.ContentMetadataDao
import com.evnovel.evnovel.logging.ILogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the catalog source. Params is never read, so all eleven dependencies must
 * already be bound in the scope, or scope.get throws.
 */
public class CatalogDataSourceSingleOf : Function2<Scope, ParametersHolder,
    RoomCatalogDataSourceImpl> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): RoomCatalogDataSourceImpl {
    val arg0 = scope.get<ContentMetadataDao>()
    val arg1 = scope.get<MediaDao>()
    val arg2 = scope.get<SoundBankDao>()
    val arg3 = scope.get<SoundEffectCategoryDao>()
    val arg4 = scope.get<OneShotSoundEffectDao>()
    val arg5 = scope.get<AmbienceSoundEffectDao>()
    val arg6 = scope.get<SceneCollectionDao>()
    val arg7 = scope.get<SceneDao>()
    val arg8 = scope.get<CatalogDao>()
    val arg9 = scope.get<VictorySegmentDurationDao>()
    val arg10 = scope.get<ILogger>()
    // Arguments are passed by position and must follow the constructor's parameter order. All
    // eleven types differ, so a swap fails to compile.
    return RoomCatalogDataSourceImpl(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9,
        arg10)
  }
}

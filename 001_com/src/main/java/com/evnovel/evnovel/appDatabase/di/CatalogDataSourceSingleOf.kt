/*
 * Supplies Koin with a definition function that builds RoomCatalogDataSourceImpl from ten DAOs and
 * a logger, all looked up in the scope passed to invoke. Every invoke call resolves the
 * dependencies again and constructs a new data source. Whether Koin reuses that instance depends
 * on how this function is registered.
 */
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

public class CatalogDataSourceSingleOf : Function2<Scope, ParametersHolder,
    RoomCatalogDataSourceImpl> {
  public override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): RoomCatalogDataSourceImpl {
    // The lookups run top to bottom. If any type lacks a definition, Koin throws at that get and
    // the later lookups never run.
    val contentMetadataDao = scope.get<ContentMetadataDao>()
    val mediaDao = scope.get<MediaDao>()
    val soundBankDao = scope.get<SoundBankDao>()
    val soundEffectCategoryDao = scope.get<SoundEffectCategoryDao>()
    val oneShotSoundEffectDao = scope.get<OneShotSoundEffectDao>()
    val ambienceSoundEffectDao = scope.get<AmbienceSoundEffectDao>()
    val sceneCollectionDao = scope.get<SceneCollectionDao>()
    val sceneDao = scope.get<SceneDao>()
    val catalogDao = scope.get<CatalogDao>()
    val victorySegmentDurationDao = scope.get<VictorySegmentDurationDao>()
    val logger = scope.get<ILogger>()
    // Arguments go by position, so this list must follow the constructor's parameter order, from
    // the content metadata DAO first to the logger last.
    return RoomCatalogDataSourceImpl(contentMetadataDao, mediaDao, soundBankDao, soundEffectCategoryDao,
        oneShotSoundEffectDao, ambienceSoundEffectDao, sceneCollectionDao, sceneDao, catalogDao,
        victorySegmentDurationDao, logger)
  }
}

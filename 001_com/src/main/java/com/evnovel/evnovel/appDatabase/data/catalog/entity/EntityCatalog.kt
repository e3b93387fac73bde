/*
 * Groups the row lists of the catalog tables, the cross-reference rows that link them, and one
 * content metadata record into a single immutable value.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import com.evnovel.evnovel.appDatabase.data.common.entity.ContentMetadataEntity

/**
 * As a data class, equals and hashCode compare all thirteen properties, and copy can replace one
 * list while reusing the rest.
 */
data class EntityCatalog(
    val mediaEntities: List<MediaEntity>,
    val soundBankEntities: List<SoundBankEntity>,
    val soundBankMediaCrossRefs: List<SoundBankMediaCrossRef>,
    val oneShotSoundEffectEntities: List<OneShotSoundEffectEntity>,
    val soundBankBySceneAndOneShotEffectCrossRefs: List<SoundBankBySceneAndOneShotEffectCrossRef>,
    val ambienceSoundEffectEntities: List<AmbienceSoundEffectEntity>,
    val soundBankBySceneAndEffectCrossRefs: List<SoundBankBySceneAndAmbienceEffectCrossRef>,
    val sceneEntities: List<SceneEntity>,
    val sceneSoundBankCrossRefs: List<SceneSoundBankCrossRef>,
    val sceneCollectionEntities: List<SceneCollectionEntity>,
    val soundEffectCategoryEntities: List<SoundEffectCategoryEntity>,
    val victorySegmentDurationEntities: List<VictorySegmentDurationEntity>,
    val contentMetadataEntity: ContentMetadataEntity,
)

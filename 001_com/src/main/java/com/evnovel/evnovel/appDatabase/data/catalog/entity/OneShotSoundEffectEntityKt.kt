package com.evnovel.evnovel.appDatabase.data.catalog.entity

import com.evnovel.evnovel.appDatabase.data.model.toCatalogDomain
import com.evnovel.evnovel.appDatabase.data.model.toDatabase
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

/**
 * The caller supplies the category because the row keeps only its id. Refs are grouped by scene id
 * in query order, so (s1,b1),(s2,b3),(s1,b2) give {s1=[b1,b2], s2=[b3]}.
 */
fun OneShotSoundEffectWithScenesToSoundBanks.toDomain(
    soundEffectCategory: SoundEffectCategory
): OneShotSoundEffect = OneShotSoundEffect(
    id = soundEffect.id,
    version = soundEffect.version,
    lastModified = soundEffect.lastModified,
    isPremium = soundEffect.isPremium,
    soundEffectCategory = soundEffectCategory,
    name = soundEffect.name,
    tags = soundEffect.tags,
    searchTerms = soundEffect.searchTerms,
    sortOrder = soundEffect.sortOrder,
    iconUrl = soundEffect.iconUrl,
    tapEvent = soundEffect.tapEvent,
    tapDurationSeconds = soundEffect.tapDurationSeconds,
    credits = soundEffect.credits.map { it.toCatalogDomain() },
    soundbankIdsBySceneId = sceneSoundBankRefs.groupBy { it.crossRef.sceneId }
        .mapValues { it.value.map { it.soundBank.id } }
)

/**
 * Only the category id is stored, and the scene-to-sound-bank map is not part of the row, so it
 * must be written separately through toCrossRefs.
 */
fun OneShotSoundEffect.toEntity(): OneShotSoundEffectEntity = OneShotSoundEffectEntity(
    id = id,
    version = version,
    name = name,
    lastModified = lastModified,
    isPremium = isPremium,
    categoryId = soundEffectCategory.id,
    tags = tags,
    searchTerms = searchTerms,
    sortOrder = sortOrder,
    tapEvent = tapEvent,
    iconUrl = iconUrl,
    tapDurationSeconds = tapDurationSeconds,
    credits = credits.map { it.toDatabase() }
)

fun OneShotSoundEffect.toCrossRefs(): List<SoundBankBySceneAndOneShotEffectCrossRef> =
    soundbankIdsBySceneId.flatMap { (sceneId, soundBankIds) ->
        soundBankIds.map { soundBankId ->
            SoundBankBySceneAndOneShotEffectCrossRef(
                oneShotSoundEffectEntityId = id,
                sceneId = sceneId,
                soundBankEntityId = soundBankId
            )
        }
    }

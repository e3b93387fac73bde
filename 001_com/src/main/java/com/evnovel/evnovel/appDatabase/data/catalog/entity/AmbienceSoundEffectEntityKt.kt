package com.evnovel.evnovel.appDatabase.data.catalog.entity

import com.evnovel.evnovel.appDatabase.data.model.toCatalogDomain
import com.evnovel.evnovel.appDatabase.data.model.toDatabase
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

fun AmbienceSoundEffectWithScenesToSoundBanks.toDomain(
    soundEffectCategory: SoundEffectCategory
): AmbienceSoundEffect {
    // The destructuring is positional, following the entity's constructor order, with `_` skipping
    // categoryId. Reordering the entity's String fields would silently swap values such as
    // startEvent and stopEvent.
    val (
        id,
        version,
        name,
        lastModified,
        isPremium,
        _,
        tags,
        searchTerms,
        sortOrder,
        startEvent,
        stopEvent,
        level1SetEvent,
        level2SetEvent,
        level3SetEvent,
        iconUrl,
        credits,
    ) = soundEffect

    return AmbienceSoundEffect(
        id = id,
        version = version,
        name = name,
        lastModified = lastModified,
        isPremium = isPremium,
        soundEffectCategory = soundEffectCategory,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        startEvent = startEvent,
        stopEvent = stopEvent,
        level1SetEvent = level1SetEvent,
        level2SetEvent = level2SetEvent,
        level3SetEvent = level3SetEvent,
        iconUrl = iconUrl,
        credits = credits.map { it.toCatalogDomain() },
        soundbankIdsBySceneId = sceneSoundBankRefs
            .groupBy {
                // Given link rows (s1,b1), (s1,b2) and (s2,b1), the result is {s1: [b1, b2], s2:
                // [b1]}. Scenes with no link rows do not appear as keys.
                it.crossRef.sceneId
            }
            .mapValues { (_, soundBankRefs) ->
                soundBankRefs.map { it.soundBank.id }
            }
    )
}

fun AmbienceSoundEffect.toEntity(): AmbienceSoundEffectEntity {
    return AmbienceSoundEffectEntity(
        id = id,
        version = version,
        name = name,
        lastModified = lastModified,
        isPremium = isPremium,
        categoryId = soundEffectCategory.id,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        startEvent = startEvent,
        stopEvent = stopEvent,
        level1SetEvent = level1SetEvent,
        level2SetEvent = level2SetEvent,
        level3SetEvent = level3SetEvent,
        iconUrl = iconUrl,
        credits = credits.map { it.toDatabase() }
    )
}

/**
 * {s1: [b1, b2]} yields two rows, one for each pair. A scene mapped to an empty list yields no
 * rows, so that scene is absent after a save and reload.
 */
fun AmbienceSoundEffect.toCrossRefs(): List<SoundBankBySceneAndAmbienceEffectCrossRef> {
    return soundbankIdsBySceneId.flatMap { (sceneId, soundBankIds) ->
        soundBankIds.map { soundBankId ->
            SoundBankBySceneAndAmbienceEffectCrossRef(
                ambienceSoundEffectEntityId = id,
                sceneId = sceneId,
                soundBankEntityId = soundBankId,
            )
        }
    }
}

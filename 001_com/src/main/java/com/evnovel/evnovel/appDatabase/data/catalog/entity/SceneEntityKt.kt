package com.evnovel.evnovel.appDatabase.data.catalog.entity

import com.evnovel.evnovel.appDatabase.data.model.DatabaseCredit
import com.evnovel.evnovel.appDatabase.data.model.DatabaseSetEvent
import com.evnovel.evnovel.appDatabase.data.model.toCatalogDomain
import com.evnovel.evnovel.appDatabase.data.model.toDatabase
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.models.SetEvent

/**
 * The entity's own default effect ids are not read here: the passed lists become the defaults
 * exactly as given. Sound bank ids come only from the joined soundBanks rows.
 */
internal fun SceneWithSoundBanks.toDomain(
    sceneCollection: SceneCollection,
    ambienceSoundEffects: List<AmbienceSoundEffect>,
    oneShotSoundEffects: List<OneShotSoundEffect>,
): Scene {
    return Scene(
        id = scene.id,
        version = scene.version,
        lastModified = scene.lastModified,
        isPremium = scene.isPremium,
        isFeatured = scene.isFeatured,
        sceneCollection = sceneCollection,
        name = scene.name,
        description = scene.description,
        tags = scene.tags,
        searchTerms = scene.searchTerms,
        defaultAmbienceEffects = ambienceSoundEffects,
        defaultOneShotEffects = oneShotSoundEffects,
        sortOrder = scene.sortOrder,
        setEvents = scene.setEvents.map(DatabaseSetEvent::toCatalogDomain),
        sceneImageUrl = scene.sceneImageUrl,
        audioPreviewUrl = scene.audioPreviewUrl,
        soundBanksIds = soundBanks.map { it.id },
        credits = scene.credits.map(DatabaseCredit::toCatalogDomain),
        hasVocals = scene.hasVocals,
        featureTags = scene.featureTags,
        featuredSortOrder = scene.featuredSortOrder,
    )
}

/**
 * Only ids are kept for the collection and effects; for example, two ambience effects become a
 * list of their two ids.
 */
internal fun Scene.toEntity(): SceneEntity {
    return SceneEntity(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        isFeatured = isFeatured,
        collectionId = sceneCollection.id,
        name = name,
        description = description,
        tags = tags,
        searchTerms = searchTerms,
        defaultAmbienceEffects = defaultAmbienceEffects.map { it.id },
        defaultOneShotEffects = defaultOneShotEffects.map { it.id },
        sortOrder = sortOrder,
        setEvents = setEvents.map(SetEvent::toDatabase),
        sceneImageUrl = sceneImageUrl,
        audioPreviewUrl = audioPreviewUrl,
        credits = credits.map { it.toDatabase() },
        hasVocals = hasVocals,
        featureTags = featureTags,
        featuredSortOrder = featuredSortOrder,
    )
}

/**
 * Yields one row per id and none for an empty list. Duplicate ids would give rows sharing the
 * (sceneId, soundBankId) primary key.
 */
internal fun Scene.toCrossRefs(): List<SceneSoundBankCrossRef> {
    return soundBanksIds.map { soundBankId ->
        SceneSoundBankCrossRef(
            sceneId = id,
            soundBankId = soundBankId,
        )
    }
}

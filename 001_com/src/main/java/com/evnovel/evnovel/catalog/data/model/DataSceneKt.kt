/*
 * Converts a scene record into the domain Scene. Most fields are copied unchanged. The collection
 * and the default ambience and one-shot effects come from the caller rather than from the record,
 * so they must be resolved before this is called.
 */
@file:JvmName("DataSceneKt")

package com.evnovel.evnovel.catalog.data.model

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SceneCollection

/**
 * Set events and credits are converted one by one, keeping their order. Soundbank references are
 * reduced to their ids alone, so any other data on a reference is dropped.
 */
fun DataScene.toDomainScene(
    sceneCollection: SceneCollection,
    ambienceSfx: List<AmbienceSoundEffect>,
    oneShotSfx: List<OneShotSoundEffect>,
): Scene =
    Scene(
        id = this.id,
        version = this.version,
        lastModified = this.lastModified,
        isPremium = this.isPremium,
        isFeatured = this.isFeatured,
        sceneCollection = sceneCollection,
        name = this.name,
        description = this.description,
        tags = this.tags,
        searchTerms = this.searchTerms,
        defaultAmbienceEffects = ambienceSfx,
        defaultOneShotEffects = oneShotSfx,
        sortOrder = this.sortOrder,
        setEvents = this.setEvents.map { it.toDomain() },
        sceneImageUrl = this.sceneImageUrl,
        audioPreviewUrl = this.audioPreviewUrl,
        soundBanksIds = this.soundbankRefs.map { it.id },
        credits = this.credits.map { it.toDomainCredit() },
        hasVocals = this.hasVocals,
        featureTags = this.featureTags,
        featuredSortOrder = this.featuredSortOrder,
    )

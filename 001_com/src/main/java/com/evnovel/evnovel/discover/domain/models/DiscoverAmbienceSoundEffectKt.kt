/*
 * Turns a catalog AmbienceSoundEffect into a DiscoverAmbienceSoundEffect by passing each shared
 * field straight through and adding the download state that the caller supplies. The JvmName sets
 * the class name that Java callers see.
 */
@file:JvmName("DiscoverAmbienceSoundEffectKt")

package com.evnovel.evnovel.discover.domain.models

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect

/**
 * The receiver holds no download state, so the caller must work out isDownloaded beforehand.
 */
fun AmbienceSoundEffect.toDiscoverAmbienceSoundEffect(isDownloaded: Boolean): DiscoverAmbienceSoundEffect {
    // Named arguments keep each field matched even if the constructor's parameter order changes.
    return DiscoverAmbienceSoundEffect(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        soundEffectCategory = soundEffectCategory,
        name = name,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        startEvent = startEvent,
        stopEvent = stopEvent,
        level1SetEvent = level1SetEvent,
        level2SetEvent = level2SetEvent,
        level3SetEvent = level3SetEvent,
        iconUrl = iconUrl,
        soundbankIdsBySceneId = soundbankIdsBySceneId,
        credits = credits,
        isDownloaded = isDownloaded
    )
}

/*
 * Converts a catalog OneShotSoundEffect into its discover model. The JVM class for this file's
 * function is fixed by name.
 */
@file:JvmName("DiscoverOneShotSoundEffectKt")

package com.evnovel.evnovel.discover.domain.models

import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect

/**
 * Copies every field by name; the caller supplies the isDownloaded state.
 */
fun OneShotSoundEffect.toDiscoverOneShotSoundEffect(isDownloaded: Boolean): DiscoverOneShotSoundEffect {
    // Fields are passed by name, so a field added to both types is not copied until it is listed
    // here. Lists and maps are handed over as the same instances, not duplicated.
    return DiscoverOneShotSoundEffect(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        soundEffectCategory = soundEffectCategory,
        name = name,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        tapEvent = tapEvent,
        iconUrl = iconUrl,
        tapDurationSeconds = tapDurationSeconds,
        soundbankIdsBySceneId = soundbankIdsBySceneId,
        credits = credits,
        isDownloaded = isDownloaded
    )
}

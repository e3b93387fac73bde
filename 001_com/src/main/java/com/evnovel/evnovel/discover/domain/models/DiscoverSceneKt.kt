/*
 * Turns a catalog Scene into a DiscoverScene, with this file's function exposed on the JVM under
 * the class name DiscoverSceneKt.
 */
@file:JvmName("DiscoverSceneKt")

package com.evnovel.evnovel.discover.domain.models

import com.evnovel.evnovel.catalog.domain.models.Scene

/**
 * Copies every field by name; the caller supplies the isDownloaded state.
 */
fun Scene.toDiscoverScene(isDownloaded: Boolean): DiscoverScene {
    // Every field comes from the scene, including featureTags and featuredSortOrder, except
    // isDownloaded. Lists and maps are passed on as the same instances.
    return DiscoverScene(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        isFeatured = isFeatured,
        sceneCollection = sceneCollection,
        name = name,
        description = description,
        tags = tags,
        searchTerms = searchTerms,
        defaultAmbienceEffects = defaultAmbienceEffects,
        defaultOneShotEffects = defaultOneShotEffects,
        sortOrder = sortOrder,
        setEvents = setEvents,
        sceneImageUrl = sceneImageUrl,
        audioPreviewUrl = audioPreviewUrl,
        soundBanksIds = soundBanksIds,
        credits = credits,
        isDownloaded = isDownloaded,
        featureTags = featureTags,
        featuredSortOrder = featuredSortOrder
    )
}

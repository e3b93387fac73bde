/*
 * Turns library scenes into the add-scenes sheet's tile list and resets tile counts. Scenes are
 * grouped by collection, the collections are ordered, and each scene becomes a tile carrying its
 * occurrence count. withoutOccurrences is what AddScenesUiState.forOpen uses to zero those counts
 * when the sheet opens for a different id.
 */
@file:JvmName("AddScenesUiStateKt")

package com.evnovel.evnovel.playlists.presentation.addScenes

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.collections.orderCollections
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.domain.openWorlds.needsOpenWorlds
import com.evnovel.evnovel.library.domain.models.LibraryScenes

fun List<AddSceneTileModel>.withoutOccurrences() = map {
    // Tiles already at zero are returned as the same instance instead of being copied.
    if (it.sceneOccurrences == 0) it else it.copy(sceneOccurrences = 0)
}

/**
 * Groups the scenes by collection, orders the collections, sorts the scenes of each collection
 * by sort order and maps them to tiles with their occurrence counts.
 */
fun LibraryScenes.toAddSceneTiles(
    isEntitled: Boolean,
    sceneOccurrences: Map<SceneId, Int>,
): List<AddSceneTileModel> {
    val grouped = scenes.groupBy { it.sceneCollection }
    val ordered = orderCollections(
        collections = grouped.entries.toList(),
        showcaseIds = showcaseCollectionIds,
        id = { it.key.id },
        sortOrder = { it.key.sortOrder },
        isRetired = { it.key.isRetired },
    )
    // sortedBy is stable, so scenes with equal sort order keep their original library order within
    // the collection.
    return ordered.flatMap { entry -> entry.value.sortedBy { it.sortOrder } }
        .map { scene ->
            val sceneId = SceneId(scene.id)
            // A scene missing from the occurrence map gets a count of zero.
            AddSceneTileModel(
                id = sceneId,
                name = resolveLocalized(scene.name),
                imageUrl = scene.sceneImageUrl,
                needsOpenWorlds = needsOpenWorlds(scene.isPremium, isEntitled = isEntitled),
                sceneOccurrences = sceneOccurrences[sceneId] ?: 0,
            )
        }
}

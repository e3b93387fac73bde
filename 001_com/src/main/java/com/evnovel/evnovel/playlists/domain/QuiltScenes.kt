package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.models.InventoryScene

/** Max distinct cover tiles on a playlist card — one [QuiltScene] per tile. */
const val QUILT_MAX_SCENES = 3

/**
 * The quilt inputs for one playlist card: the [distinct] scenes whose rows have art on this device,
 * in the order they first appear among the playlist's rows.
 *
 * A scene absent from [scenesOnDevice] is not on this device, hence has no artwork to tile with,
 * and is skipped.
 */
fun quiltScenes(
    sceneIds: List<SceneId>,
    scenesOnDevice: Map<SceneId, InventoryScene>,
): List<QuiltScene> =
    sceneIds.asSequence()
        .distinct()
        .mapNotNull { id -> scenesOnDevice[id]?.let { QuiltScene(id, it.sceneImageUrl) } }
        .take(QUILT_MAX_SCENES)
        .toList()

package com.evnovel.evnovel.playlists.presentation.models

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.playlists.domain.quiltScenes
import com.evnovel.evnovel.playlists.domain.models.PlaylistSummary

/**
 * Maps a [PlaylistSummary] to a tile, expanding its members to their
 * cover art via [scenesOnDevice].
 *
 * [mark] defaults to null.
 */
fun PlaylistSummary.toPlaylistTileModel(
    scenesOnDevice: Map<SceneId, InventoryScene>,
    mark: PlaylistTileMark? = null,
) = PlaylistTileModel(
    id = id,
    name = name,
    arts = quiltScenes(sceneIds, scenesOnDevice).map { it.artUrl },
    sceneCount = sceneIds.size,
    mark = mark,
    needsAppUpdate = needsAppUpdate,
)

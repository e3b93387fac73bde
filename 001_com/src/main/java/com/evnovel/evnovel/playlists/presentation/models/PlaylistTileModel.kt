package com.evnovel.evnovel.playlists.presentation.models

import androidx.compose.runtime.Immutable
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.playlists.domain.quiltScenes
import com.evnovel.evnovel.playlists.domain.models.PlaylistSummary
import com.evnovel.evnovel.playlists.domain.models.PlaylistId

/** Value object for a tile in the playlist grid: art URLs plus metadata for the label. */
@Immutable
data class PlaylistTileModel(
    val id: PlaylistId,
    val name: String,
    val artUrls: List<String>,
    val sceneCount: Int,
    val mark: PlaylistTileMark? = null,
    val needsAppUpdate: Boolean = false,
)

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
    artUrls = quiltScenes(sceneIds, scenesOnDevice).map { it.artUrl },
    sceneCount = sceneIds.size,
    mark = mark,
    needsAppUpdate = needsAppUpdate,
)

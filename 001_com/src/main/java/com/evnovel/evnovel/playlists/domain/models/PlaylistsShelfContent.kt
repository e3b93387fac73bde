package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.models.InventoryScene

/**
 * Content for the playlists shelf.
 */
data class PlaylistsShelfContent(
    val playlists: List<PlaylistSummary>,
    val playlistCount: Int,
    val scenesOnDevice: Map<SceneId, InventoryScene>,
    val isFolded: Boolean,
)

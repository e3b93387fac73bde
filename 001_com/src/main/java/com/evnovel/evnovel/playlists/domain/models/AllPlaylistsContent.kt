package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.playlists.domain.PlaylistOrder

// Result of loading the All Playlists page.
data class AllPlaylistsContent(
    val playlists: List<PlaylistSummary>,
    val order: PlaylistOrder,
    // Scenes present on the device, keyed by sceneId.
    val scenesOnDevice: Map<SceneId, InventoryScene>,
)

package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.models.InventoryScene

/** The matched playlists plus the on-device scenes, keyed by [SceneId]. */
data class PlaylistSearchResults(
    val playlists: List<PlaylistSummary>,
    val scenesOnDevice: Map<SceneId, InventoryScene>,
)

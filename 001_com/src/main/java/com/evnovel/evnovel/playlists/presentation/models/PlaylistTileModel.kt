package com.evnovel.evnovel.playlists.presentation.models

import androidx.compose.runtime.Immutable
import com.evnovel.evnovel.playlists.domain.models.PlaylistId

/** Value object for a tile in the playlist grid: art URLs plus metadata for the label. */
@Immutable
data class PlaylistTileModel private constructor(
    val id: PlaylistId,
    val name: String,
    val artUrls: List<String>,
    val sceneCount: Int,
    val mark: PlaylistTileMark? = null,
    val needsAppUpdate: Boolean = false,
)

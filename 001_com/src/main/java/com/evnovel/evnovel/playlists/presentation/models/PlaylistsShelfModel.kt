package com.evnovel.evnovel.playlists.presentation.models

import androidx.compose.runtime.Immutable

/**
 * What the Playlists shelf shows: its tiles, the total playlist count,
 * and whether the shelf is folded.
 */
@Immutable
data class PlaylistsShelfModel(
    val tiles: List<PlaylistTileModel>,
    val playlistCount: Int,
    val isFolded: Boolean,
)

/** Maximum number of playlist tiles on the shelf. */
const val PLAYLISTS_SHELF_MAX_TILES = 6

package com.evnovel.evnovel.playlists.presentation.shelf

import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel

/** Stable per-tile tap that hands its tile to [onTileClick]. */
internal class ShelfTileClickAction(
    private val onTileClick: (PlaylistTileModel) -> Unit,
    private val tile: PlaylistTileModel,
) : () -> Unit {
    /**
     * Passes the tile captured at construction, not whatever tile is current later.
     */
    override fun invoke() = onTileClick(tile)
}

package com.evnovel.evnovel.playlists.presentation.shelf

import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel

/** Looks up the lazy item key of the tile at an index. */
internal class ShelfTilesKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<PlaylistTileModel>,
) : (Int) -> Any {
    /**
     * The index must lie within items, or the list lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = key(items[index])
}

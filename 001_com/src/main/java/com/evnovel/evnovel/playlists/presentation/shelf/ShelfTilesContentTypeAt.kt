/*
 * Adapts a per-item content-type function into an index-based lookup over the tile list.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel

internal class ShelfTilesContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<PlaylistTileModel>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the list lookup throws.
     */
    override fun invoke(index: Int) = contentType(items[index])
}

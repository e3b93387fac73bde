/*
 * Draws one shelf tile for a lazy list index: it finds the tile, reuses a remembered tap action,
 * then draws PlaylistTile at a fixed width with lazy item placement animation.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.evnovel.evnovel.playlists.presentation.components.PlaylistTile
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel

internal class ShelfTilesItemContent(
    private val items: List<PlaylistTileModel>,
    private val onTileClick: (PlaylistTileModel) -> Unit,
    private val tileWidth: Dp,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val tile = items[index]

        // Keep one tap action per tile and click handler across recompositions
        val onClick = remember(onTileClick, tile) {
            // Keying on both values builds a new action when the handler or tile changes, so taps
            // never report a stale tile.
            ShelfTileClickAction(onTileClick, tile)
        }

        // animateItem is only reachable inside LazyItemScope, hence with(scope).
        PlaylistTile(
            tile = tile,
            onClick = onClick,
            modifier = with(scope) { Modifier.animateItem() }.width(tileWidth),
        )
    }

}

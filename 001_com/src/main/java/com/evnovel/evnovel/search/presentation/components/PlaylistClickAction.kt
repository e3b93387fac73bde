package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel

/**
 * A no-arg click action for a playlist row that forwards its [playlist] to [onPlaylistClick].
 */
class PlaylistClickAction(
    private val onPlaylistClick: (PlaylistTileModel) -> Unit,
    private val playlist: PlaylistTileModel,
) : () -> Unit {

    /**
     * Forwards the tile captured at construction; a different tile needs a new action.
     */
    override fun invoke() {
        onPlaylistClick(playlist)
    }
}

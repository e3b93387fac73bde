package com.evnovel.evnovel.playlists.presentation.newPlaylist

import com.evnovel.evnovel.playlists.domain.models.PlaylistId

/**
 * One-time effects from the New Playlist flow. [Created] carries the
 * new playlist's id.
 */
sealed interface NewPlaylistEffect {
    /**
     * Only success is an effect; failures surface through NewPlaylistUiState.error.
     */
    data class Created(val playlistId: PlaylistId) : NewPlaylistEffect
}

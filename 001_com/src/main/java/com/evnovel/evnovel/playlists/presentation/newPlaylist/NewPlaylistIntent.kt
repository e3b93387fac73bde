package com.evnovel.evnovel.playlists.presentation.newPlaylist

import com.evnovel.evnovel.analytics.domain.PlaylistCreatedSource
import com.evnovel.evnovel.playlists.domain.models.FirstScene

/**
 * Inputs to the New Playlist flow. [Create] carries the surface the flow
 * was launched from and an optional first member for the new playlist.
 */
sealed interface NewPlaylistIntent {
    /** The sheet opened. */
    data object Open : NewPlaylistIntent
    /**
     * Sent on every edit of the name field.
     */
    data class NameChanged(val name: String) : NewPlaylistIntent
    /**
     * With a null firstScene the playlist is created with no first member.
     */
    data class Create(
        val source: PlaylistCreatedSource,
        val firstScene: FirstScene?,
    ) : NewPlaylistIntent
}

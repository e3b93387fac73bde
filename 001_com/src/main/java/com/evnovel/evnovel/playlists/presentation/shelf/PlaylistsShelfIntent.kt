/*
 * User intents for the playlists shelf: fold or unfold it, or open one playlist by id.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

import com.evnovel.evnovel.playlists.domain.models.PlaylistId

sealed interface PlaylistsShelfIntent {
    data object ToggleFold : PlaylistsShelfIntent
    data class OpenPlaylist(val playlistId: PlaylistId) : PlaylistsShelfIntent
}

/*
 * Shelf effects; the single case carries the id of the playlist to open.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

import com.evnovel.evnovel.playlists.domain.models.PlaylistId

sealed interface PlaylistsShelfEffect {
    data class OpenPlaylist(val playlistId: PlaylistId) : PlaylistsShelfEffect
}

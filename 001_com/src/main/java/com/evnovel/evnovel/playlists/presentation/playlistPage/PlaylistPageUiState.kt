/*
 * Screen state for a playlist page: an availability flag plus the playlist id, name and details,
 * which stay null until loaded.
 */
package com.evnovel.evnovel.playlists.presentation.playlistPage

import com.evnovel.evnovel.playlists.presentation.models.PlaylistPageDetails

data class PlaylistPageUiState(
    val isAvailable: Boolean = true,
    val playlistId: String? = null,
    val name: String? = null,

    val details: PlaylistPageDetails? = null,
)

/*
 * Holds the shelf for display, where null means not yet loaded.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

import com.evnovel.evnovel.playlists.presentation.models.PlaylistsShelfModel

data class PlaylistsShelfUiState(
    val shelf: PlaylistsShelfModel? = null,
)

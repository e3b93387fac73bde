package com.evnovel.evnovel.playlists.presentation.allPlaylists

import androidx.compose.runtime.Immutable

import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel

/**
 * Single immutable UI state for the All Playlists screen.
 *
 * @property isAvailable Whether the playlists are available to show.
 * @property isLoading True while the playlists are still loading.
 * @property playlists The user's playlists in the chosen [order].
 * @property order How [playlists] is sorted.
 */
@Immutable
data class AllPlaylistsUiState(
    val isAvailable: Boolean = true,
    val isLoading: Boolean = true,
    val playlists: List<PlaylistTileModel> = emptyList(),
    val order: PlaylistOrder = PlaylistOrder.RECENT,
)

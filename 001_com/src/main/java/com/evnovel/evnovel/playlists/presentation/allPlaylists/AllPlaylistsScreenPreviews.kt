/*
 * Four light and dark previews render AllPlaylistsScreenContent inside EvnoVelTheme, covering the
 * loaded, doubled-list, loading and empty states. Each one passes no-op lambdas for every
 * callback, so interactions do nothing. The snackbar host state is held with remember and the grid
 * state with rememberLazyGridState, so both survive recomposition.
 */
package com.evnovel.evnovel.playlists.presentation.allPlaylists

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

/**
 * The loaded state sets every field explicitly: available, not loading, RECENT order and the
 * sample playlists.
 */
@PreviewLightDark
@Composable
private fun AllPlaylistsScreenContentPreview() {
    EvnoVelTheme {
        AllPlaylistsScreenContent(
            uiState = AllPlaylistsUiState(
                isAvailable = true,
                isLoading = false,
                order = PlaylistOrder.RECENT,
                playlists = PreviewPlaylists.playlists,
            ),
            snackbarHostState = remember { SnackbarHostState() },
            gridState = rememberLazyGridState(),
            onIntent = {},
            onCreatePlaylist = {},
            onOpenPlaylist = {},
            onRenameRequest = {},
            onDeleteRequest = {},
            onBackClick = {},
        )
    }
}

/**
 * Appending the sample list to itself doubles the tile count, while isAvailable and order fall
 * back to their defaults of true and RECENT.
 */
@PreviewLightDark
@Composable
private fun AllPlaylistsScreenContentPreviewPastTheFab() {
    EvnoVelTheme {
        AllPlaylistsScreenContent(
            uiState = AllPlaylistsUiState(
                isLoading = false,
                playlists = PreviewPlaylists.playlists + PreviewPlaylists.playlists,
            ),
            snackbarHostState = remember { SnackbarHostState() },
            gridState = rememberLazyGridState(),
            onIntent = {},
            onCreatePlaylist = {},
            onOpenPlaylist = {},
            onRenameRequest = {},
            onDeleteRequest = {},
            onBackClick = {},
        )
    }
}

/**
 * The default AllPlaylistsUiState has isLoading set to true and no playlists, so this preview
 * shows the loading state.
 */
@PreviewLightDark
@Composable
private fun AllPlaylistsScreenContentPreviewLoading() {
    EvnoVelTheme {
        AllPlaylistsScreenContent(
            uiState = AllPlaylistsUiState(),
            snackbarHostState = remember { SnackbarHostState() },
            gridState = rememberLazyGridState(),
            onIntent = {},
            onCreatePlaylist = {},
            onOpenPlaylist = {},
            onRenameRequest = {},
            onDeleteRequest = {},
            onBackClick = {},
        )
    }
}

/**
 * Only isLoading is overridden to false and playlists stays empty, so this preview shows the
 * loaded but empty state.
 */
@PreviewLightDark
@Composable
private fun AllPlaylistsScreenContentPreviewEmpty() {
    EvnoVelTheme {
        AllPlaylistsScreenContent(
            uiState = AllPlaylistsUiState(isLoading = false),
            snackbarHostState = remember { SnackbarHostState() },
            gridState = rememberLazyGridState(),
            onIntent = {},
            onCreatePlaylist = {},
            onOpenPlaylist = {},
            onRenameRequest = {},
            onDeleteRequest = {},
            onBackClick = {},
        )
    }
}

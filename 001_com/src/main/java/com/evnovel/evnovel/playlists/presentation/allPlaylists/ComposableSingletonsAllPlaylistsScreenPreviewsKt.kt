/*
 * Renders AllPlaylistsScreenContent in four sample states: the default state, non-empty with no
 * playlists supplied, a few playlists, and many playlists sorted A_TO_Z. Three lambdas wrap one of
 * these states in PreviewSceneArtProvider by passing another property of this object as its
 * content. All callbacks are empty, so interaction does nothing. A wrapper may name a property
 * declared further down, because the reference is read only when the lambda runs, after the object
 * has finished initializing.
 */
package com.evnovel.evnovel.playlists.presentation.allPlaylists

import androidx.compose.runtime.Composable
import com.evnovel.evnovel.core.presentation.preview.PreviewSceneArtProvider
import com.evnovel.evnovel.playlists.domain.PlaylistOrder

/** Shared composable lambdas used by the all-playlists screen previews. */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$AllPlaylistsScreenPreviewsKt` {
    /**
     * Uses AllPlaylistsUiState with every field at its default and no scene-art wrapper.
     */
    val `lambda$1611600678`: @Composable () -> Unit = {
        AllPlaylistsScreenContent(
            state = AllPlaylistsUiState(),
            onBackClick = {},
            onPlaylistClick = {},
            onCreatePlaylistClick = {},
            onOrderConfirmed = {},
        )
    }

    /**
     * Wraps the non-empty state with no supplied playlists.
     */
    val `lambda$_1512306891`: @Composable () -> Unit = {
        PreviewSceneArtProvider(content = `lambda$_1986185862`)
    }

    /**
     * Only isEmpty and playlists are set, so the order keeps its default value.
     */
    val `lambda$232700567`: @Composable () -> Unit = {
        AllPlaylistsScreenContent(
            state = AllPlaylistsUiState(
                isEmpty = false,
                playlists = PreviewAllPlaylists.few,
            ),
            onBackClick = {},
            onPlaylistClick = {},
            onCreatePlaylistClick = {},
            onOrderConfirmed = {},
        )
    }

    val `lambda$_1729387756`: @Composable () -> Unit = {
        PreviewSceneArtProvider(content = `lambda$_629827601`)
    }

    /**
     * Sets isEmpty = false but leaves playlists at its default.
     */
    val `lambda$_1986185862`: @Composable () -> Unit = {
        AllPlaylistsScreenContent(
            state = AllPlaylistsUiState(
                isEmpty = false,
            ),
            onBackClick = {},
            onPlaylistClick = {},
            onCreatePlaylistClick = {},
            onOrderConfirmed = {},
        )
    }

    /**
     * Wraps the few-playlists state.
     */
    val `lambda$348946428`: @Composable () -> Unit = {
        PreviewSceneArtProvider(content = `lambda$232700567`)
    }

    /**
     * Pairs the larger PreviewAllPlaylists.many list with A_TO_Z, so the order differs from the
     * default.
     */
    val `lambda$_629827601`: @Composable () -> Unit = {
        AllPlaylistsScreenContent(
            state = AllPlaylistsUiState(
                isEmpty = false,
                playlists = PreviewAllPlaylists.many,
                playlistOrder = PlaylistOrder.A_TO_Z,
            ),
            onBackClick = {},
            onPlaylistClick = {},
            onCreatePlaylistClick = {},
            onOrderConfirmed = {},
        )
    }
}

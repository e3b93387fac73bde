/*
 * Binds the playlists shelf view model to its composable: state is collected for rendering,
 * effects become navigation, and clicks go back as intents. A playlist click travels through the
 * view model, which replies with an OpenPlaylist effect carrying the id, while "all" and "new
 * playlist" clicks navigate directly.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun PlaylistsShelfRoot(
    onNavigateToPlaylist: (playlistId: String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: PlaylistsShelfViewModel = koinViewModel()
) {
    val state by viewModel.uiState.collectAsState()

    // Each OpenPlaylist effect is unwrapped to its raw string id for the caller.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is PlaylistsShelfEffect.OpenPlaylist -> onNavigateToPlaylist(effect.playlistId.value)
        }
    }

    // Nothing is shown until the shelf has been loaded
    val shelf = state.shelf ?: return

    PlaylistsShelf(
        shelf = shelf,
        onToggleFold = remember(viewModel) { {
            viewModel.handleIntent(PlaylistsShelfIntent.ToggleFold)
        } },
        onAllClick = onNavigateToAllPlaylists,
        onPlaylistClick = remember(viewModel) { { playlistId ->
            viewModel.handleIntent(PlaylistsShelfIntent.OpenPlaylist(playlistId))
        } },
        onNewPlaylistClick = onNavigateToNewPlaylist,
        modifier = modifier,
    )
}

/*
 * Turns the shelf use cases into a screen state and one-shot navigation effects. Shelf content
 * flows from the observe use case through toShelfModel into uiState, which keeps its upstream
 * running only while something collects it. handleIntent reads that state to pick the new fold
 * value and writes it through the fold use case. Open requests skip the state and go out through
 * the effects channel.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.playlists.domain.models.PlaylistsShelfContent
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistsShelfUseCase
import com.evnovel.evnovel.playlists.domain.useCase.SetPlaylistsShelfFoldedUseCase
import com.evnovel.evnovel.playlists.presentation.models.PlaylistsShelfModel
import com.evnovel.evnovel.playlists.presentation.models.toPlaylistTileModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PlaylistsShelfViewModel(
    observeShelf: ObservePlaylistsShelfUseCase,
    private val setShelfFolded: SetPlaylistsShelfFoldedUseCase,
    isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
) : ViewModel() {

    // With playlists disabled the shelf never asks the repository for anything.
    val uiState: StateFlow<PlaylistsShelfUiState> =
        (if (isPlaylistsEnabled()) observeShelf(6) else emptyFlow())
            .map { PlaylistsShelfUiState(it.toShelfModel()) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MILLIS),
                initialValue = PlaylistsShelfUiState(),
            )

    // Buffered one-shot effects: each open is delivered to a single collector exactly once.
    private val _effects = Channel<PlaylistsShelfEffect>(Channel.BUFFERED)
    val effects: Flow<PlaylistsShelfEffect> = _effects.receiveAsFlow()

    fun handleIntent(intent: PlaylistsShelfIntent) {
        // The OpenPlaylist branch uses trySend, which never suspends the caller; it fails when the
        // buffer is full, and that result is not checked.
        when (intent) {
            PlaylistsShelfIntent.ToggleFold -> {
                val shelf = uiState.value.shelf ?: return // nothing on the shelf, nothing to fold
                // The new value is the opposite of the last emitted state. uiState does not change
                // here; it changes only when observeShelf emits again.
                viewModelScope.launch { setShelfFolded(!shelf.isFolded) }
            }
            is PlaylistsShelfIntent.OpenPlaylist ->
                _effects.trySend(PlaylistsShelfEffect.OpenPlaylist(intent.playlistId))
        }
    }

    /**
     * Each playlist becomes a tile using the same scenesOnDevice value. playlistCount is copied
     * separately, so it can be larger than the number of tiles, as in the six-tile preview with a
     * count of 14.
     */
    private fun PlaylistsShelfContent.toShelfModel(): PlaylistsShelfModel =
        PlaylistsShelfModel(
            tiles = playlists.map { it.toPlaylistTileModel(scenesOnDevice) },
            playlistCount = playlistCount,
            isFolded = isFolded,
        )

    private companion object {
        /** How long the upstream stays active after the last subscriber leaves. */
        const val STOP_TIMEOUT_MILLIS = 5_000L
    }
}

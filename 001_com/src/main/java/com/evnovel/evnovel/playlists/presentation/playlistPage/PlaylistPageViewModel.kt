/*
 * Turns load intents into a stream of playlist page state. The feature flag is read once at
 * construction, and while it is off every load is ignored. Each accepted load cancels the previous
 * collection job, then collects the use case's flow and copies the name and mapped details into
 * the state flow on every emission.
 */
package com.evnovel.evnovel.playlists.presentation.playlistPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnovel.evnovel.analytics.domain.PlaylistOpenedSource
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistPageUseCase
import com.evnovel.evnovel.playlists.presentation.models.toPlaylistPageDetails

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlaylistPageViewModel(
    private val observePlaylistPage: ObservePlaylistPageUseCase,
    isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        PlaylistPageUiState(isAvailable = isPlaylistsEnabled()),
    )
    val uiState = _uiState.asStateFlow()

    private var loadJob: Job? = null
    /**
     * Remembers the last accepted id so that a repeated load of the same playlist can be told
     * apart from a switch to a new one.
     */
    private var loadedId: PlaylistId? = null

    fun handleIntent(intent: PlaylistPageIntent) = when (intent) {
        is PlaylistPageIntent.Load -> load(PlaylistId(intent.playlistId), intent.openedFrom)
    }

    private fun load(id: PlaylistId, openedFrom: PlaylistOpenedSource?) {
        if (!_uiState.value.isAvailable) return
        val isSamePlaylist = loadedId != null && loadedId == id
        // Reopening the same playlist without a source does nothing. A non-null source starts a
        // new subscription with that source and keeps the current name and details on screen.
        if (isSamePlaylist && openedFrom == null) return

        loadJob?.cancel()
        loadedId = id
        if (!isSamePlaylist) {
            // Clearing the name and details for a new id keeps the previous playlist's data off
            // screen until the first emission arrives.
            _uiState.update { it.copy(playlistId = id.value, name = null, details = null) }
        }
        loadJob = viewModelScope.launch {
            observePlaylistPage(id, openedFrom).collect { result ->
                val playlist = (result as? Result.Success)?.data
                _uiState.update {
                    it.copy(
                        name = playlist?.content?.name,
                        details = playlist?.toPlaylistPageDetails(),
                    )
                }
            }
        }
    }
}

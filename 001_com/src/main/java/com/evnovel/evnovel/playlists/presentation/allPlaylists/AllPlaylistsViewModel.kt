/*
 * Holds the all-playlists screen state and reacts to intents: Load collects playlist content and
 * maps each emission into tile models, while SelectSort passes the chosen order to the sort use
 * case. Any previous collection is cancelled before a new one starts.
 */
package com.evnovel.evnovel.playlists.presentation.allPlaylists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.analytics.domain.AllPlaylistsOpenedSource
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObserveAllPlaylistsUseCase
import com.evnovel.evnovel.playlists.domain.useCase.SetAllPlaylistsSortUseCase
import com.evnovel.evnovel.playlists.presentation.models.toPlaylistTileModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AllPlaylistsViewModel(
    private val observeAllPlaylists: ObserveAllPlaylistsUseCase,
    private val setAllPlaylistsSort: SetAllPlaylistsSortUseCase,
    isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
) : ViewModel() {

    /**
     * Availability is read once here, so later changes to the enabled setting do not reach this
     * state.
     */
    private val _uiState = MutableStateFlow(
        AllPlaylistsUiState(isAvailable = isPlaylistsEnabled()),
    )
    val uiState: StateFlow<AllPlaylistsUiState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    fun handleIntent(intent: AllPlaylistsIntent) {
        when (intent) {
            is AllPlaylistsIntent.Load -> load(openedFrom = intent.openedFrom)
            is AllPlaylistsIntent.SelectSort -> {
                // Does not touch the state; order only changes when the collected content brings a
                // new one.
                viewModelScope.launch { setAllPlaylistsSort(intent.order) }
            }
        }
    }

    private fun load(openedFrom: AllPlaylistsOpenedSource?) {
        if (!_uiState.value.isAvailable) return
        // Keep a running load unless a new open source is given.
        if (loadJob?.isActive == true && openedFrom == null) return
        // Load(null) during a collection already returned above; Load with a source cancels the
        // old collection and restarts with that source.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Each emission replaces playlists and order and clears isLoading; other fields are
            // kept.
            observeAllPlaylists(openedFrom).collect { content ->
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        playlists = content.playlists.map { summary ->
                            summary.toPlaylistTileModel(content.scenesOnDevice)
                        },
                        order = content.order,
                    )
                }
            }
        }
    }
}

/*
 * Backs a playlist-creation form with a state flow and a one-shot effect channel. Intents enter
 * through handleIntent: name edits rewrite the state, Create launches the use case with a snapshot
 * of the current name, and Open cancels that job, drains undelivered effects and restores the
 * initial state. A success is sent as a Created effect, while a failure clears the creating flag
 * and stores a mapped error.
 */
package com.evnovel.evnovel.playlists.presentation.newPlaylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.PlaylistName
import com.evnovel.evnovel.playlists.domain.useCase.CreatePlaylistUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Drives the "new playlist" modal: holds the form state, creates the
 * playlist and reports a successful creation as a one-shot effect.
 */
class NewPlaylistViewModel(
    private val createPlaylist: CreatePlaylistUseCase,
    isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
) : ViewModel() {

    /**
     * isPlaylistsEnabled is called once, at construction, so every reset through open() restores
     * the same availability value.
     */
    private val initialState = NewPlaylistUiState(isAvailable = isPlaylistsEnabled())

    private val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<NewPlaylistUiState> = _uiState.asStateFlow()

    /**
     * The buffer holds a Created effect until a collector arrives, and receiveAsFlow hands each
     * effect to just one collector.
     */
    private val _effects = Channel<NewPlaylistEffect>(Channel.BUFFERED)
    val effects: Flow<NewPlaylistEffect> = _effects.receiveAsFlow()

    /**
     * Kept so open() can cancel a create that is still running.
     */
    private var createJob: Job? = null

    fun handleIntent(intent: NewPlaylistIntent) {
        when (intent) {
            NewPlaylistIntent.Open -> open()
            is NewPlaylistIntent.NameChanged ->
                _uiState.update {
                    // Editing clears any earlier error, so a failed attempt stops showing once the
                    // user types.
                    it.copy(name = PlaylistName.fitToLimit(intent.name), error = null)
                }
            is NewPlaylistIntent.Create -> create(intent)
        }
    }

    /**
     * A fresh modal: drop any create in flight, clear a pending effect, and
     * reset to the initial form so it never reopens on stale content.
     */
    private fun open() {
        createJob?.cancel()
        createJob = null
        // Discards every buffered effect, so a Created from the previous session is never
        // delivered to the new one.
        while (_effects.tryReceive().isSuccess) Unit
        _uiState.value = initialState
    }

    private fun create(intent: NewPlaylistIntent.Create) {
        // The name is captured now, so edits made while the call runs do not change what gets
        // created.
        val snapshot = _uiState.value
        if (!snapshot.canCreate) return

        _uiState.update { it.copy(isCreating = true, error = null) }
        createJob = viewModelScope.launch {
            val result = createPlaylist(
                name = snapshot.name,
                source = intent.source,
                firstScene = intent.firstScene,
            )
            // If open() cancelled this job while the use case ran, this throws, and neither an
            // effect nor an error is published.
            ensureActive()
            when (result) {
                is Result.Success -> {
                    // isCreating is not cleared on success; it stays true until open() restores
                    // the initial state.
                    _effects.trySend(
                        NewPlaylistEffect.Created(
                            playlistId = result.data,
                        ),
                    )
                }
                is Result.Error -> {
                    _uiState.update { it.copy(isCreating = false, error = result.error.toSheetError()) }
                }
            }
        }
    }

    /** Maps a domain failure to the modal's error kind. */
    private fun PlaylistError.toSheetError(): NewPlaylistError = when (this) {
        PlaylistError.NameBlank -> NewPlaylistError.NAME_BLANK
        PlaylistError.NameTooLong -> NewPlaylistError.NAME_TOO_LONG
        PlaylistError.PlaylistLimitReached -> NewPlaylistError.LIMIT_REACHED
        PlaylistError.SceneNotFound -> NewPlaylistError.SCENE_NOT_FOUND
        PlaylistError.Storage -> NewPlaylistError.STORAGE
        else -> NewPlaylistError.UNKNOWN
    }
}

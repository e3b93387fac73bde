/*
 * Drives a sheet that adds one scene to a playlist the user picks. Intents go through
 * handleIntent. Open records the scene and surface as the destination, resets the UI state and
 * keeps the state's choices list filled from the observed choices. Choose checks the playlist
 * against those choices and starts one add at a time. A success is sent once through the effects
 * channel, and a failure is written into the UI state. Open must come first, because Choose does
 * nothing while no destination is set.
 */
package com.evnovel.evnovel.playlists.presentation.choosePlaylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.playlists.domain.AppendTarget
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.PlaylistChoice
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.useCase.AddScenesToPlaylistUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistChoicesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChoosePlaylistViewModel(
    private val observePlaylistChoices: ObservePlaylistChoicesUseCase,
    private val addScenesToPlaylist: AddScenesToPlaylistUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow(ChoosePlaylistUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Buffered, so an effect sent while nothing collects waits; receiveAsFlow hands each effect to
     * one collector only once.
     */
    private val _effects = Channel<ChoosePlaylistEffect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    /**
     * Stays null until the first Open, and until then Choose returns early.
     */
    private var destination: Destination? = null
    private var choicesJob: Job? = null
    private var addJob: Job? = null

    fun handleIntent(intent: ChoosePlaylistIntent) {
        when (intent) {
            is ChoosePlaylistIntent.Open -> open(intent)
            is ChoosePlaylistIntent.Choose -> choose(intent.playlistId)
        }
    }

    private fun open(intent: ChoosePlaylistIntent.Open) {
        // A data class, so the check on the next line compares scene and surface by value.
        val next = Destination(SceneId(intent.sceneId), intent.surface)
        // Reopening the same scene and surface without isNewOpen keeps the current state and
        // subscription, while isNewOpen always forces a reset.
        if (!intent.isNewOpen && next == destination) return

        // Both jobs are cancelled before the destination changes, so the old collection cannot
        // overwrite the new choices and an old add cannot report into the new sheet.
        choicesJob?.cancel()
        addJob?.cancel()
        // Drop effects still pending from the previous destination.
        while (_effects.tryReceive().isSuccess) Unit
        destination = next
        _uiState.value = ChoosePlaylistUiState()
        choicesJob =
            viewModelScope.launch {
                observePlaylistChoices(next.sceneId).collect { choices ->
                    _uiState.update { it.copy(choices = choices.map { choice -> choice.toModel() }) }
                }
            }
    }

    private fun choose(playlistId: PlaylistId) {
        val activeDestination = destination ?: return
        val state = _uiState.value
        val canAdd = state.choices.any { it.id == playlistId && state.canChoose(it) }
        // Unknown or unselectable ids are ignored, and so are taps while an add is still running.
        if (!canAdd || addJob?.isActive == true) return

        // Clears any earlier error so that it is not shown during the new attempt.
        _uiState.update { it.copy(isWriting = true, error = null) }
        addJob =
            viewModelScope.launch {
                val result =
                    addScenesToPlaylist(
                        playlistId = playlistId,
                        sceneIds = listOf(activeDestination.sceneId),
                        target = AppendTarget.EndOfPlaylist,
                        surface = activeDestination.surface,
                    )
                // If Open cancelled this job while the add was running, this throws, and the
                // result is not reported against the new destination.
                ensureActive()
                when (result) {
                    is Result.Success -> _effects.trySend(ChoosePlaylistEffect.Added)
                    is Result.Error ->
                        _uiState.update {
                            it.copy(isWriting = false, error = result.error.toSheetError())
                        }
                }
            }
    }

    /**
     * Compared as a pair, so changing only the surface still counts as a new destination.
     */
    private data class Destination(
        val sceneId: SceneId,
        val surface: PlaylistAddSurface,
    )

    internal fun PlaylistChoice.toModel(): PlaylistChoiceModel {
        /**
         * Order matters here: a playlist that is both full and needs an update is shown as
         * NEEDS_APP_UPDATE.
         */
        val availability =
            when {
                needsAppUpdate -> PlaylistChoiceAvailability.NEEDS_APP_UPDATE
                isFull -> PlaylistChoiceAvailability.FULL
                else -> PlaylistChoiceAvailability.AVAILABLE
            }
        return PlaylistChoiceModel(
            id = id,
            name = name,
            entryCount = entryCount,
            sceneOccurrences = sceneOccurrences,
            availability = availability,
            artUrls = quilt.map { it.artUrl },
        )
    }

    private fun PlaylistError.toSheetError(): ChoosePlaylistError =
        when (this) {
            PlaylistError.EntryLimitReached -> ChoosePlaylistError.PLAYLIST_FULL
            // These three errors all appear as one unavailable state, and the else branch turns
            // any other error into UNKNOWN.
            PlaylistError.NotFound,
            PlaylistError.NewerVersion,
            PlaylistError.Unreadable,
            -> ChoosePlaylistError.PLAYLIST_UNAVAILABLE

            PlaylistError.SceneNotFound -> ChoosePlaylistError.SCENE_NOT_FOUND
            PlaylistError.Storage -> ChoosePlaylistError.STORAGE
            else -> ChoosePlaylistError.UNKNOWN
        }
}

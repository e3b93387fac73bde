/*
 * The view model runs a scene-picking session for a playlist. An Open intent stores the
 * destination, then combines library scenes, entitlement and the playlist's per-scene occurrence
 * counts into tiles, and reads the playlist once for its entry count. Toggle intents edit a local
 * draft of picks, and Done sends them in one add call. A successful add navigates back, and a
 * failed one shows a snackbar. Screen state lives in _uiState, while one-shot navigation and
 * snackbar effects go through a channel. Open must come first: Done returns early while no
 * destination is set.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.openWorlds.isEntitled
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.library.domain.ObserveLibraryScenesUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.AppendTarget
import com.evnovel.evnovel.playlists.domain.PlaylistError
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.useCase.AddScenesToPlaylistUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.playlists_add_scenes_error_playlist_full
import tortenix.composeapp.generated.resources.playlists_add_scenes_error_playlist_not_found
import tortenix.composeapp.generated.resources.playlists_add_scenes_error_scenes_not_found
import tortenix.composeapp.generated.resources.playlists_add_scenes_error_storage
import tortenix.composeapp.generated.resources.playlists_error_cant_be_opened

/**
 * UI state reducer for Add Scenes.
 *
 * Picking scenes is a local draft. [AddScenesIntent.Done] commits the draft as a single append.
 */
class AddScenesViewModel internal constructor(
    private val observeLibraryScenes: ObserveLibraryScenesUseCase,
    private val getSubscriptionUserInfoFlow: GetSubscriptionUserInfoFlowUseCase,
    private val observePlaylist: ObservePlaylistUseCase,
    private val addScenesToPlaylist: AddScenesToPlaylistUseCase,
    isPlaylistsEnabled: IsPlaylistsEnabledUseCase,
    private val logger: ILogger,
) : ViewModel() {

    /**
     * isAvailable is read once, at construction, and when it is false handleIntent ignores every
     * intent.
     */
    private val _uiState = MutableStateFlow(
        AddScenesUiState(
            isAvailable = isPlaylistsEnabled(),
        )
    )
    val uiState: StateFlow<AddScenesUiState> = _uiState.asStateFlow()

    /**
     * receiveAsFlow hands each effect to a single collector, and the buffer holds effects sent
     * while nobody collects, up to the channel's default buffer size.
     */
    private val _effects = Channel<AddScenesEffect>(Channel.BUFFERED)
    val effects: Flow<AddScenesEffect> = _effects.receiveAsFlow()

    /** The [AddScenesIntent.Open.openId] currently being served, or null when none has started. */
    private var openId: String? = null

    /** The opened session's destination. */
    private var destination: AddScenesDestination? = null

    /** How many times each scene already occurs in the playlist. */
    private val sceneOccurrences = MutableStateFlow<Map<SceneId, Int>>(emptyMap())

    /**
     * openJob owns the tile observation and the playlist read, and addJob owns the commit; a new
     * open cancels both.
     */
    private var openJob: Job? = null
    private var addJob: Job? = null

    fun handleIntent(intent: AddScenesIntent) {
        // Each branch below checks this one snapshot, not any state written later in the same
        // call.
        val state = _uiState.value
        // No entries are observed and no commit is allowed on a platform without playlists.
        if (!state.isAvailable) return

        @Suppress("UNUSED_EXPRESSION")
        when (intent) {
            is AddScenesIntent.Open -> open(intent)

            is AddScenesIntent.ToggleScene -> if (state.canChangePicks) {
                // Toggles are blocked while adding, so the draft on screen stays equal to the
                // scene ids done() captured for the add call.
                _uiState.update { it.copy(picks = it.picks.toggle(intent.sceneId)) }
            }

            AddScenesIntent.Done -> done()

            AddScenesIntent.Close -> if (state.canChangePicks) {
                // With a non-empty draft, Close only raises the discard prompt; DiscardPicks or
                // KeepPicking then resolves it.
                if (state.picks.hasPicks) {
                    _uiState.update { it.copy(isDiscardPromptVisible = true) }
                } else {
                    leave()
                }
            }

            AddScenesIntent.DiscardPicks -> if (state.canChangePicks) {
                leave()
            }

            // KeepPicking is not gated by canChangePicks and only hides the prompt.
            AddScenesIntent.KeepPicking -> _uiState.update { it.copy(isDiscardPromptVisible = false) }

        }
    }

    /**
     * isClosing is set by leave() and only cleared by the next open, so after leaving the draft
     * stays frozen.
     */
    private val AddScenesUiState.canChangePicks: Boolean get() = !isAdding && !isClosing

    private fun open(intent: AddScenesIntent.Open) {
        // A repeated open of the session already being served keeps its picks and isn't observed twice.
        if (intent.openId == openId) return

        val destination = intent.destination
        // Cancelling the old add keeps a late result from calling leave() or showFailure() in the
        // new session.
        openJob?.cancel()
        addJob?.cancel()
        // Drops effects left over from the previous session.
        @Suppress("ControlFlowWithEmptyBody")
        while (_effects.tryReceive().isSuccess) {
        }
        openId = intent.openId
        this.destination = destination
        // Clearing the counts keeps the previous playlist's occurrences off the new tiles until
        // readPlaylist refills them.
        sceneOccurrences.value = emptyMap()
        // The draft restarts with an existing entry count of 0 and duplicates removed, so restored
        // picks [A, B, A] become [A, B].
        _uiState.update {
            it.copy(
                scenes = it.scenes.withoutOccurrences(),
                picks = AddScenesPicks(0, intent.restoredPicks.distinct()),
                isAdding = false,
                isClosing = false,
                isDiscardPromptVisible = false,
                openId = intent.openId,
            )
        }
        // The tile observation runs as a child of openJob beside the one-shot read, so a read
        // error does not stop the tiles, and cancelling openJob stops both.
        openJob = viewModelScope.launch {
            launch { showLibraryScenes() }
            readPlaylist(destination.playlistId)?.let { error ->
                // The library still shows; the error names the unreadable playlist instead.
                logger.w(TAG, "Add scenes opened on a playlist that can't be read: $error")
                showFailure(error)
            }
        }
    }

    /**
     * Library tiles, marked with how often each scene already occurs in the playlist.
     */
    private suspend fun showLibraryScenes() {
        // combine emits only after every source has emitted once; sceneOccurrences starts empty,
        // so tiles appear before the read finishes and re-emit once the counts arrive.
        combine(
            observeLibraryScenes(),
            getSubscriptionUserInfoFlow().map { it.isEntitled() }.distinctUntilChanged(),
            sceneOccurrences,
        ) { library, isEntitled, occurrences ->
            library.toAddSceneTiles(isEntitled, occurrences)
        }.distinctUntilChanged()
            .collect { scenes ->
                _uiState.update { it.copy(scenes = scenes, picks = it.picks.keepingOnlyTiles(scenes)) }
            }
    }

    /**
     * Drops draft picks for scenes that are no longer tiles. While no tiles are known yet, the
     * picks are kept as they are.
     */
    private fun AddScenesPicks.keepingOnlyTiles(scenes: List<AddSceneTileModel>): AddScenesPicks {
        // An empty tile list therefore never wipes restored picks.
        if (scenes.isEmpty()) return this
        return keepingOnly(scenes.map { it.id }.toSet())
    }

    /** Reads the playlist's entries once — Add Scenes only takes its entry count and occurrences. */
    private suspend fun readPlaylist(playlistId: PlaylistId): PlaylistError? {
        // first() takes only the current value, so later edits to the playlist do not update the
        // counts or the entry count here.
        return when (val result = observePlaylist(playlistId).first()) {
            is Result.Success -> {
                val entries = result.data.content.entries()
                // Entries with scene ids [A, B, A] give {A=2, B=1}.
                sceneOccurrences.value = entries.groupingBy { it.sceneId }.eachCount()
                _uiState.update { it.copy(picks = it.picks.copy(existingEntryCount = entries.size)) }
                null
            }

            is Result.Error -> result.error
        }
    }

    private fun done() {
        // A Done that arrives before any Open is ignored.
        val destination = destination ?: return
        val state = _uiState.value
        if (!state.canAdd) return

        // isAdding is set before the launch, so toggles and Close are refused while the add call
        // runs.
        _uiState.update { it.copy(isAdding = true) }
        addJob = viewModelScope.launch {
            // The ids come from the snapshot taken before the launch.
            val result = addScenesToPlaylist(
                playlistId = destination.playlistId,
                sceneIds = state.picks.sceneIds,
                target = destination.appendTarget(),
                surface = PlaylistAddSurface.ADD_SCENES,
            )
            // If a new open cancelled addJob during the call, this throws, so neither leave() nor
            // showFailure() runs for the old session.
            ensureActive()
            when (result) {
                is Result.Success -> leave()

                is Result.Error -> {
                    logger.w(TAG, "Adding the picked scenes to a playlist failed: ${result.error}")
                    // Refreshes the known entry count of a full playlist.
                    if (result.error == PlaylistError.EntryLimitReached) {
                        // The re-read refreshes the entry count and occurrences, and its own error
                        // result is discarded here.
                        readPlaylist(destination.playlistId)
                    }
                    // Clearing isAdding reopens the draft for changes after a failure.
                    _uiState.update { it.copy(isAdding = false) }
                    showFailure(result.error)
                }
            }
        }
    }

    private fun leave() {
        // Only openJob is cancelled here, so leave() called from inside addJob does not cancel
        // itself.
        openJob?.cancel()
        _uiState.update { it.copy(isAdding = false, isClosing = true, isDiscardPromptVisible = false) }
        // The result of trySend is ignored.
        _effects.trySend(AddScenesEffect.NavigateBack)
    }

    private suspend fun showFailure(error: PlaylistError) {
        // NewerVersion shares the message used for Unreadable, and any error not named here gets
        // the storage message.
        val message = when {
            error == PlaylistError.EntryLimitReached ->
                getString(Res.string.playlists_add_scenes_error_playlist_full)

            error == PlaylistError.NotFound ->
                getString(Res.string.playlists_add_scenes_error_playlist_not_found)

            error == PlaylistError.SceneNotFound ->
                getString(Res.string.playlists_add_scenes_error_scenes_not_found)

            error == PlaylistError.Unreadable || error == PlaylistError.NewerVersion ->
                getString(Res.string.playlists_error_cant_be_opened)

            else -> getString(Res.string.playlists_add_scenes_error_storage)
        }
        _effects.trySend(AddScenesEffect.ShowSnackbar(SnackbarEvent(message = message)))
    }

    /**
     * A null chapterId appends at the end of the playlist, and any other chapterId appends at the
     * end of that chapter.
     */
    private fun AddScenesDestination.appendTarget(): AppendTarget = when (chapterId) {
        null -> AppendTarget.EndOfPlaylist
        else -> AppendTarget.EndOfChapter(chapterId)
    }

    private companion object {
        /**
         * Tag passed to every logger call in this class.
         */
        const val TAG = "AddScenesViewModel"
    }
}

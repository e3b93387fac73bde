/*
 * Backs a search screen: it takes typed queries, waits out a short debounce, runs the catalog
 * search and turns the hits into scene, ambience and one-shot list items that the UI reads from
 * the observable `state`. Collectors started in `init` keep that state in step with the installed
 * inventory, entitlement and tutorial flags, preview playback, effect-to-scene membership,
 * playlist hits and the app language. The last successful search also fills per-type catalog maps
 * keyed by id, and the download, preview and locale-refresh paths read those maps rather than
 * searching again. One-off events such as snackbars and navigation go out through the `effects`
 * channel. Removal goes through a two-step dialog: one intent loads the playlist choice and opens
 * it, and a confirm intent hands the stored target to `ContentRemoval`.
 */
package com.evnovel.evnovel.search.presentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.analytics.domain.PreviewSource
import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.audioPlayer.domain.PreviewTransitionPolicy
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewPlaybackStateUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.PreviewSceneUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.audioPlayer.presentation.mapPreviewStartErrorToMessage
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.core.presentation.RemovalCallbacks
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.model.SceneListItemModel
import com.evnovel.evnovel.core.presentation.model.SoundEffectListItemModel
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.discover.domain.models.toDiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.toDiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.toDiscoverScene
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToAllScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveSfxSceneMembershipUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase
import com.evnovel.evnovel.playlists.domain.useCase.IsPlaylistsEnabledUseCase
import com.evnovel.evnovel.playlists.domain.useCase.ObservePlaylistSearchResultsUseCase
import com.evnovel.evnovel.playlists.presentation.models.toPlaylistTileModel
import com.evnovel.evnovel.search.domain.useCase.ObserveSearchStateDataUseCase
import com.evnovel.evnovel.search.domain.useCase.SearchUseCase
import com.evnovel.evnovel.search.domain.useCase.UpdateTrigramIndexUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.*
import kotlin.coroutines.cancellation.CancellationException

@Suppress("LongParameterList")
class SearchViewModel internal constructor(
    private val updateTrigramIndexUseCase: UpdateTrigramIndexUseCase,
    private val searchUseCase: SearchUseCase,
    private val observeSearchStateDataUseCase: ObserveSearchStateDataUseCase,
    private val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase,
    private val observeInventoryAmbienceEffectsUseCase: ObserveInventoryAmbienceEffectsUseCase,
    private val observeInventoryOneShotsUseCase: ObserveInventoryOneShotsUseCase,
    private val observeSfxSceneMembershipUseCase: ObserveSfxSceneMembershipUseCase,
    private val addAmbienceEffectToAllScenesUseCase: AddAmbienceEffectToAllScenesUseCase,
    private val addAmbienceEffectToCurrentSceneUseCase: AddAmbienceEffectToCurrentSceneUseCase,
    private val addOneShotEffectToAllScenesUseCase: AddOneShotEffectToAllScenesUseCase,
    private val addOneShotEffectToCurrentSceneUseCase: AddOneShotEffectToCurrentSceneUseCase,
    private val queueContentForDownloadUseCase: QueueContentForDownloadUseCase,
    private val contentRemoval: ContentRemoval,
    private val selectSceneUseCase: SelectSceneUseCase,
    private val previewSceneUseCase: PreviewSceneUseCase,
    private val stopPreviewUseCase: StopPreviewUseCase,
    private val stopPreviewWithFadeOutUseCase: StopPreviewWithFadeOutUseCase,
    private val observePreviewPlaybackStateUseCase: ObservePreviewPlaybackStateUseCase,
    isPlaylistsEnabledUseCase: IsPlaylistsEnabledUseCase,
    private val observePlaylistSearchResultsUseCase: ObservePlaylistSearchResultsUseCase,
    private val logger: ILogger,
) : ViewModel() {
    // Buffered channel, so `trySend` from any handler never suspends; if the buffer is full, the
    // event is not delivered.
    private val _effects = Channel<SearchEffect>(Channel.BUFFERED)
    // `receiveAsFlow` hands each event to only one collector, so events are consumed once and are
    // not replayed to a second observer.
    val effects: Flow<SearchEffect> = _effects.receiveAsFlow()

    // The playlists flag is read once at construction; later changes to the use case's answer do
    // not reach this state or the playlist collector in `init`.
    var state by mutableStateOf(SearchState(isPlaylistsEnabled = isPlaylistsEnabledUseCase()))
        internal set

    // Holds the pending debounced search so each new query can cancel the previous one before it
    // runs or while it is still running.
    private var searchJob: Job? = null
    // Holds the query that actually got searched after the debounce, or "" after a blank input;
    // the playlist collector observes this rather than `state.query`, so playlists follow the
    // debounced query, not every keystroke.
    private val searchedQuery = MutableStateFlow("")

    // Installed asset IDs, used to mark results that are already in the library
    private var installedSceneIds = emptySet<String>()
    // Each set is replaced wholesale whenever the matching inventory flow emits; result building
    // and download queuing both read it to set `isDownloaded`.
    private var installedAmbienceIds = emptySet<String>()
    private var installedOneShotIds = emptySet<String>()

    // Language-agnostic catalog cache (set on every search, used for locale refresh).
    private var catalogScenesById = emptyMap<String, Scene>()
    // Lookups for downloads, previews and locale refresh succeed only for ids returned by the most
    // recent successful search, because a blank query or a search error empties these maps.
    private var catalogAmbiencesById = emptyMap<String, AmbienceSoundEffect>()
    private var catalogOneShotsById = emptyMap<String, OneShotSoundEffect>()

    // One shared callback pair for scene and sound-effect removals: the spinner flag is written
    // into state, and messages become snackbar effects.
    private val removalCallbacks = RemovalCallbacks(
        onSpinnerChange = { isRemoving ->
            state = state.copy(showRemovalSpinner = isRemoving)
        },
        onMessage = { message ->
            _effects.trySend(SearchEffect.ShowSnackbar(SnackbarEvent(message)))
        },
    )

    companion object {
        private const val TAG = "SearchViewModel"
        // With 300 ms, typing "a", "ab", "abc" within 300 ms cancels the first two jobs during
        // their delay, so only "abc" reaches the search use case.
        private const val SEARCH_DEBOUNCE_MILLIS = 300L
    }

    // Every collector runs in `viewModelScope`, so they all stop when the ViewModel is cleared;
    // they run concurrently and each writes a different slice of `state` through `copy`.
    init {
        viewModelScope.launch {
            // The index flow runs on the Default dispatcher, and each emission repeats the current
            // query without a spinner, so results pick up the rebuilt index.
            updateTrigramIndexUseCase()
                .flowOn(Dispatchers.Default)
                .collect { rerunCurrentQuery() }
        }

        viewModelScope.launch {
            collectSearchStateData()
        }

        viewModelScope.launch {
            collectInstalledScenes()
        }

        viewModelScope.launch {
            collectInstalledAmbiences()
        }

        viewModelScope.launch {
            collectInstalledOneShots()
        }

        viewModelScope.launch {
            observeAudioPlayerState()
        }

        // The playlist collector is started only when the flag was true at construction; otherwise
        // `playlistResults` keeps its initial value.
        if (state.isPlaylistsEnabled) {
            viewModelScope.launch {
                collectPlaylistResults()
            }
        }

        viewModelScope.launch {
            // Membership sets are copied into state as they arrive, independent of any search.
            observeSfxSceneMembershipUseCase().collect { membership ->
                state = state.copy(
                    sfxIdsInCurrentScene = membership.inCurrentScene,
                    sfxIdsInAllScenes = membership.inAllScenes,
                )
            }
        }

        viewModelScope.launch {
            // `drop(1)` skips the first emitted language tag, so only later changes trigger a
            // refresh; names in existing results were already resolved when the search ran.
            AppLocale.effectiveLanguageTagFlow
                .drop(1)
                .collect { refreshLocalizedNames() }
        }
    }

    /**
     * Re-resolves the names of the current results from the in-memory catalog caches,
     * without running the search again.
     */
    internal fun refreshLocalizedNames() {
        // Items whose id is missing from the cache keep their old name: if "s1" is cached and "s2"
        // is not, only "s1" is re-resolved and "s2" stays as it was.
        val updatedScenes = state.sceneResults.map { item ->
            catalogScenesById[item.id]?.let { item.copy(name = it.name.resolveLocalized()) } ?: item
        }
        val updatedAmbiences = state.ambienceResults.map { item ->
            catalogAmbiencesById[item.id]?.let { item.copy(name = it.name.resolveLocalized()) } ?: item
        }
        val updatedOneShots = state.oneShotResults.map { item ->
            catalogOneShotsById[item.id]?.let { item.copy(name = it.name.resolveLocalized()) } ?: item
        }
        state = state.copy(
            sceneResults = updatedScenes,
            ambienceResults = updatedAmbiences,
            oneShotResults = updatedOneShots,
        )
    }

    // Single entry point from the UI: each intent maps to one handler, and the dialog intents read
    // and clear the pending removal fields in `state`.
    fun handleIntent(intent: SearchIntent) {
        when (intent) {
            is SearchIntent.PerformSearch -> performSearch(intent.query)
            is SearchIntent.AddAmbienceToAllScenes -> onAddAmbienceToAllScenes(intent.ambienceId)
            is SearchIntent.AddAmbienceToCurrentScene -> onAddAmbienceToCurrentScene(intent.ambienceId)
            is SearchIntent.AddOneShotToAllScenes -> onAddOneShotToAllScenes(intent.oneShotId)
            is SearchIntent.AddOneShotToCurrentScene -> onAddOneShotToCurrentScene(intent.oneShotId)
            is SearchIntent.DownloadAmbienceEffect -> onDownloadAmbienceEffect(intent.ambienceId)
            is SearchIntent.DownloadOneShotEffect -> onDownloadOneShotEffect(intent.oneShotId)
            is SearchIntent.DownloadScene -> onDownloadScene(intent.sceneId)
            is SearchIntent.RemoveScene -> onRemoveScene(intent.sceneId)
            is SearchIntent.PlayScenePreview -> onPlayScenePreview(intent.sceneId)
            is SearchIntent.SelectScene -> selectScene(intent.sceneId)

            // Remove sound effect dialog
            is SearchIntent.RemoveAmbienceEffect -> onRemoveSoundEffect(
                SoundEffectToRemove.Ambience(intent.ambienceId),
            )
            is SearchIntent.RemoveOneShotEffect -> onRemoveSoundEffect(
                SoundEffectToRemove.OneShot(intent.oneShotId),
            )
            // Both values are captured before the dialog is closed, because
            // `closeRemoveSoundEffectDialog` sets them to null.
            SearchIntent.OnConfirmRemoveSoundEffect -> {
                val soundEffect = state.soundEffectToRemove
                val choice = state.removeSoundEffectPlaylistChoice
                closeRemoveSoundEffectDialog()
                // With no pending effect nothing is removed; the choice may be null and is passed
                // through as is.
                soundEffect?.let { contentRemoval.removeEffect(viewModelScope, it, choice, removalCallbacks) }
            }
            is SearchIntent.OnAlsoRemoveSoundEffectFromPlaylistsChange -> {
                // When no playlist choice was loaded (null), toggling the checkbox leaves state
                // unchanged.
                state = state.copy(
                    removeSoundEffectPlaylistChoice = state.removeSoundEffectPlaylistChoice
                        ?.copy(isChecked = intent.checked),
                )
            }
            SearchIntent.OnDismissRemoveSoundEffectDialog -> closeRemoveSoundEffectDialog()

            SearchIntent.OnConfirmRemoveScene -> {
                // Removal runs before the dialog closes, because closing clears `sceneIdToRemove`
                // and the playlist choice that this line reads.
                state.sceneIdToRemove?.let { removeScene(it, state.removeScenePlaylistChoice) }
                closeRemoveSceneDialog()
            }
            is SearchIntent.OnAlsoRemoveFromPlaylistsChange -> {
                // As with the effect dialog, the checkbox toggle does nothing while no scene
                // playlist choice is set.
                state = state.copy(
                    removeScenePlaylistChoice = state.removeScenePlaylistChoice
                        ?.copy(isChecked = intent.checked),
                )
            }
            SearchIntent.OnDismissRemoveDialog -> closeRemoveSceneDialog()

            // Demo mode
            SearchIntent.OnDemoModeFeatureClicked -> viewModelScope.launch {
                // `getString` is a suspend call, which is why this branch launches a coroutine
                // just to build the message.
                _effects.trySend(
                    SearchEffect.ShowSnackbar(
                        SnackbarEvent(getString(Res.string.common_message_demo_mode_feature_disabled)),
                    ),
                )
            }

            SearchIntent.StopScenePreview -> onStopScenePreview()
        }
    }

    // Repeats the current query in the background, without the loading indicator.
    internal fun rerunCurrentQuery() {
        // Uses the latest typed query, which may still be inside its debounce, and skips blank
        // input so a rerun never clears results.
        if (state.query.isNotBlank()) {
            // Passing `showLoading = false` keeps the spinner hidden while the query runs again in
            // the background.
            performSearch(state.query, showLoading = false)
        }
    }

    // Stores the query at once, then either clears everything for blank input or starts a
    // debounced job that replaces results and catalog caches with the search outcome.
    private fun performSearch(query: String, showLoading: Boolean = true) {
        // A playing preview stops only when the query text changes, so a background rerun with the
        // same query leaves it playing.
        if (query != state.query && state.previewPlaybackState == PlaybackState.PLAYING) {
            onStopScenePreview()
        }

        // The raw query goes into state before the debounce, so the field reflects every keystroke
        // even though searching lags behind.
        state = state.copy(query = query)

        // Trimming makes whitespace-only input such as "   " count as empty.
        if (query.trim().isBlank()) {
            // Cancelling here stops a pending search from later overwriting the cleared results.
            searchJob?.cancel()
            searchedQuery.value = ""
            // Empty search: wipe the catalog caches so a later locale switch doesn't hold
            // names for items the user hasn't re-resolved.
            catalogScenesById = emptyMap()
            catalogAmbiencesById = emptyMap()
            catalogOneShotsById = emptyMap()
            state = state.copy(
                isLoading = false,
                sceneResults = emptyList(),
                ambienceResults = emptyList(),
                oneShotResults = emptyList(),
            )
            return
        }
        // Any earlier job is cancelled whether it is still in its delay or already awaiting the
        // search result.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Cancellation during this delay ends the job before any state is touched.
            delay(SEARCH_DEBOUNCE_MILLIS)
            // Set only after the debounce, so the playlist collector and the list results respond
            // to the same settled query.
            searchedQuery.value = query
            // Background reruns leave `isLoading` alone, but both result branches still set it to
            // false.
            if (showLoading) state = state.copy(isLoading = true)
            when (val result = searchUseCase(query)) {
                is Result.Success -> {
                    // All three caches are replaced together, so every id in the new result lists
                    // can be found in its cache.
                    catalogScenesById = result.data.scenes.associateBy { it.id }
                    catalogAmbiencesById = result.data.ambienceEffects.associateBy { it.id }
                    catalogOneShotsById = result.data.oneShotEffects.associateBy { it.id }
                    // `isDownloaded` comes from the installed sets at this moment; later inventory
                    // emissions re-mark it through the collectors below.
                    val sceneItems = result.data.scenes.map { scene ->
                        SceneListItemModel(
                            id = scene.id,
                            name = scene.name.resolveLocalized(),
                            imageUrl = scene.sceneImageUrl,
                            isPremium = scene.isPremium,
                            isDownloaded = scene.id in installedSceneIds,
                        )
                    }
                    val ambienceItems = result.data.ambienceEffects.map { ambience ->
                        SoundEffectListItemModel(
                            id = ambience.id,
                            name = ambience.name.resolveLocalized(),
                            imageUrl = ambience.iconUrl,
                            isPremium = ambience.isPremium,
                            isDownloaded = ambience.id in installedAmbienceIds,
                        )
                    }
                    val oneShotItems = result.data.oneShotEffects.map { oneShot ->
                        SoundEffectListItemModel(
                            id = oneShot.id,
                            name = oneShot.name.resolveLocalized(),
                            imageUrl = oneShot.iconUrl,
                            isPremium = oneShot.isPremium,
                            isDownloaded = oneShot.id in installedOneShotIds,
                        )
                    }
                    state = state.copy(
                        isLoading = false,
                        sceneResults = sceneItems,
                        ambienceResults = ambienceItems,
                        oneShotResults = oneShotItems,
                    )
                }
                is Result.Error -> {
                    // On error the caches are emptied together with the lists, so downloads or
                    // previews of old ids fall into the missing-data branch and are only logged.
                    catalogScenesById = emptyMap()
                    catalogAmbiencesById = emptyMap()
                    catalogOneShotsById = emptyMap()
                    logger.w(TAG, "Search failed for query=\"$query\" | Error: ${result.error}")
                    state = state.copy(
                        isLoading = false,
                        sceneResults = emptyList(),
                        ambienceResults = emptyList(),
                        oneShotResults = emptyList(),
                    )
                }
            }
        }
    }

    // Blocked with a snackbar while an inventory update is pending; otherwise the cached catalog
    // scene is converted and queued with the search download source.
    private fun onDownloadScene(sceneId: String) {
        viewModelScope.launch {
            // The check runs inside the coroutine because building the snackbar text needs the
            // suspending `getString`.
            if (state.isInventoryUpdateAvailable) {
                _effects.trySend(
                    SearchEffect.ShowSnackbar(SnackbarEvent(getString(Res.string.discover_message_update_required))),
                )
                return@launch
            }
            val scene = catalogScenesById[sceneId]
            // An id not in the cache (for example after a blank query cleared it) is logged and
            // skipped, with no message to the user.
            if (scene == null) {
                logger.w(TAG, "Download scene failed: missing catalog data for id=$sceneId")
                return@launch
            }
            queueContentForDownloadUseCase.queueScenes(
                scenes = listOf(scene.toDiscoverScene(isDownloaded = sceneId in installedSceneIds)),
                downloadSource = DownloadSource.SEARCH,
            )
        }
    }

    // Same flow as the scene download, using the ambience cache and installed set.
    private fun onDownloadAmbienceEffect(ambienceId: String) {
        viewModelScope.launch {
            if (state.isInventoryUpdateAvailable) {
                _effects.trySend(
                    SearchEffect.ShowSnackbar(SnackbarEvent(getString(Res.string.discover_message_update_required))),
                )
                return@launch
            }
            val ambience = catalogAmbiencesById[ambienceId]
            if (ambience == null) {
                logger.w(TAG, "Download ambience failed: missing catalog data for id=$ambienceId")
                return@launch
            }
            queueContentForDownloadUseCase.queueAmbiences(
                ambiences = listOf(
                    ambience.toDiscoverAmbienceSoundEffect(isDownloaded = ambienceId in installedAmbienceIds),
                ),
                downloadSource = DownloadSource.SEARCH,
            )
        }
    }

    // Same flow as the scene download, using the one-shot cache and installed set.
    private fun onDownloadOneShotEffect(oneShotId: String) {
        viewModelScope.launch {
            if (state.isInventoryUpdateAvailable) {
                _effects.trySend(
                    SearchEffect.ShowSnackbar(SnackbarEvent(getString(Res.string.discover_message_update_required))),
                )
                return@launch
            }
            val oneShot = catalogOneShotsById[oneShotId]
            if (oneShot == null) {
                logger.w(TAG, "Download one-shot failed: missing catalog data for id=$oneShotId")
                return@launch
            }
            queueContentForDownloadUseCase.queueOneShots(
                oneShots = listOf(
                    oneShot.toDiscoverOneShotSoundEffect(isDownloaded = oneShotId in installedOneShotIds),
                ),
                downloadSource = DownloadSource.SEARCH,
            )
        }
    }

    // In demo mode the request becomes the demo-mode snackbar; otherwise the playlist choice is
    // loaded first and only then is the dialog opened with it.
    private fun onRemoveScene(sceneId: String) {
        if (state.isDemoMode) {
            handleIntent(SearchIntent.OnDemoModeFeatureClicked)
            return
        }
        viewModelScope.launch {
            val choice = contentRemoval.scenePlaylistChoice(sceneId)
            state = state.copy(
                showRemoveDialog = true,
                sceneIdToRemove = sceneId,
                removeScenePlaylistChoice = choice,
            )
        }
    }

    // Clears every field the confirm handler reads, so a second confirm after closing removes
    // nothing.
    private fun closeRemoveSceneDialog() {
        state = state.copy(showRemoveDialog = false, sceneIdToRemove = null, removeScenePlaylistChoice = null)
    }

    private fun removeScene(sceneId: String, choice: PlaylistRemovalChoice?) {
        contentRemoval.removeScene(viewModelScope, sceneId, choice, removalCallbacks)
    }

    // Mirrors `onRemoveScene` for sound effects; the effect dialog is keyed only by a non-null
    // `soundEffectToRemove`, with no separate visibility flag.
    private fun onRemoveSoundEffect(soundEffect: SoundEffectToRemove) {
        if (state.isDemoMode) {
            handleIntent(SearchIntent.OnDemoModeFeatureClicked)
            return
        }
        viewModelScope.launch {
            val choice = contentRemoval.effectPlaylistChoice(soundEffect)
            state = state.copy(
                soundEffectToRemove = soundEffect,
                removeSoundEffectPlaylistChoice = choice,
            )
        }
    }

    private fun closeRemoveSoundEffectDialog() {
        state = state.copy(soundEffectToRemove = null, removeSoundEffectPlaylistChoice = null)
    }

    // A failure is dropped without feedback; only success produces a snackbar. The three add
    // handlers below follow the same pattern with their own use case and message.
    private fun onAddAmbienceToAllScenes(ambienceId: String) {
        viewModelScope.launch {
            when (addAmbienceEffectToAllScenesUseCase(ambienceId)) {
                is Result.Error -> return@launch
                is Result.Success -> _effects.trySend(
                    SearchEffect.ShowSnackbar(
                        SnackbarEvent(getString(Res.string.common_message_ambience_added_all)),
                    ),
                )
            }
        }
    }

    private fun onAddAmbienceToCurrentScene(ambienceId: String) {
        viewModelScope.launch {
            when (addAmbienceEffectToCurrentSceneUseCase(ambienceId)) {
                is Result.Error -> return@launch
                is Result.Success -> _effects.trySend(
                    SearchEffect.ShowSnackbar(
                        SnackbarEvent(getString(Res.string.common_message_ambience_added_current)),
                    ),
                )
            }
        }
    }

    private fun onAddOneShotToAllScenes(oneShotId: String) {
        viewModelScope.launch {
            when (addOneShotEffectToAllScenesUseCase(oneShotId)) {
                is Result.Error -> return@launch
                is Result.Success -> _effects.trySend(
                    SearchEffect.ShowSnackbar(
                        SnackbarEvent(getString(Res.string.common_message_one_shot_added_all)),
                    ),
                )
            }
        }
    }

    private fun onAddOneShotToCurrentScene(oneShotId: String) {
        viewModelScope.launch {
            when (addOneShotEffectToCurrentSceneUseCase(oneShotId)) {
                is Result.Error -> return@launch
                is Result.Success -> _effects.trySend(
                    SearchEffect.ShowSnackbar(
                        SnackbarEvent(getString(Res.string.common_message_one_shot_added_current)),
                    ),
                )
            }
        }
    }

    // On each inventory emission, rebuilds the installed id set and re-marks the current scene
    // results, so a finished download updates the list without a new search.
    private suspend fun collectInstalledScenes() {
        observeInventoryScenesUseCase().collect { scenes ->
            installedSceneIds = scenes.map { it.id }.toHashSet()
            state = state.copy(
                sceneResults = state.sceneResults.map { scene ->
                    scene.copy(isDownloaded = scene.id in installedSceneIds)
                },
            )
        }
    }

    // Same as the scene collector, applied to ambience results.
    private suspend fun collectInstalledAmbiences() {
        observeInventoryAmbienceEffectsUseCase().collect { ambiences ->
            installedAmbienceIds = ambiences.map { it.id }.toHashSet()
            state = state.copy(
                ambienceResults = state.ambienceResults.map { item ->
                    item.copy(isDownloaded = item.id in installedAmbienceIds)
                },
            )
        }
    }

    // Same as the scene collector, applied to one-shot results.
    private suspend fun collectInstalledOneShots() {
        observeInventoryOneShotsUseCase().collect { oneShots ->
            installedOneShotIds = oneShots.map { it.id }.toHashSet()
            state = state.copy(
                oneShotResults = state.oneShotResults.map { item ->
                    item.copy(isDownloaded = item.id in installedOneShotIds)
                },
            )
        }
    }

    // Copies the shared flags into state on every emission; the download and removal handlers read
    // `isInventoryUpdateAvailable` and `isDemoMode` from here.
    private suspend fun collectSearchStateData() {
        observeSearchStateDataUseCase().collect { data ->
            state = state.copy(
                hasActiveEntitlement = data.hasActiveEntitlement,
                isSceneSelected = data.isSceneSelected,
                isInventoryUpdateAvailable = data.isInventoryUpdateAvailable,
                queuedDownloadItems = data.queuedDownloadItems,
                isDemoMode = data.isDemoMode,
                isTutorialActive = data.isTutorialActive,
            )
        }
    }

    // Passes the `searchedQuery` flow itself, not its value, so the use case can react to each
    // debounced query; tiles are built with the set of scenes on the device.
    private suspend fun collectPlaylistResults() {
        observePlaylistSearchResultsUseCase(searchedQuery).collect { results ->
            val tiles = results.playlists.map { it.toPlaylistTileModel(results.scenesOnDevice) }
            state = state.copy(playlistResults = tiles)
        }
    }

    // A successful selection emits a navigation effect, and a failure shows an error snackbar.
    private fun selectScene(sceneId: String) {
        viewModelScope.launch {
            when (selectSceneUseCase(sceneId)) {
                is Result.Error ->
                    _effects.trySend(
                        SearchEffect.ShowSnackbar(
                            SnackbarEvent(getString(Res.string.common_error_selecting_scene)),
                        ),
                    )

                is Result.Success -> _effects.trySend(SearchEffect.NavigateToImmersivePlayer)
            }
        }
    }

    // Starts a preview from cached catalog data: success records the scene id, a returned error
    // becomes a snackbar, and a thrown exception is logged, followed by a stop attempt and
    // clearing of the preview id.
    private fun onPlayScenePreview(sceneId: String) {
        viewModelScope.launch {
            val scene = catalogScenesById[sceneId]
            if (scene == null) {
                logger.w(TAG, "Scene preview failed: missing catalog data for id=$sceneId")
                return@launch
            }
            try {
                when (
                    val result = previewSceneUseCase(scene.id, scene.audioPreviewUrl, PreviewSource.SEARCH)
                ) {
                    is Result.Error -> {
                        val errorMessage = mapPreviewStartErrorToMessage(result.error)
                        _effects.trySend(SearchEffect.ShowSnackbar(SnackbarEvent(errorMessage)))
                    }

                    is Result.Success -> state = state.copy(previewSceneId = sceneId)
                }
            } catch (cancellationException: CancellationException) {
                // Cancellation is rethrown so that a cancelled coroutine is not handled as a
                // preview failure by the catch below.
                throw cancellationException
            } catch (exception: Exception) {
                logger.e(TAG, "Scene preview failed for id=$sceneId", exception)
                // The stop call is wrapped so that a failing cleanup is only logged and the
                // preview id is still cleared on the next line.
                runCatching { stopPreviewUseCase() }.onFailure { cleanupException ->
                    logger.w(
                        TAG,
                        "Scene preview cleanup failed for id=$sceneId",
                        cleanupException,
                    )
                }
                state = state.copy(previewSceneId = null)
            }
        }
    }

    // The id is cleared before the fade-out starts, so the UI stops marking the scene right away.
    private fun onStopScenePreview() {
        state = state.copy(previewSceneId = null)
        stopPreviewWithFadeOutUseCase()
    }

    // Each playback state is stored, and the preview scene id is recomputed by
    // `PreviewTransitionPolicy` from the current id and the new state.
    private suspend fun observeAudioPlayerState() {
        observePreviewPlaybackStateUseCase().collect { newState ->
            state = state.copy(
                previewPlaybackState = newState,
                previewSceneId = PreviewTransitionPolicy.resolvePreviewSceneIdOnPlaybackEvent(
                    currentPreviewSceneId = state.previewSceneId,
                    playbackState = newState,
                ),
            )
        }
    }

    // The stop call is made directly rather than through `viewModelScope`, since it is not a
    // suspend call.
    override fun onCleared() {
        super.onCleared()
        // Stop any preview that is still playing when the ViewModel is cleared.
        stopPreviewWithFadeOutUseCase()
    }
}

/*
 * Turns page intents into state updates and one-shot effects for a collection screen. `load`
 * starts a job that writes each emitted `CollectionPage` into `page` and folds it onto `uiState`
 * with `withPage`. A child coroutine of the same job watches `page` and refetches the download
 * size whenever the downloadable ids or the entitlement change. Download and preview actions read
 * the latest `page` snapshot, so they do nothing before the first emission. Effects leave through
 * a buffered channel, and preview playback state is collected for the whole view model lifetime.
 */
package com.evnovel.evnovel.discover.presentation.collectionPage

import com.evnovel.evnovel.discover.domain.models.CollectionPage
import com.evnovel.evnovel.discover.domain.models.DiscoverCollection
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.presentation.models.toSceneListItemModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.analytics.domain.CollectionViewSource
import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.analytics.domain.PreviewSource
import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewPlaybackStateUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.PreviewSceneUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.audioPlayer.presentation.mapPreviewStartErrorToMessage
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.core.presentation.RemovalCallbacks
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.discover.domain.useCase.ObserveCollectionPageUseCase
import com.evnovel.evnovel.downloader.domain.model.CollectionDownloadContext
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.inventory.domain.useCase.CalculateDownloadSizeUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_selecting_scene
import tortenix.composeapp.generated.resources.common_message_demo_mode_feature_disabled
import tortenix.composeapp.generated.resources.discover_message_update_required

/**
 * The server's [CollectionPage] in viewmodel terms: fold the bundle onto the
 * state.
 */
internal fun CollectionPageState.withPage(page: CollectionPage): CollectionPageState {
    // When `collection` is null, the header becomes null, scenes and downloadable ids become empty
    // and the counts become zero, so `downloadButton` reads null. Fields not listed here (preview,
    // removal dialog, `downloadSize`) carry over unchanged.
    val collection = page.collection
    return copy(
        isLoading = false,
        header = collection?.toHeaderModel(),
        scenes = collection?.scenes.orEmpty().map { it.toSceneListItemModel() },
        hasActiveEntitlement = page.hasOpenWorlds,
        activeDownloadIds = page.activeDownloadIds,
        downloadableSceneIds = collection?.downloadableSceneIds.orEmpty(),
        needsOpenWorldsCount = collection?.needsOpenWorldsCount ?: 0,
        hasActiveDownloads = collection?.hasActiveDownloads ?: false,
        isTutorialActive = page.isTutorialActive,
    )
}

private fun DiscoverCollection.toHeaderModel(): CollectionHeaderModel =
    CollectionHeaderModel(
        name = name,
        imageUrl = imageUrl,
        description = description,
        sceneCount = sceneCount,
        installedCount = installedCount,
    )

/** Resolve a scene id against the current page. */
internal fun CollectionPage.sceneOrNull(sceneId: String): DiscoverScene? =
    collection?.scenes?.firstOrNull { it.id == sceneId }

/**
 * `observePreviewPlaybackState` is a plain constructor parameter rather than a property; it is
 * used only by the `init` collector.
 */
@Suppress("TooManyFunctions")
class CollectionPageViewModel internal constructor(
    private val observeCollectionPage: ObserveCollectionPageUseCase,
    private val queueContentForDownload: QueueContentForDownloadUseCase,
    private val calculateDownloadSize: CalculateDownloadSizeUseCase,
    private val selectScene: SelectSceneUseCase,
    private val contentRemoval: ContentRemoval,
    private val previewScene: PreviewSceneUseCase,
    private val stopPreview: StopPreviewUseCase,
    private val stopPreviewWithFadeOut: StopPreviewWithFadeOutUseCase,
    observePreviewPlaybackState: ObservePreviewPlaybackStateUseCase,
    private val logger: ILogger,
) : ViewModel() {

    /**
     * `trySend` never suspends. Effects sent while nothing collects wait in the buffer, and
     * `receiveAsFlow` hands each effect to only one collector.
     */
    private val _effects = Channel<CollectionPageEffect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    private val _uiState = MutableStateFlow(CollectionPageState())
    val uiState = _uiState.asStateFlow()

    /** The latest loaded collection page; null until the first emission. */
    private val page = MutableStateFlow<CollectionPage?>(null)

    /**
     * `loadJob` is replaced on every accepted `load`. `collectionDownloadJob` only exists to
     * ignore repeated collection-download taps while one is queueing.
     */
    private var loadJob: Job? = null
    private var collectionDownloadJob: Job? = null

    init {
        viewModelScope.launch {
            // This collector is never cancelled explicitly, so it lives as long as
            // `viewModelScope` does.
            observePreviewPlaybackState().collect { playbackState ->
                _uiState.update { it.copy(previewPlaybackState = playbackState) }
                // When playback ends or goes idle, the row stops showing as previewed without
                // needing a stop intent.
                if (playbackState == PlaybackState.IDLE || playbackState == PlaybackState.COMPLETED) {
                    _uiState.update { it.copy(previewSceneId = null) }
                }
            }
        }
    }

    fun handleIntent(intent: CollectionPageIntent) {
        when (intent) {
            is CollectionPageIntent.Load ->
                load(intent.collectionId, intent.openedFrom)

            is CollectionPageIntent.OnSelectScene ->
                onSelectScene(intent.sceneId)

            is CollectionPageIntent.OnPlayScenePreview ->
                playPreview(intent.sceneId)

            // The id is cleared first so the row stops showing as previewed even while the
            // fade-out is still playing. Later playback states still arrive through the `init`
            // collector.
            CollectionPageIntent.OnStopScenePreview -> {
                _uiState.update { it.copy(previewSceneId = null) }
                stopPreviewWithFadeOut()
            }

            is CollectionPageIntent.OnDownloadScene ->
                downloadScene(intent.sceneId)

            CollectionPageIntent.OnDownloadCollection ->
                downloadCollection()

            is CollectionPageIntent.OnRemoveSceneClick ->
                onRemoveSceneClick(intent.sceneId)

            // The receiver is the state read before the dialog closes, so `sceneToRemove` and
            // `removeScenePlaylistChoice` still hold their values after `closeRemoveSceneDialog`
            // nulls them in the flow. If no scene is pending, nothing is removed.
            CollectionPageIntent.OnConfirmRemoveScene ->
                with(_uiState.value) {
                    closeRemoveSceneDialog()
                    sceneToRemove?.let { removeScene(it.id, removeScenePlaylistChoice) }
                }

            is CollectionPageIntent.OnAlsoRemoveFromPlaylistsChange ->
                _uiState.update { s -> s.copy(removeScenePlaylistChoice = s.removeScenePlaylistChoice?.copy(isChecked = intent.checked)) }

            CollectionPageIntent.OnDismissRemoveDialog -> closeRemoveSceneDialog()

            CollectionPageIntent.OnOpenWorldsClick ->
                _effects.trySend(CollectionPageEffect.NavigateToSubscription)
        }
    }

    // ---- Load ---------------------------------------------------------------

    private fun load(collectionId: String, openedFrom: CollectionViewSource?) {
        // Loading the same id again is ignored unless `openedFrom` is given, which forces a fresh
        // observation of the same collection.
        if (_uiState.value.collectionId == collectionId && openedFrom == null) return

        // Cancelling the old job also cancels its child `observeDownloadSize`, because that
        // coroutine is launched inside it.
        loadJob?.cancel()
        // Switching to another collection wipes the page and state but keeps
        // `previewPlaybackState`, since the `init` collector only writes when playback changes. A
        // reload of the same id keeps the current content on screen until the new emission lands.
        if (_uiState.value.collectionId != collectionId) {
            page.value = null
            _uiState.update { CollectionPageState(collectionId = collectionId, previewPlaybackState = it.previewPlaybackState) }
        }
        loadJob = viewModelScope.launch {
            // The child launch runs alongside the page collection, and both stop together when
            // `loadJob` is cancelled.
            launch { observeDownloadSize() }
            observeCollectionPage(collectionId, openedFrom).collect { loaded ->
                page.value = loaded
                _uiState.update { state -> state.withPage(loaded) }
            }
        }
    }

    /** Recomputes the download size whenever the downloadable scene set changes. */
    private suspend fun observeDownloadSize() {
        // `distinctUntilChanged` on the (ids, entitlement) pair skips re-emissions that change
        // nothing, and `collectLatest` abandons an unfinished calculation when a new pair arrives.
        // Empty ids or a failed calculation leave the old `downloadSize` in place.
        // `downloadSizeBytes` then ignores it because its ids no longer match. Example: a size is
        // fetched for [a, b], then b gets installed and the ids become [a]; the byte count reads
        // null until the size for [a] lands.
        page
            .filterNotNull()
            .map { it.collection?.downloadableSceneIds.orEmpty() to it.hasOpenWorlds }
            .distinctUntilChanged()
            .collectLatest { (sceneIds, hasOpenWorlds) ->
                if (sceneIds.isEmpty()) return@collectLatest
                // A failed calculation is already logged by `sizeOf`, so the state is simply left
                // as it was.
                val bytes = sizeOf(sceneIds) ?: return@collectLatest
                _uiState.update {
                    it.copy(
                        downloadSize = CollectionDownloadSize(
                            sceneIds = sceneIds,
                            hasOpenWorlds = hasOpenWorlds,
                            bytes = bytes,
                        ),
                    )
                }
            }
    }

    /** Download size of the given scenes in bytes, or null when the calculation fails. */
    private suspend fun sizeOf(sceneIds: List<String>): Long? =
        when (val result = calculateDownloadSize(sceneIds)) {
            is Result.Success -> result.data
            is Result.Error -> {
                logger.w(TAG, "Collection download size calc failed: ${result.error}")
                null
            }
        }

    // ---- Downloads ----------------------------------------------------------

    /** Queues a single scene of the loaded page for download, without a collection context. */
    private fun downloadScene(sceneId: String) {
        // Taps before the first page arrives are dropped.
        val loaded = page.value ?: return
        viewModelScope.launch {
            // The update check runs inside the coroutine because `showSnackbar` suspends while
            // resolving the string.
            if (isBlockedByPendingUpdate(loaded)) return@launch
            val scene = loaded.sceneOrNull(sceneId) ?: return@launch
            queueContentForDownload.queueScenes(scenes = listOf(scene), downloadSource = DownloadSource.COLLECTION_PAGE)
        }
    }

    /**
     * Queues every downloadable scene of the loaded collection as one collection download.
     * Uses the already calculated download size when available. Taps are ignored while a
     * previous queue job is still active.
     */
    private fun downloadCollection() {
        // Returns when there is no page, no collection or nothing downloadable, so the queue is
        // never called with an empty list.
        val loaded = page.value
        val collection = loaded?.collection
        val ids = collection?.downloadableSceneIds.orEmpty()
        val canDownload = collection != null && ids.isNotEmpty()
        if (loaded == null || !canDownload) return
        // A second tap while the previous queue job runs is ignored, which keeps a collection from
        // being queued twice concurrently.
        if (collectionDownloadJob?.isActive == true) return

        collectionDownloadJob = viewModelScope.launch {
            if (isBlockedByPendingUpdate(loaded)) return@launch
            // The fallback order is: the cached size if it still matches the current ids and
            // entitlement, then a fresh calculation, then 0 when that fails.
            val sizeBytes = _uiState.value.downloadSizeBytes ?: sizeOf(ids) ?: 0L
            // Collection scene order, not downloadable ID order.
            val scenes = collection.scenes.filter { it.id in ids }
            queueContentForDownload.queueScenes(
                scenes = scenes,
                downloadSource = DownloadSource.COLLECTION_PAGE,
                collection = CollectionDownloadContext(
                    collectionId = collection.id,
                    collectionName = collection.displayName,
                    downloadSizeBytes = sizeBytes,
                ),
            )
        }
    }

    /** Shows the update-required snackbar when an update is pending and reports whether downloads are blocked. */
    private suspend fun isBlockedByPendingUpdate(loaded: CollectionPage): Boolean {
        // The snackbar is shown and the pending flag is returned in one step, so every download
        // path reports the block the same way.
        if (loaded.isUpdatePending) {
            showSnackbar(Res.string.discover_message_update_required)
        }
        return loaded.isUpdatePending
    }

    // ---- Navigation ---------------------------------------------------------

    private fun onSelectScene(sceneId: String) {
        // Navigation to the player happens only after the scene is selected successfully; a
        // failure shows a snackbar instead.
        viewModelScope.launch {
            when (selectScene(sceneId)) {
                is Result.Success -> _effects.trySend(CollectionPageEffect.NavigateToImmersivePlayer)
                is Result.Error -> showSnackbar(Res.string.common_error_selecting_scene)
            }
        }
    }

    // ---- Remove -------------------------------------------------------------

    /** Opens the remove dialog once the playlist removal choice is loaded; disabled in demo mode. */
    private fun onRemoveSceneClick(sceneId: String) {
        val loaded = page.value
        // In demo mode no dialog opens, even before any page has loaded a true flag. A null page
        // lets the click through.
        if (loaded?.isDemoMode == true) {
            viewModelScope.launch { showSnackbar(Res.string.common_message_demo_mode_feature_disabled) }
            return
        }
        // The title falls back to an empty string when the id is not among the current scenes.
        val title = _uiState.value.scenes.find { it.id == sceneId }?.name ?: ""
        viewModelScope.launch {
            // The dialog appears only after the playlist choice is fetched, and both fields are
            // set in one update so the dialog never shows without its choice.
            val choice = contentRemoval.scenePlaylistChoice(sceneId)
            _uiState.update { it.copy(sceneToRemove = SceneToRemove(sceneId, title), removeScenePlaylistChoice = choice) }
        }
    }

    /**
     * Both fields are cleared together, so `OnAlsoRemoveFromPlaylistsChange` does nothing once the
     * dialog is closed.
     */
    private fun closeRemoveSceneDialog() {
        _uiState.update { it.copy(sceneToRemove = null, removeScenePlaylistChoice = null) }
    }

    /**
     * The removal runs in `viewModelScope` and reports back only through `removalCallbacks`.
     */
    private fun removeScene(sceneId: String, choice: PlaylistRemovalChoice?) =
        contentRemoval.removeScene(viewModelScope, sceneId, choice, removalCallbacks)

    /**
     * The spinner flag and messages are routed into state and effects, so `ContentRemoval` never
     * touches this view model's flows directly.
     */
    private val removalCallbacks = RemovalCallbacks(
        onSpinnerChange = { value -> _uiState.update { it.copy(showRemovalSpinner = value) } },
        onMessage = { message -> _effects.trySend(CollectionPageEffect.ShowSnackbar(SnackbarEvent(message))) },
    )

    // ---- Preview ------------------------------------------------------------

    private fun playPreview(sceneId: String) {
        // A preview is started only for a scene present on the loaded page, with that scene's own
        // preview URL.
        val loaded = page.value ?: return
        val scene = loaded.sceneOrNull(sceneId) ?: return

        viewModelScope.launch {
            try {
                when (
                    val result = previewScene(
                        sceneId = scene.id,
                        audioPreviewUrl = scene.audioPreviewUrl,
                        source = PreviewSource.COLLECTION_PAGE,
                    )
                ) {
                    is Result.Success -> {
                        // The id is set only after the preview starts successfully, so a failed
                        // start never marks a row as previewed.
                        _uiState.update { it.copy(previewSceneId = sceneId) }
                    }
                    is Result.Error ->
                        _effects.trySend(
                            CollectionPageEffect.ShowSnackbar(
                                SnackbarEvent(mapPreviewStartErrorToMessage(result.error)),
                            ),
                        )
                }
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so that leaving the scope is not logged as a failed
                // preview.
                throw exception
            } catch (exception: Exception) {
                // An unexpected exception is logged, playback is stopped and the preview id is
                // cleared, so the row does not stay marked.
                logger.e(TAG, "Scene preview failed for id=$sceneId", exception)
                // runCatching keeps a failing stop from skipping the previewSceneId reset
                // below.
                runCatching { stopPreview() }
                    .onFailure { e -> logger.w(TAG, "Scene preview cleanup failed for id=$sceneId", e) }
                _uiState.update { it.copy(previewSceneId = null) }
            }
        }
    }

    // ---- Snackbar + cleanup -------------------------------------------------

    private suspend fun showSnackbar(message: StringResource) {
        // `getString` suspends to resolve the resource, which is why this helper and its callers
        // must run in a coroutine.
        val resolved = getString(message)
        _effects.trySend(CollectionPageEffect.ShowSnackbar(SnackbarEvent(resolved)))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any preview still fading in or playing when the view model is discarded.
        stopPreviewWithFadeOut()
    }

    private companion object {
        const val TAG = "CollectionPageViewModel"
    }
}

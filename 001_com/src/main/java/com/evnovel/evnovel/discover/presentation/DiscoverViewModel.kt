/*
 * Drives a discover screen that lists scenes, ambience effects and one-shot effects, and lets the
 * user filter, group, download, preview and remove them and add effects to scenes. UI actions
 * arrive through handleIntent, screen data lives in one DiscoverState held in a MutableStateFlow,
 * and one-off actions such as snackbars, navigation and scrolling go out through a buffered effect
 * channel. The init block starts long-running collectors that fold catalog, locale, tutorial,
 * playback, membership and download-size flows into that state. Some of those collectors are
 * separate classes handed this view model, which is why state, _effects, several use-case groups
 * and the grouping and tutorial helpers are internal.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.analytics.domain.PreviewSource
import com.evnovel.evnovel.audioPlayer.domain.PreviewTransitionPolicy
import com.evnovel.evnovel.audioPlayer.domain.useCase.PreviewSceneUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewPlaybackStateUseCase
import com.evnovel.evnovel.audioPlayer.presentation.mapPreviewStartErrorToMessage
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.core.domain.collections.orderCollections
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.domain.filters.FilterState
import com.evnovel.evnovel.core.domain.filters.FilterType
import com.evnovel.evnovel.core.domain.filters.updateFilters
import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.domain.openWorlds.needsOpenWorlds
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.core.presentation.RemovalCallbacks
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.presentation.util.delayForSmoothSpotlightScroll
import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.discover.domain.DiscoverContentUseCases
import com.evnovel.evnovel.discover.domain.DiscoverDownloadUseCases
import com.evnovel.evnovel.discover.domain.DiscoverSceneUseCases
import com.evnovel.evnovel.discover.domain.DiscoverTutorialUseCases
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.presentation.models.AmbienceGroup
import com.evnovel.evnovel.discover.presentation.models.OneShotGroup
import com.evnovel.evnovel.discover.presentation.models.SceneGroup
import com.evnovel.evnovel.downloader.domain.DownloaderCommand
import com.evnovel.evnovel.downloader.domain.model.CollectionDownloadContext
import com.evnovel.evnovel.downloader.presentation.updatesQueueTitle
import com.evnovel.evnovel.inventory.domain.useCase.CalculateDownloadSizeUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryVersionUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsTotalSizeUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.spotlight.ISpotlightService
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_download_error
import tortenix.composeapp.generated.resources.common_error_selecting_scene
import tortenix.composeapp.generated.resources.common_label_free
import tortenix.composeapp.generated.resources.common_message_ambience_added_all
import tortenix.composeapp.generated.resources.common_message_ambience_added_current
import tortenix.composeapp.generated.resources.common_message_demo_mode_feature_disabled
import tortenix.composeapp.generated.resources.common_message_one_shot_added_all
import tortenix.composeapp.generated.resources.common_message_one_shot_added_current
import tortenix.composeapp.generated.resources.discover_message_update_required
import tortenix.composeapp.generated.resources.tutorial_message_you_can_access_tutorial_from_profile
import org.jetbrains.compose.resources.StringResource

/**
 * Receives its use cases grouped by area (content, scene, download, tutorial) plus single-purpose
 * preview, inventory and queue use cases. The content, download and tutorial groups are internal
 * so the collector classes built in init can reach them.
 */
class DiscoverViewModel internal constructor(
    internal val contentUseCases: DiscoverContentUseCases,
    private val sceneUseCases: DiscoverSceneUseCases,
    internal val downloadUseCases: DiscoverDownloadUseCases,
    internal val tutorialUseCases: DiscoverTutorialUseCases,
    private val spotlightService: ISpotlightService,
    private val previewSceneUseCase: PreviewSceneUseCase,
    private val stopPreviewUseCase: StopPreviewUseCase,
    private val stopPreviewWithFadeOutUseCase: StopPreviewWithFadeOutUseCase,
    private val observePreviewPlaybackStateUseCase: ObservePreviewPlaybackStateUseCase,
    private val logger: ILogger,
    private val calculateDownloadSizeUseCase: CalculateDownloadSizeUseCase,
    private val observeInventoryVersionUseCase: ObserveInventoryVersionUseCase,
    private val observeQueuedDownloadsTotalSizeUseCase: ObserveQueuedDownloadsTotalSizeUseCase,
    private val contentRemoval: ContentRemoval,
) : ViewModel() {

    /**
     * The single source of screen state; every change replaces the whole DiscoverState with a
     * copy, so readers of uiState always see a complete snapshot.
     */
    private val _uiState = MutableStateFlow(DiscoverState())
    val uiState: StateFlow<DiscoverState> = _uiState.asStateFlow()

    /**
     * Screen Y of the visible list centre, reported by the UI through OnUpdateVisibleCenterY and
     * stays 0 until the first report. scrollToTutorialScene measures its scroll distance from this
     * value.
     */
    private var visibleCenterY: Float = 0f

    /**
     * BUFFERED gives the channel the default buffer, so trySend returns at once, and an effect
     * sent while the buffer is full is dropped rather than suspending the caller. Internal so the
     * collector classes can emit effects too.
     */
    internal val _effects = Channel<DiscoverEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to exactly one collector, so an effect is consumed once even
     * if the UI resubscribes.
     */
    val effects: Flow<DiscoverEffect> = _effects.receiveAsFlow()

    /**
     * Shared with ContentRemoval for scenes and sound effects alike: the first callback toggles
     * the removal spinner, the second turns a result message into a snackbar.
     */
    private val removalCallbacks = RemovalCallbacks(
        { shown -> state = state.copy(showRemovalSpinner = shown) },
        { message ->
            _effects.trySend(DiscoverEffect.ShowSnackbar(SnackbarEvent(message)))
        },
    )

    /**
     * Internal read/write view over _uiState.value so this class and its collectors can write
     * state = state.copy(...). Coroutines here run in viewModelScope on the main dispatcher, and
     * each update copies whatever value is current at that moment.
     */
    internal var state
        get() = _uiState.value
        set(value) {
            _uiState.value = value
        }

    /**
     * Each flow gets its own coroutine because collect never returns while its flow is active;
     * putting two collects in one launch would leave the second one never running.
     */
    init {
        viewModelScope.launch {
            // Mirrors the global demo-mode flag so the remove dialogs and demo-only feature clicks
            // can show the demo snackbar instead of acting.
            DemoModeManager.isDemoMode.collect {
                state = state.copy(isDemoMode = it)
            }
        }

        viewModelScope.launch {
            // Keeps the unread announcements badge count current.
            contentUseCases.observeUnreadAnnouncementsCount().collect { count ->
                state = state.copy(unreadAnnouncementsCount = count)
            }
        }

        viewModelScope.launch {
            // Catalog data combined with the effective language tag; see observeDiscoverData.
            observeDiscoverData()
        }

        viewModelScope.launch {
            // The collector gets this view model and writes the collection results back into state
            // itself.
            contentUseCases.observeDiscoverCollections().collect(DiscoverCollectionsCollector(this@DiscoverViewModel))
        }

        // Any selected scene enables adding effects to the current scene.
        viewModelScope.launch {
            sceneUseCases.observeSelectedScene()
                .map { scene -> scene != null }
                .collect { isSceneSelected ->
                    state = state.copy(isSceneSelected = isSceneSelected)
                }
        }

        viewModelScope.launch {
            // Stores two ID sets: effects in the current scene and effects in all scenes.
            sceneUseCases.observeSfxSceneMembership().collect { membership ->
                state = state.copy(
                    sfxIdsInCurrentScene = membership.inCurrentScene,
                    sfxIdsInAllScenes = membership.inAllScenes
                )
            }
        }

        viewModelScope.launch {
            // Keeps previewSceneId and previewPlaybackState in step with the player.
            observeAudioPlayerState()
        }

        viewModelScope.launch {
            // Each tutorial step resets the scenes tab or scrolls to the tutorial scene, then the
            // state is stored for the dialogs and overlays.
            tutorialUseCases.observeTutorialState().collect(DiscoverTutorialCollector(this@DiscoverViewModel))
        }
        // These two helpers launch their own coroutines, so they can be called directly instead of
        // inside a launch.
        observeFilteredDownloadSize()
        observeQueuedDownloadsTotal()
    }

    private fun observeQueuedDownloadsTotal() {
        viewModelScope.launch {
            // Total byte size of everything queued, stored for display.
            observeQueuedDownloadsTotalSizeUseCase().collect { totalBytes ->
                state = state.copy(queuedDownloadsTotalBytes = totalBytes)
            }
        }
    }

    private fun observeFilteredDownloadSize() {
        viewModelScope.launch {
            // Watches the whole UI state together with the inventory version. It uses
            // FILTER_DEBOUNCE_MS as the debounce interval and calculateFilteredSize to compute
            // sizes, and stores each resulting byte count.
            observeDiscoverFilteredDownloadSizeBytes(
                _uiState,
                observeInventoryVersionUseCase(),
                FILTER_DEBOUNCE_MS,
                ::calculateFilteredSize,
            ).collect { sizeBytes ->
                state = state.copy(filteredDownloadSizeBytes = sizeBytes)
            }
        }
    }

    /**
     * Sizes only the tab named by ids.tabIndex; the other two ID lists are sent empty. For
     * example, with tabIndex 1 and three ambience IDs, the use case gets ([], those three, []). An
     * unknown index sends three empty lists.
     */
    internal suspend fun calculateFilteredSize(ids: DiscoverFilteredTabIds): Long {
        val sceneIds = if (ids.tabIndex == TAB_SCENES) ids.sceneIds.toList() else emptyList()
        val ambienceIds = if (ids.tabIndex == TAB_AMBIENCES) ids.ambienceIds.toList() else emptyList()
        val oneShotIds = if (ids.tabIndex == TAB_ONE_SHOTS) ids.oneShotIds.toList() else emptyList()

        // A failed calculation is logged and reported as 0 bytes, so the UI shows zero instead of
        // an error.
        return when (val result = calculateDownloadSizeUseCase(sceneIds, ambienceIds, oneShotIds)) {
            is Result.Success -> result.data
            is Result.Error -> {
                logger.w(TAG, "Filtered download size calc failed: ${result.error}")
                0L
            }
        }
    }

    /**
     * Single entry point for UI events, dispatched first by intent family and then by specific
     * intent. Tab selection, filtering, dialog closing and downloader commands update state before
     * returning. Branches that call launch finish later, so their state changes and effects arrive
     * after this call.
     */
    fun handleIntent(intent: DiscoverIntent) {
        when (intent) {
            is DiscoverIntent.Download -> {
                when (intent) {
                    is DiscoverIntent.Download.OnDownloadBulkScenes -> {
                        // A confirm from the mixed free/premium dialog (onlyFree) reuses the
                        // collection stored when that dialog opened. Any other bulk request takes
                        // the collection from the intent.
                        val collection = if (intent.onlyFree) state.pendingBulkDownloadCollection
                        else intent.collection
                        // The queue lambda filters state.scenes again when it runs, so it queues
                        // the scenes present at that moment, tagged with the collection's id and
                        // display name when there is a collection.
                        viewModelScope.launch {
                            handleBulkDownloadLogic(
                                itemIds = intent.sceneIds,
                                items = state.scenes,
                                getItemId = { it.id },
                                isPremiumCheck = { it.isPremium },
                                isDownloadedCheck = { it.isDownloaded },
                                onlyFree = intent.onlyFree,
                                pendingCollection = collection,
                                downloadAction = { ids ->
                                    downloadUseCases.queueContentForDownload.queueScenes(
                                        state.scenes.filter { it.id in ids },
                                        intent.downloadSource,
                                        collection?.let { CollectionDownloadContext(it.id, it.displayName) },
                                    )
                                }
                            )
                        }
                    }

                    is DiscoverIntent.Download.OnDownloadBulkAmbiences -> {
                        // Same gate and premium handling as scenes, but without a collection
                        // context.
                        viewModelScope.launch {
                            handleBulkDownloadLogic(
                                itemIds = intent.soundEffectIds,
                                items = state.ambiences,
                                getItemId = { it.id },
                                isPremiumCheck = { it.isPremium },
                                isDownloadedCheck = { it.isDownloaded },
                                onlyFree = intent.onlyFree,
                                downloadAction = { ids ->
                                    downloadUseCases.queueContentForDownload.queueAmbiences(
                                        state.ambiences.filter { it.id in ids },
                                        intent.downloadSource,
                                    )
                                }
                            )
                        }
                    }

                    is DiscoverIntent.Download.OnDownloadBulkOneShots -> {
                        viewModelScope.launch {
                            handleBulkDownloadLogic(
                                itemIds = intent.soundEffectIds,
                                items = state.oneShots,
                                getItemId = { it.id },
                                isPremiumCheck = { it.isPremium },
                                isDownloadedCheck = { it.isDownloaded },
                                onlyFree = intent.onlyFree,
                                downloadAction = { ids ->
                                    downloadUseCases.queueContentForDownload.queueOneShots(
                                        state.oneShots.filter { it.id in ids },
                                        intent.downloadSource,
                                    )
                                }
                            )
                        }
                    }

                    is DiscoverIntent.Download.OnDownloadSoundEffectClick -> {
                        // Looks the ID up in ambiences first. An ID found in both lists is queued
                        // only as an ambience, and an ID in neither list queues nothing.
                        viewModelScope.launch {
                            val id = intent.soundEffectId
                            val ambience = state.ambiences.find { it.id == id }
                            val oneShot = state.oneShots.find { it.id == id }

                            if (ambience != null) {
                                downloadUseCases.queueContentForDownload.queueAmbiences(
                                    listOf(ambience),
                                    DownloadSource.DISCOVER_AMBIENCE_CARD,
                                )
                            } else if (oneShot != null) {
                                downloadUseCases.queueContentForDownload.queueOneShots(
                                    listOf(oneShot),
                                    DownloadSource.DISCOVER_ONE_SHOT_CARD,
                                )
                            }
                        }
                    }

                    // Downloader commands are passed straight through without launching a
                    // coroutine.
                    DiscoverIntent.Download.OnClearDownloadQueueClick -> {
                        downloadUseCases.executeDownloaderCommand(DownloaderCommand.ClearDownloadQueue)
                    }

                    is DiscoverIntent.Download.OnCancelDownloadClick -> {
                        downloadUseCases.executeDownloaderCommand(
                            DownloaderCommand.CancelDownload(
                                intent.itemId
                            )
                        )
                    }

                    is DiscoverIntent.Download.OnRetryDownloadClick -> {
                        downloadUseCases.executeDownloaderCommand(
                            DownloaderCommand.RetryDownload(
                                intent.itemId
                            )
                        )
                    }

                    is DiscoverIntent.Download.OnDownloadScene -> onDownloadScene(intent.sceneId)
                }
            }

            is DiscoverIntent.Filtering -> {
                when (intent) {
                    is DiscoverIntent.Filtering.OnSelectTab -> {
                        // Only moves the tab. Filters stay per tab, and the filtered-size
                        // calculation sizes only the ID set of the tab index it gets.
                        state = state.copy(selectedTabIndex = intent.index)
                    }

                    is DiscoverIntent.Filtering.OnSelectSceneFilter -> {
                        // Each tab has its own filter list, filtered ID set and grouped list,
                        // updated by its own helper.
                        updateSceneFilters(intent.filter)
                    }

                    is DiscoverIntent.Filtering.OnSelectAmbienceFilter -> {
                        updateAmbienceFilters(intent.filter)
                    }

                    is DiscoverIntent.Filtering.OnSelectOneShotFilter -> {
                        updateOneShotFilters(intent.filter)
                    }
                }
            }

            is DiscoverIntent.Tutorial -> {
                when (intent) {
                    DiscoverIntent.Tutorial.OnNextTutorialStep -> {
                        // Tutorial progress lives in the tutorial use cases; this view model sees
                        // it again through the tutorial collector started in init.
                        tutorialUseCases.executeTutorialCommand.invoke(TutorialCommand.MoveToNextTutorialStep)
                    }

                    is DiscoverIntent.Tutorial.OnSetTutorialExitDialog -> {
                        tutorialUseCases.executeTutorialCommand.invoke(
                            TutorialCommand.SetTutorialExitDialog(
                                intent.showDialog
                            )
                        )
                    }

                    DiscoverIntent.Tutorial.OnExitTutorial -> {
                        exitTutorial()
                    }

                    is DiscoverIntent.Tutorial.OnSetTutorialStep -> {
                        tutorialUseCases.executeTutorialCommand.invoke(TutorialCommand.SetTutorialStep(intent.step))
                    }

                    is DiscoverIntent.Tutorial.OnUpdateVisibleCenterY -> {
                        // Kept only in a field, not in state, because it just feeds scroll
                        // arithmetic and the UI does not render it.
                        visibleCenterY = intent.value
                    }
                }
            }

            is DiscoverIntent.Scene -> {
                when (intent) {
                    is DiscoverIntent.Scene.OnSelectScene -> {
                        selectScene(intent.sceneId)
                    }

                    is DiscoverIntent.Scene.OnPlayScenePreview -> onPlayScenePreview(intent.sceneId)

                    DiscoverIntent.Scene.OnStopScenePreview -> {
                        // previewSceneId is cleared before the fade-out starts, so the card stops
                        // showing as previewing straight away instead of after the fade.
                        state = state.copy(previewSceneId = null)
                        stopPreviewWithFadeOutUseCase()
                    }

                    is DiscoverIntent.Scene.AddAmbienceToCurrentScene ->
                        addSfxToScene(intent.ambienceId, sceneUseCases.addAmbienceToCurrentScene::invoke, Res.string.common_message_ambience_added_current)

                    is DiscoverIntent.Scene.AddAmbienceToAllScenes ->
                        addSfxToScene(intent.ambienceId, sceneUseCases.addAmbienceToAllScenes::invoke, Res.string.common_message_ambience_added_all)

                    is DiscoverIntent.Scene.AddOneShotToCurrentScene ->
                        addSfxToScene(intent.oneShotId, sceneUseCases.addOneShotToCurrentScene::invoke, Res.string.common_message_one_shot_added_current)

                    is DiscoverIntent.Scene.AddOneShotToAllScenes ->
                        addSfxToScene(intent.oneShotId, sceneUseCases.addOneShotToAllScenes::invoke, Res.string.common_message_one_shot_added_all)
                }
            }

            is DiscoverIntent.Dialog -> {
                when (intent) {
                    DiscoverIntent.Dialog.OnDismissUpdateDialog -> {
                        // Dismiss and reopen only flip the stored dismissed flag; whether the
                        // dialog shows depends on that stored value coming back through the data
                        // flow.
                        viewModelScope.launch {
                            downloadUseCases.setIsUpdateDialogDismissed(true)
                        }
                    }

                    DiscoverIntent.Dialog.OnUpdateIconClick -> {
                        viewModelScope.launch {
                            downloadUseCases.setIsUpdateDialogDismissed(false)
                        }
                    }

                    DiscoverIntent.Dialog.OnUpdateInventoryClick -> {
                        viewModelScope.launch {
                            // The dialog is marked dismissed before the update is queued, so it
                            // closes even if queueing fails; downloadUpdate shows the error
                            // snackbar in that case.
                            downloadUseCases.setIsUpdateDialogDismissed(true)
                            downloadUpdate()
                        }
                    }

                    DiscoverIntent.Dialog.OnDismissMixedDownloadDialog -> {
                        // Dismissing drops the pending IDs and collection so a later onlyFree
                        // confirm cannot reuse them.
                        state = state.copy(
                            showMixedAlertDialog = false,
                            pendingBulkDownloadIds = emptyList(),
                            pendingBulkDownloadCollection = null
                        )
                    }

                    is DiscoverIntent.Dialog.OnShowRemoveSceneDialog -> showRemoveDialog(intent.sceneId)

                    DiscoverIntent.Dialog.OnConfirmRemoveScene -> {
                        // Reads the scene ID and playlist choice before closeRemoveSceneDialog
                        // clears them. Calling close first would remove nothing.
                        state.sceneIdToRemove?.let { removeScene(it, state.removeScenePlaylistChoice) }
                        closeRemoveSceneDialog()
                    }

                    is DiscoverIntent.Dialog.OnAlsoRemoveFromPlaylistsChange -> {
                        // The copy runs only when a choice exists; with no choice the checkbox
                        // change is ignored and the choice stays null.
                        state = state.copy(
                            removeScenePlaylistChoice = state.removeScenePlaylistChoice?.copy(isChecked = intent.checked)
                        )
                    }

                    DiscoverIntent.Dialog.OnDismissRemoveDialog -> closeRemoveSceneDialog()

                    is DiscoverIntent.Dialog.OnShowRemoveSoundEffectDialog -> {
                        showRemoveSfxDialog(intent.soundEffect)
                    }

                    DiscoverIntent.Dialog.OnConfirmRemoveSoundEffect -> {
                        // Effect and choice are captured before closeRemoveSfxDialog clears them,
                        // and removal then runs on the captured values.
                        val effect = state.soundEffectToRemove
                        val choice = state.removeSoundEffectPlaylistChoice
                        closeRemoveSfxDialog()
                        if (effect != null) {
                            contentRemoval.removeEffect(viewModelScope, effect, choice, removalCallbacks)
                        }
                    }

                    is DiscoverIntent.Dialog.OnAlsoRemoveSoundEffectFromPlaylistsChange -> {
                        state = state.copy(
                            removeSoundEffectPlaylistChoice =
                                state.removeSoundEffectPlaylistChoice?.copy(isChecked = intent.checked)
                        )
                    }

                    DiscoverIntent.Dialog.OnDismissRemoveSoundEffectDialog -> closeRemoveSfxDialog()
                    DiscoverIntent.Dialog.OnDismissNoInternetDialog -> {
                        // These flags belong to tutorial state, so dismissing them is a tutorial
                        // command rather than a local state change.
                        tutorialUseCases.executeTutorialCommand.invoke(TutorialCommand.SetShowNoInternetDialog(false))
                    }

                    DiscoverIntent.Dialog.OnDismissTutorialUpdateDialog -> {
                        tutorialUseCases.executeTutorialCommand.invoke(TutorialCommand.SetShowUpdateRequiredDialog(false))
                    }

                    DiscoverIntent.Dialog.OnDismissClearDownloadsDialog -> {
                        tutorialUseCases.executeTutorialCommand.invoke(TutorialCommand.SetShowClearDownloadsDialog(false))
                    }

                    DiscoverIntent.Dialog.OnDismissLocationAmbienceDialog -> {
                        tutorialUseCases.executeTutorialCommand.invoke(TutorialCommand.DismissLocationAmbienceDialog)
                    }
                }
            }

            // Demo-restricted features only explain themselves through a snackbar.
            DiscoverIntent.OnDemoModeFeatureClicked -> showDemoSnackbar()
        }
    }

    private suspend fun observeDiscoverData() {
        // Re-emits whenever either the catalog data or the language tag changes, so localized text
        // is rebuilt after a locale switch as well as after a data change.
        combine(
            contentUseCases.observeDiscoverData(),
            AppLocale.effectiveLanguageTagFlow
        ) { data, languageTag ->
            data to languageTag
        }.collect(DiscoverDataCollector(Ref.ObjectRef(), Ref.IntRef(), this, Ref.IntRef(), Ref.IntRef()))
    }

    private suspend fun observeAudioPlayerState() {
        observePreviewPlaybackStateUseCase().collect { playbackState ->
            state = state.copy(
                previewSceneId = PreviewTransitionPolicy.resolvePreviewSceneIdOnPlaybackEvent(state.previewSceneId, playbackState),
                previewPlaybackState = playbackState
            )
        }
    }

    /** Groups by raw key [K], sorts within groups by [sortItemsBy], then converts to [G] via [createGroup], and orders groups via [orderGroups]. */
    private fun <T, K, G> groupAndSort(
        items: List<T>,
        groupBy: (T) -> K,
        sortItemsBy: (T) -> Long,
        createGroup: (K, List<T>) -> G,
        orderGroups: (List<G>) -> List<G>,
    ): List<G> {
        // Kotlin's groupBy keeps keys in order of first appearance, but that order does not matter
        // because orderGroups sets the final group order.
        val grouped = items.groupBy(groupBy)
        // Items are sorted within each group before the group object is built, so a group's list
        // is already in sortOrder.
        val groups = grouped.map { (key, groupItems) ->
            createGroup(key, groupItems.sortedBy(sortItemsBy))
        }
        return orderGroups(groups)
    }

    /**
     * The showcase IDs default to the current state value, read at call time; callers with newer
     * IDs not yet stored can pass them in.
     */
    internal fun groupScenes(
        scenes: List<DiscoverScene>,
        showcaseCollectionIds: List<String> = state.showcaseCollectionIds,
    ): List<SceneGroup> = groupAndSort(
        items = scenes,
        groupBy = { scene -> scene.sceneCollection },
        sortItemsBy = { it.sortOrder },
        createGroup = ::SceneGroup,
        orderGroups = { groups ->
            orderCollections(
                groups,
                showcaseCollectionIds,
                { group -> group.collection.id },
                { group -> group.collection.sortOrder },
            )
        },
    )

    internal fun groupAmbiences(ambiences: List<DiscoverAmbienceSoundEffect>): List<AmbienceGroup> =
        groupAndSort(
            items = ambiences,
            groupBy = { it.soundEffectCategory },
            sortItemsBy = { it.sortOrder },
            createGroup = ::AmbienceGroup,
            orderGroups = { groups -> groups.sortedBy { it.category.sortOrder } },
        )

    internal fun groupOneShots(oneShots: List<DiscoverOneShotSoundEffect>): List<OneShotGroup> =
        groupAndSort(
            items = oneShots,
            groupBy = { it.soundEffectCategory },
            sortItemsBy = { it.sortOrder },
            createGroup = ::OneShotGroup,
            orderGroups = { groups -> groups.sortedBy { it.category.sortOrder } },
        )

    private fun updateSceneFilters(selectedFilter: Filter) {
        // Filters the full scene list, not the current filtered list. Each scene's tags are
        // resolved with a null locale argument and null results are dropped before matching.
        val updateResult = updateFilters(
            selectedFilter,
            state.sceneFilters,
            state.scenes,
            { resolveLocalized(it.tags, null).filterNotNull() }
        )

        // The ID set is a LinkedHashSet, which keeps the filtered order and drops duplicate IDs.
        // IDs, filter chips and groups are written in one copy, so they always describe the same
        // filter result.
        state = state.copy(
            filteredSceneIds = updateResult.filteredItems.mapTo(LinkedHashSet()) { scene -> scene.id },
            sceneFilters = updateResult.updatedFilters,
            groupedScenes = groupScenes(updateResult.filteredItems)
        )
    }

    private fun updateAmbienceFilters(selectedFilter: Filter) {
        // Same steps as the scene helper, applied to the ambience list and its filters.
        val updateResult = updateFilters(
            selectedFilter,
            state.ambienceFilters,
            state.ambiences,
            { resolveLocalized(it.tags, null).filterNotNull() }
        )

        state = state.copy(
            filteredAmbienceIds = updateResult.filteredItems.mapTo(LinkedHashSet()) { ambience -> ambience.id },
            ambienceFilters = updateResult.updatedFilters,
            groupedAmbiences = groupAmbiences(updateResult.filteredItems)
        )
    }

    private fun updateOneShotFilters(selectedFilter: Filter) {
        // Same steps as the scene helper, applied to the one-shot list and its filters.
        val updateResult = updateFilters(
            selectedFilter,
            state.oneShotFilters,
            state.oneShots,
            { resolveLocalized(it.tags, null).filterNotNull() }
        )

        state = state.copy(
            filteredOneShotIds = updateResult.filteredItems.mapTo(LinkedHashSet()) { oneShot -> oneShot.id },
            oneShotFilters = updateResult.updatedFilters,
            groupedOneShots = groupOneShots(updateResult.filteredItems)
        )
    }

    private fun removeScene(sceneId: String, playlistChoice: PlaylistRemovalChoice?) {
        // ContentRemoval runs the removal in viewModelScope and reports progress and messages
        // through removalCallbacks.
        contentRemoval.removeScene(viewModelScope, sceneId, playlistChoice, removalCallbacks)
    }

    /**
     * The result type's error side is a wildcard because only success matters. A failed add shows
     * nothing and is not logged here.
     */
    private fun addSfxToScene(
        sfxId: String,
        add: suspend (String) -> Result<Unit, *>,
        successMessage: StringResource,
    ) {
        viewModelScope.launch {
            if (add(sfxId) is Result.Success) {
                // getString suspends to load the localized resource, which is why the snackbar is
                // built inside the coroutine.
                val message = getString(successMessage)
                _effects.trySend(DiscoverEffect.ShowSnackbar(SnackbarEvent(message)))
            }
        }
    }

    private fun showDemoSnackbar() {
        viewModelScope.launch {
            val message = getString(Res.string.common_message_demo_mode_feature_disabled)
            _effects.trySend(DiscoverEffect.ShowSnackbar(SnackbarEvent(message)))
        }
    }

    /**
     * Shared gate for bulk downloads of every content type. The checks run in order: pending
     * inventory update, then free-only confirm, then premium check, then download. Only the last
     * step or the free-only branch queue anything.
     */
    private suspend fun <T> handleBulkDownloadLogic(
        itemIds: List<String>,
        items: List<T>,
        getItemId: (T) -> String,
        isPremiumCheck: (T) -> Boolean,
        isDownloadedCheck: (T) -> Boolean,
        onlyFree: Boolean,
        pendingCollection: SceneCollection? = null,
        downloadAction: suspend (List<String>) -> Unit,
    ) {
        // While an inventory update is pending, bulk downloads of every kind are blocked and only
        // a snackbar is shown.
        if (state.isInventoryUpdateAvailable) {
            val message = getString(Res.string.discover_message_update_required)
            _effects.trySend(DiscoverEffect.ShowSnackbar(SnackbarEvent(message)))
            return
        }

        // An ID counts as premium only if its item is found and isPremium is true. For example,
        // for IDs [a, b, c] where b is premium and c is not in items, premiumIds is [b] and
        // freeIds is [a, c].
        val (premiumIds, freeIds) = itemIds.partition { id ->
            val item = items.find { getItemId(it) == id }
            item?.let { isPremiumCheck(it) } == true
        }

        // The free-only confirm hides the dialog, clears the pending collection and queues just
        // the free IDs.
        if (onlyFree) {
            state = state.copy(showMixedAlertDialog = false, pendingBulkDownloadCollection = null)
            downloadAction(freeIds)
            return
        }

        // When needsOpenWorlds reports true for "has premium IDs" and the subscription flag,
        // nothing is queued and the mixed dialog is shown instead. The full ID list and collection
        // are stored for a later free-only confirm.
        if (needsOpenWorlds(premiumIds.isNotEmpty(), state.hasActiveSubscriptionEntitlement)) {
            val activeIds = state.activeDownloadIds
            // The dialog offers a free-only option only if some free ID maps to an item that is
            // neither downloaded nor already downloading. For example, if the one free item is
            // already in activeDownloadIds, this is false.
            val hasAvailableFreeContent = freeIds.any { id ->
                val item = items.find { getItemId(it) == id }
                item != null && !isDownloadedCheck(item) && id !in activeIds
            }
            state = state.copy(
                showMixedAlertDialog = true,
                freeContentInSelected = hasAvailableFreeContent,
                pendingBulkDownloadIds = itemIds,
                pendingBulkDownloadCollection = pendingCollection,
            )
            return
        }

        // All requested IDs, premium ones included, are queued when the premium check lets them
        // through.
        downloadAction(itemIds)
    }

    private suspend fun downloadUpdate() {
        // The update is queued under the title from updatesQueueTitle.
        when (val result =
            downloadUseCases.queueContentForDownload.queueUpdate(
                updatesQueueTitle(),
            )
        ) {
            is Result.Error -> {
                val message = getString(Res.string.common_error_download_error)
                _effects.trySend(DiscoverEffect.ShowSnackbar(SnackbarEvent(message)))
            }

            is Result.Success -> {
                // Success sets the dismissed flag to true again, even though the dialog intent
                // already set it before this call.
                downloadUseCases.setIsUpdateDialogDismissed(true)
            }
        }
    }

    private fun onDownloadScene(sceneId: String) {
        viewModelScope.launch {
            // The single-scene download uses the same update gate as bulk downloads, but skips the
            // premium check.
            if (state.isInventoryUpdateAvailable) {
                val message = getString(Res.string.discover_message_update_required)
                _effects.trySend(DiscoverEffect.ShowSnackbar(SnackbarEvent(message)))
                return@launch
            }

            // A scene ID not in the current list is ignored silently.
            val sceneToDownload = state.scenes.find { it.id == sceneId } ?: return@launch

            downloadUseCases.queueContentForDownload.queueScenes(
                listOf(sceneToDownload),
                DownloadSource.DISCOVER_SCENE_CARD,
            )
        }
    }

    private fun selectScene(sceneId: String) {
        viewModelScope.launch {
            when (val result = sceneUseCases.selectScene(sceneId)) {
                is Result.Success -> {
                    // Navigates to the immersive player only after the selection succeeds; a
                    // failure shows a snackbar instead.
                    _effects.trySend(DiscoverEffect.NavigateToImmersivePlayer)
                }

                is Result.Error -> {
                    val message = getString(Res.string.common_error_selecting_scene)
                    _effects.trySend(DiscoverEffect.ShowSnackbar(SnackbarEvent(message)))
                }
            }
        }
    }

    private fun onPlayScenePreview(sceneId: String) {
        viewModelScope.launch {
            // The scene must be in the current catalog state to get its preview URL; a missing
            // scene is logged and skipped.
            val scene = state.scenes.firstOrNull { it.id == sceneId } ?: run {
                logger.w(TAG, "Scene preview failed: missing catalog data for id=$sceneId")
                return@launch
            }

            // A Result.Error is a handled failure and gets a mapped snackbar. A thrown exception
            // is treated as an unknown player state: the preview is stopped and the preview ID
            // cleared.
            try {
                val previewResult = previewSceneUseCase(
                    scene.id,
                    scene.audioPreviewUrl,
                    PreviewSource.DISCOVER,
                )

                when (previewResult) {
                    is Result.Success -> {
                        // previewSceneId is set only after the preview reports success, so a
                        // failed start never marks the card as previewing.
                        state = state.copy(previewSceneId = sceneId)
                    }

                    is Result.Error -> {
                        _effects.trySend(
                            DiscoverEffect.ShowSnackbar(
                                SnackbarEvent(mapPreviewStartErrorToMessage(previewResult.error)),
                            )
                        )
                    }
                }
            } catch (cancelled: CancellationException) {
                // Cancellation is rethrown before the general catch so a cancelled coroutine stops
                // normally instead of running the stop-and-clear cleanup.
                throw cancelled
            } catch (exception: Exception) {
                logger.e(TAG, "Scene preview failed for id=$sceneId", exception)
                // Failure of the stop call is only logged, so the preview ID below is still
                // cleared.
                runCatching { stopPreviewUseCase() }.onFailure { stopError ->
                    logger.w(TAG, "Scene preview cleanup failed for id=$sceneId", stopError)
                }
                state = state.copy(previewSceneId = null)
            }
        }
    }

    private fun showRemoveDialog(sceneId: String) {
        if (state.isDemoMode) {
            showDemoSnackbar()
        } else {
            viewModelScope.launch {
                // The dialog opens only after the playlist choice has been loaded, so it appears
                // with its checkbox state already set.
                val choice = contentRemoval.scenePlaylistChoice(sceneId)
                state = state.copy(
                    showRemoveDialog = true,
                    sceneIdToRemove = sceneId,
                    removeScenePlaylistChoice = choice,
                )
            }
        }
    }

    private fun closeRemoveSceneDialog() {
        // Clears the ID and choice along with the visibility flag so a later confirm cannot act on
        // a stale scene.
        state = state.copy(
            showRemoveDialog = false,
            sceneIdToRemove = null,
            removeScenePlaylistChoice = null,
        )
    }

    private fun showRemoveSfxDialog(soundEffect: SoundEffectToRemove) {
        if (state.isDemoMode) {
            showDemoSnackbar()
        } else {
            viewModelScope.launch {
                // Sets only the effect and its choice; no separate visibility flag is set here.
                val choice = contentRemoval.effectPlaylistChoice(soundEffect)
                state = state.copy(
                    soundEffectToRemove = soundEffect,
                    removeSoundEffectPlaylistChoice = choice
                )
            }
        }
    }

    private fun closeRemoveSfxDialog() {
        state = state.copy(
            soundEffectToRemove = null,
            removeSoundEffectPlaylistChoice = null
        )
    }

    private fun exitTutorial() {
        viewModelScope.launch {
            // The exit command runs before the hint snackbar, so the hint appears after the
            // tutorial has ended.
            tutorialUseCases.executeTutorialCommand.invoke(TutorialCommand.ExitTutorial)

            val message = getString(Res.string.tutorial_message_you_can_access_tutorial_from_profile)
            _effects.trySend(DiscoverEffect.ShowSnackbar(SnackbarEvent(message)))
        }
    }

    /**
     * Returns the scenes tab to an unfiltered view: every scene filter unselected, every scene ID
     * shown and groups rebuilt from the full list. Ambience and one-shot filters are left as they
     * are.
     */
    internal fun resetForTutorial() {
        val resetFilters = state.sceneFilters.map { it.copy(filterState = FilterState.UNSELECTED) }

        state = state.copy(
            selectedTabIndex = TAB_SCENES,
            filteredSceneIds = state.scenes.mapTo(LinkedHashSet()) { it.id },
            sceneFilters = resetFilters,
            groupedScenes = groupScenes(state.scenes)
        )

        // Scrolls the list to the top after the reset.
        _effects.trySend(DiscoverEffect.ScrollToTop)
    }

    internal fun scrollToTutorialScene() {
        // Nothing is scrolled when state.hasTownScene is true.
        if (state.hasTownScene) {
            return
        }

        viewModelScope.launch {
            // Waits before measuring so the spotlight bounds read below belong to the settled
            // layout.
            delayForSmoothSpotlightScroll()

            // No bounds registered for this spotlight key means there is nothing to scroll to.
            val bounds = spotlightService.getSpotlightBounds("FE_A_Town") ?: return@launch
            val targetCenterY = (bounds.top + bounds.bottom) / 2f
            // Scroll distance is the target centre minus the visible centre. For example, bounds
            // 800 to 1000 give a centre of 900; with visibleCenterY 400 the list scrolls by 500.
            val scrollAmount = targetCenterY - visibleCenterY

            // Differences of 1 pixel or less are skipped to avoid tiny jitter scrolls.
            if (abs(scrollAmount) > 1f) {
                _effects.trySend(DiscoverEffect.ScrollBy(scrollAmount))
            }
        }
    }

    /**
     * Builds the localized "free" filter chip, unselected, with type FREE. It is suspend because
     * getString loads the label.
     */
    internal suspend fun freeFilter(): Filter = Filter(
        getString(Res.string.common_label_free),
        FilterState.UNSELECTED,
        FilterType.FREE,
    )

    override fun onCleared() {
        super.onCleared()
        // Fades out any running preview when the screen's view model is destroyed, so audio does
        // not outlive the screen.
        stopPreviewWithFadeOutUseCase()
    }

    companion object {
        private const val TAG = "DiscoverViewModel"
        /**
         * Debounce in milliseconds passed to the filtered-size observer, so rapid filter taps lead
         * to one size calculation.
         */
        private const val FILTER_DEBOUNCE_MS = 150L
        /**
         * These match selectedTabIndex.
         */
        private const val TAB_SCENES = 0
        /**
         * Ambiences and one-shots take indices 1 and 2; calculateFilteredSize and resetForTutorial
         * rely on these matching selectedTabIndex.
         */
        private const val TAB_AMBIENCES = 1
        private const val TAB_ONE_SHOTS = 2
    }
}

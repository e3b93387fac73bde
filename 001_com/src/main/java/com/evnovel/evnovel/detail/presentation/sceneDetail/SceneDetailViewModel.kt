/*
 * Drives the scene detail screen: it loads one scene by id, handles preview, download, removal and
 * play, and lets the user edit which ambience and one-shot effects are selected before saving or
 * discarding. All screen data lives in one MutableStateFlow, exposed as uiState. One-time events
 * such as snackbars and navigation go through a buffered channel, exposed as effects. The init
 * block starts long-running collectors, each of which hands its emissions to a collector class
 * built with this view model. The UI sends SceneDetailIntent values to handleIntent, and LoadScene
 * must come first, because most handlers return early while currentSceneId or state.scene is still
 * null.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.analytics.domain.PreviewSource
import com.evnovel.evnovel.audioPlayer.domain.useCase.ObservePreviewPlaybackStateUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.PreviewSceneUseCase
import com.evnovel.evnovel.audioPlayer.domain.useCase.StopPreviewWithFadeOutUseCase
import com.evnovel.evnovel.audioPlayer.presentation.mapPreviewStartErrorToMessage
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverSceneByIdUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.inventory.domain.useCase.CalculateDownloadSizeUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryVersionUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.inventory.domain.useCase.RemoveScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.SaveSceneCustomizationUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.models.PlaybackState
import com.evnovel.evnovel.player.domain.useCase.SelectSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.SetPlaybackStateUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.TutorialCommand
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.domain.isTutorialActive
import com.evnovel.evnovel.tutorial.domain.useCase.ExecuteTutorialCommandUseCase
import com.evnovel.evnovel.tutorial.domain.useCase.ObserveTutorialStateUseCase

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_removing_scene
import tortenix.composeapp.generated.resources.common_error_saving_scene_configuration
import tortenix.composeapp.generated.resources.common_message_demo_mode_feature_disabled
import tortenix.composeapp.generated.resources.common_message_scene_configuration_saved
import tortenix.composeapp.generated.resources.discover_message_update_required
import tortenix.composeapp.generated.resources.tutorial_message_you_can_access_tutorial_from_profile

/**
 * Dependencies come in through the internal constructor. logger and calculateDownloadSizeUseCase
 * are internal rather than private, so code in the same module that is given this view model can
 * reach them.
 */
class SceneDetailViewModel internal constructor(
    private val stopPreviewWithFadeOutUseCase: StopPreviewWithFadeOutUseCase,
    private val observePreviewPlaybackStateUseCase: ObservePreviewPlaybackStateUseCase,
    private val observeDiscoverSceneByIdUseCase: ObserveDiscoverSceneByIdUseCase,
    private val queueContentForDownloadUseCase: QueueContentForDownloadUseCase,
    private val removeScenesUseCase: RemoveScenesUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase,
    private val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase,
    private val observeTutorialStateUseCase: ObserveTutorialStateUseCase,
    private val executeTutorialCommandUseCase: ExecuteTutorialCommandUseCase,
    private val previewSceneUseCase: PreviewSceneUseCase,
    internal val logger: ILogger,
    private val selectSceneUseCase: SelectSceneUseCase,
    private val setPlaybackStateUseCase: SetPlaybackStateUseCase,
    private val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase,
    private val observeInventoryAmbienceEffectsUseCase: ObserveInventoryAmbienceEffectsUseCase,
    private val observeInventoryOneShotsUseCase: ObserveInventoryOneShotsUseCase,
    private val saveSceneCustomizationUseCase: SaveSceneCustomizationUseCase,
    internal val calculateDownloadSizeUseCase: CalculateDownloadSizeUseCase,
    private val observeInventoryVersionUseCase: ObserveInventoryVersionUseCase,
    private val contentRemoval: ContentRemoval,
) : ViewModel() {
    companion object {
        /**
         * Log tag for the calls that use TAG. Some calls below pass the class name as a literal
         * string instead.
         */
        private const val TAG = "SceneDetailViewModel"
    }

    // trySend never suspends. With Channel.BUFFERED, an effect is dropped if the buffer is full.
    // receiveAsFlow gives each effect to a single collector rather than to every collector.
    private val _effects = Channel<SceneDetailEffect>(Channel.BUFFERED)
    val effects: Flow<SceneDetailEffect> = _effects.receiveAsFlow()

    // Counts scene removals still in flight, and isBusy is true while it is above zero. It is only
    // changed inside coroutines launched on Dispatchers.Main.
    private var busyCount = 0
    // Set by loadScene before any collection starts. It blocks a repeat load of the same scene,
    // and selectSceneAndNavigateBack, removeScene and onRemoveClick read the id from it.
    internal var currentSceneId: String? = null
    // Each of these four jobs is kept so that the next start of the same stream can cancel it
    // first, leaving at most one collector per stream.
    private var observeSceneJob: Job? = null
    private var inventorySceneJob: Job? = null
    private var ambienceJob: Job? = null
    private var oneShotJob: Job? = null

    private val _uiState = MutableStateFlow(SceneDetailState())
    val uiState: StateFlow<SceneDetailState> = _uiState.asStateFlow()
    // Every assignment replaces the whole value of _uiState, so each state = state.copy(...) emits
    // to uiState collectors. StateFlow skips an emission when the new value equals the old one.
    internal var state: SceneDetailState
        get() = _uiState.value
        set(value) {
            _uiState.value = value
        }

    // Each observer launches in viewModelScope and collects until the scope is cancelled. None of
    // them waits for a scene to be loaded.
    init {
        observeSubscription()
        observeQueuedDownloads()
        observeDemoMode()
        observeUpdateAvailable()
        observeAudioPlayerState()
        observeTutorialState()
        observeDownloadSize()
    }

    // The download size is recomputed when the scene id changes or the inventory version emits.
    // The combine lambda drops the version value, so the version only acts as a trigger. combine
    // waits until both flows have emitted once. mapLatest cancels an unfinished calculation when
    // new input arrives, and distinctUntilChanged ignores the same scene id repeated.
    private fun observeDownloadSize() {
        viewModelScope.launch {
            combine(
                SceneDetailSceneIdFlow(_uiState).distinctUntilChanged(),
                observeInventoryVersionUseCase(),
            ) { inputs, _ -> inputs }
                .mapLatest(SceneDetailDownloadSizeCalculator(this@SceneDetailViewModel))
                .collect(ObserveDownloadSizeCollector(this@SceneDetailViewModel))
        }
    }

    // Runs on the caller's thread. Intents that only copy state take effect before this returns,
    // while handlers that launch coroutines finish later.
    fun handleIntent(intent: SceneDetailIntent) {
        when (intent) {
            is SceneDetailIntent.LoadScene -> loadScene(intent.sceneId, intent.initialEditTabIndex)
            is SceneDetailIntent.OnPreviewPlay -> onPreviewPlay()
            is SceneDetailIntent.OnPreviewStop -> stopPreviewWithFadeOutUseCase()
            is SceneDetailIntent.OnDownloadClick -> onDownloadClick()
            is SceneDetailIntent.OnRemoveClick -> onRemoveClick()
            is SceneDetailIntent.OnConfirmRemove -> {
                // The playlist choice is read before the dialog state clears it. Edits are
                // reverted before removal starts, so the selected ids equal the original ids again.
                val choice = state.removeScenePlaylistChoice
                discardEditChanges()
                removeScene(choice)
                // removeScene only reads currentSceneId and launches its work, so the dialog
                // closes at once rather than after the removal finishes.
                state = state.copy(showRemoveDialog = false, removeScenePlaylistChoice = null)
            }

            is SceneDetailIntent.OnDismissRemoveDialog -> state =
                state.copy(showRemoveDialog = false, removeScenePlaylistChoice = null)

            is SceneDetailIntent.OnAlsoRemoveFromPlaylistsChange -> state = state.copy(
                removeScenePlaylistChoice = state.removeScenePlaylistChoice?.copy(isChecked = intent.checked)
            )

            is SceneDetailIntent.OnPlayScene -> onPlayScene()
            is SceneDetailIntent.OnNavigateBack -> onNavigateBack()
            is SceneDetailIntent.OnSelectEditTab -> state = state.copy(selectedEditTabIndex = intent.index)
            is SceneDetailIntent.ToggleAmbienceEffect -> toggleAmbienceEffect(intent.effectId)
            is SceneDetailIntent.ToggleOneShotEffect -> toggleOneShotEffect(intent.effectId)
            is SceneDetailIntent.ToggleAllAmbienceEffects -> toggleAllAmbienceEffects(
                intent.section,
                intent.selected
            )

            is SceneDetailIntent.ToggleAllOneShotEffects -> toggleAllOneShotEffects(
                intent.section,
                intent.selected
            )

            is SceneDetailIntent.SaveEditChanges -> saveEditChanges()
            is SceneDetailIntent.ShowOpenWorldsDialog -> state =
                state.copy(showOpenWorldsDialog = true)

            is SceneDetailIntent.HideOpenWorldsDialog -> state =
                state.copy(showOpenWorldsDialog = false)

            is SceneDetailIntent.OnSaveAndLeave -> onSaveAndLeave()
            is SceneDetailIntent.OnDiscardAndLeave -> onDiscardAndLeave()
            is SceneDetailIntent.OnCancelLeave -> onCancelLeave()
            // Tutorial
            is SceneDetailIntent.OnNextTutorialStep -> executeTutorialCommandUseCase(
                TutorialCommand.MoveToNextTutorialStep
            )

            is SceneDetailIntent.OnSetTutorialExitDialog -> executeTutorialCommandUseCase(
                TutorialCommand.SetTutorialExitDialog(
                    intent.showDialog
                )
            )

            is SceneDetailIntent.OnExitTutorial -> exitTutorial()
        }
    }

    // The coroutine is needed because previewSceneUseCase is called inside a launched coroutine
    // here. Nothing is done when no scene has been loaded yet, apart from a warning log.
    private fun onPreviewPlay() {
        viewModelScope.launch {
            val scene = state.scene
            if (scene == null) {
                logger.w(TAG, "Scene not found for id: $currentSceneId")
                return@launch
            }
            try {
                val result = previewSceneUseCase(
                    sceneId = scene.id,
                    audioPreviewUrl = scene.audioPreviewUrl,
                    source = PreviewSource.SCENE_DETAIL,
                )
                // Only an error result produces feedback, a snackbar built from the mapped preview
                // error. A success leaves playback state to the preview playback collector.
                if (result is Result.Error) {
                    val message = mapPreviewStartErrorToMessage(result.error)
                    _effects.trySend(SceneDetailEffect.ShowSnackbar(SnackbarEvent(message)))
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not caught by the general Exception handler
                // below and the coroutine still ends as cancelled.
                throw e
            } catch (e: Exception) {
                logger.e(TAG, "Scene preview failed for id=${scene.id}", e)
                // After a thrown failure the preview is stopped in case it half started. A failure
                // during that cleanup is only logged, so it cannot escape the coroutine.
                runCatching { stopPreviewWithFadeOutUseCase() }
                    .onFailure { cleanupError ->
                        logger.w(TAG, "Scene preview cleanup failed for id=${scene.id}", cleanupError)
                    }
            }
        }
    }

    // There are three outcomes. At the RETURN_TO_DISCOVER tutorial step the preview stops, the
    // tutorial advances and the screen navigates back. At any other active tutorial step back is
    // ignored. Otherwise unsaved edits open the unsaved-changes dialog; with no unsaved edits the
    // screen navigates back at once.
    private fun onNavigateBack() {
        val tutorialState = state.tutorialState
        // currentTutorialStep holds an Int, so it is compared with the enum's ordinal rather than
        // with the enum value.
        if (tutorialState.currentTutorialStep == TutorialStep.RETURN_TO_DISCOVER.ordinal) {
            stopPreviewWithFadeOutUseCase()
            executeTutorialCommandUseCase(TutorialCommand.MoveToNextTutorialStep)
            _effects.trySend(SceneDetailEffect.NavigateBack)
            return
        }

        if (tutorialState.isTutorialActive) return

        // pendingExitAction records what to do once the dialog is answered.
        // executePendingExitAction later reads it through onSaveAndLeave or onDiscardAndLeave.
        if (state.hasUnsavedChanges) {
            state = state.copy(
                showUnsavedChangesDialog = true,
                pendingExitAction = SceneDetailPendingExitAction.NavigateBack,
            )
        } else {
            stopPreviewWithFadeOutUseCase()
            _effects.trySend(SceneDetailEffect.NavigateBack)
        }
    }

    // Works like back navigation, but without the tutorial checks and with PlayScene as the
    // deferred action.
    private fun onPlayScene() {
        if (state.hasUnsavedChanges) {
            state = state.copy(
                showUnsavedChangesDialog = true,
                pendingExitAction = SceneDetailPendingExitAction.PlayScene,
            )
        } else {
            selectSceneAndNavigateBack()
        }
    }

    // Returns without doing anything when no scene id is set. On success, playback is set to PLAY
    // and the screen navigates to the immersive player. On an error result, only a log line is
    // written and the user stays on this screen.
    private fun selectSceneAndNavigateBack() {
        val sceneId = currentSceneId ?: return
        viewModelScope.launch {
            // The preview is stopped before the scene is selected for full playback.
            stopPreviewWithFadeOutUseCase()
            val result = selectSceneUseCase(sceneId)
            if (result is Result.Error) {
                logger.e("SceneDetailViewModel", "Error selecting scene for playback")
            } else if (result is Result.Success) {
                setPlaybackStateUseCase(PlaybackState.PLAY)
                _effects.trySend(SceneDetailEffect.NavigateToImmersivePlayer)
            }
        }
    }

    private fun onSaveAndLeave() {
        // The dialog is hidden before saving starts. The pending action runs only when the save
        // succeeds. If saving fails, or no snapshot can be made because inventoryScene is null,
        // pendingExitAction stays in state until a later executePendingExitAction or
        // onCancelLeave.
        state = state.copy(showUnsavedChangesDialog = false)
        saveEditChangesAndThen { executePendingExitAction() }
    }

    private fun onDiscardAndLeave() {
        // Selections are reset to their originals before the action runs, so hasUnsavedChanges is
        // not left true while leaving.
        discardEditChanges()
        executePendingExitAction()
    }

    private fun onCancelLeave() {
        // Clearing pendingExitAction here means a later dialog answer cannot run an action the
        // user cancelled.
        state = state.copy(showUnsavedChangesDialog = false, pendingExitAction = null)
    }

    private fun executePendingExitAction() {
        // The action is read before state clears it. When no action is pending, nothing happens
        // beyond hiding the dialog.
        val action = state.pendingExitAction
        state = state.copy(showUnsavedChangesDialog = false, pendingExitAction = null)
        when (action) {
            is SceneDetailPendingExitAction.NavigateBack -> {
                stopPreviewWithFadeOutUseCase()
                _effects.trySend(SceneDetailEffect.NavigateBack)
            }

            is SceneDetailPendingExitAction.PlayScene -> selectSceneAndNavigateBack()
            null -> {}
        }
    }

    // Launched because getString is a suspend call. When an inventory update is pending, the
    // download is refused with a snackbar and nothing is queued.
    private fun onDownloadClick() {
        viewModelScope.launch {
            if (state.isInventoryUpdateAvailable) {
                val message = getString(Res.string.discover_message_update_required)
                _effects.trySend(SceneDetailEffect.ShowSnackbar(SnackbarEvent(message)))
                return@launch
            }
            // Without a loaded scene the click does nothing. Otherwise that single scene is queued
            // with the SCENE_DETAIL source.
            val scene = state.scene ?: return@launch
            queueContentForDownloadUseCase.queueScenes(
                scenes = listOf(scene),
                downloadSource = DownloadSource.SCENE_DETAIL
            )

        }
    }

    private fun onRemoveClick() {
        viewModelScope.launch {
            // In demo mode removal is blocked with a snackbar and the dialog never opens.
            if (state.isDemoMode) {
                val message = getString(Res.string.common_message_demo_mode_feature_disabled)
                _effects.trySend(SceneDetailEffect.ShowSnackbar(SnackbarEvent(message)))
            } else {
                // The choice is null when no scene is loaded or no playlist holds it.
                val choice = currentSceneId?.let { contentRemoval.scenePlaylistChoice(it) }
                // The dialog opens even when the choice is null. OnAlsoRemoveFromPlaylistsChange
                // then has nothing to copy, and removal passes false for playlists.
                state = state.copy(removeScenePlaylistChoice = choice, showRemoveDialog = true)
            }
        }
    }

    private fun loadScene(sceneId: String, initialEditTabIndex: Int? = null) {
        // A repeat LoadScene for the same id is ignored while its job is active. For example,
        // LoadScene("a") sent twice in a row starts one collection. Once that job has completed or
        // been cancelled, the same id loads again.
        if (currentSceneId == sceneId && observeSceneJob?.isActive == true) return
        currentSceneId = sceneId

        // The old scene and update flag are cleared before the new collection emits, so handlers
        // that need state.scene return early in between. The edit tab falls back to index 0 when
        // none is given.
        state = state.copy(
            scene = null,
            isInventoryUpdateAvailable = false,
            selectedEditTabIndex = initialEditTabIndex ?: 0,
        )
        // The previous scene's collection is cancelled before the new one starts, so a late
        // emission for the old id cannot overwrite state.
        observeSceneJob?.cancel()

        observeSceneJob = viewModelScope.launch {
            observeDiscoverSceneByIdUseCase(sceneId)
                .collect(LoadSceneCollector(this@SceneDetailViewModel, sceneId))
        }
    }

    // Each of the three starters cancels its own previous job, so calling this again restarts all
    // three collections instead of stacking them.
    internal fun startEditDataCollection(sceneId: String) {
        startInventorySceneCollection(sceneId)
        startAmbienceCollection()
        startOneShotCollection()
    }

    private fun startInventorySceneCollection(sceneId: String) {
        inventorySceneJob?.cancel()
        inventorySceneJob = viewModelScope.launch {
            // A mutable flag set to true before the first emission. It is handed to
            // InventorySceneCollector so the collector can keep state across emissions of this one
            // collection, and a restart gets a fresh true flag.
            val first = Ref.BooleanRef().apply { element = true }
            observeInventoryScenesUseCase()
                .collect(InventorySceneCollector(this@SceneDetailViewModel, first, sceneId))
        }
    }

    private fun startAmbienceCollection() {
        ambienceJob?.cancel()
        ambienceJob = viewModelScope.launch {
            // The ordering comparator is built once per collection. The "then by" comparator wraps
            // the category comparator and is passed to the collector.
            val cmp = AmbienceCategoryComparator()
            val cmpThen = AmbienceThenByComparator(cmp)
            observeInventoryAmbienceEffectsUseCase()
                .collect(AmbienceCollector(cmpThen, this@SceneDetailViewModel))
        }
    }

    private fun startOneShotCollection() {
        oneShotJob?.cancel()
        oneShotJob = viewModelScope.launch {
            // Mirrors the ambience setup for one-shot effects, with their own comparator pair.
            val cmp = OneShotCategoryComparator()
            val cmpThen = OneShotThenByComparator(cmp)
            observeInventoryOneShotsUseCase()
                .collect(OneShotCollector(cmpThen, this@SceneDetailViewModel))
        }
    }

    // Adds the id if it is absent and removes it if present. For example, {a, b} toggled with a
    // gives {b}, and toggled with c gives {a, b, c}.
    private fun toggleAmbienceEffect(effectId: String) {
        val current = state.selectedAmbienceEffectIds
        val updated =
            if (current.contains(effectId)) current - effectId else current + effectId
        state = state.copy(selectedAmbienceEffectIds = updated)
    }

    private fun toggleOneShotEffect(effectId: String) {
        val current = state.selectedOneShotEffectIds
        val updated =
            if (current.contains(effectId)) current - effectId else current + effectId
        state = state.copy(selectedOneShotEffectIds = updated)
    }

    // applyBulkToggle computes the new selection for one section from the installed effects, the
    // scene's configured effects and the current selection, also given the entitlement. When
    // libraryScene is null, the configured list is empty.
    private fun toggleAllAmbienceEffects(section: EffectSection, selected: Boolean) {
        state = state.copy(
            selectedAmbienceEffectIds = applyBulkToggle(
                section = section,
                selected = selected,
                installed = state.libraryAmbienceEffects,
                configured = state.libraryScene?.configuredAmbienceEffects.orEmpty(),
                currentSelection = state.selectedAmbienceEffectIds,
                hasActiveEntitlement = state.hasActiveEntitlement,
            )
        )
    }

    // Same as the ambience bulk toggle, but fed with the one-shot lists and selection.
    private fun toggleAllOneShotEffects(section: EffectSection, selected: Boolean) {
        state = state.copy(
            selectedOneShotEffectIds = applyBulkToggle(
                section = section,
                selected = selected,
                installed = state.libraryOneShotEffects,
                configured = state.libraryScene?.configuredOneShotEffects.orEmpty(),
                currentSelection = state.selectedOneShotEffectIds,
                hasActiveEntitlement = state.hasActiveEntitlement,
            )
        )
    }

    private fun saveEditChanges() {
        // A plain save with no follow-up action after success.
        saveEditChangesAndThen(onSuccess = null)
    }

    private fun saveEditChangesAndThen(onSuccess: (() -> Unit)?) {
        // The snapshot is taken synchronously before launching, so edits made while the save runs
        // do not change what is saved. A null snapshot ends the call silently, with no snackbar
        // and no onSuccess.
        val snapshot = createSceneConfigurationSaveSnapshot() ?: return

        viewModelScope.launch {
            try {
                val result = saveSceneCustomizationUseCase(
                    sceneId = snapshot.sceneId,
                    sceneName = snapshot.sceneName,
                    configuredAmbienceEffects = snapshot.selectedAmbienceEffects,
                    configuredOneShotEffects = snapshot.selectedOneShotEffects,
                    removedAmbienceIds = snapshot.removedAmbienceIds,
                    originalAmbienceEffectIds = snapshot.originalAmbienceEffectIds,
                    finalAmbienceEffectIds = snapshot.selectedAmbienceEffectIds,
                    originalOneShotEffectIds = snapshot.originalOneShotEffectIds,
                    finalOneShotEffectIds = snapshot.selectedOneShotEffectIds,
                )
                // Success shows a short confirmation and then runs onSuccess. An error result
                // shows a short error snackbar, and onSuccess is not run.
                when (result) {
                    is Result.Success -> {
                        val message = getString(Res.string.common_message_scene_configuration_saved)
                        _effects.trySend(
                            SceneDetailEffect.ShowSnackbar(SnackbarEvent(message, duration = SnackbarDuration.Short)),
                        )
                        onSuccess?.invoke()
                    }

                    is Result.Error -> {
                        val message = getString(Res.string.common_error_saving_scene_configuration)
                        _effects.trySend(
                            SceneDetailEffect.ShowSnackbar(SnackbarEvent(message, duration = SnackbarDuration.Short)),
                        )
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (throwable: Exception) {
                // A thrown failure is logged and produces the same short error snackbar as an
                // error result.
                logger.e("SceneDetailViewModel", "Failed to save scene configuration", throwable)
                val message = getString(Res.string.common_error_saving_scene_configuration)
                _effects.trySend(
                    SceneDetailEffect.ShowSnackbar(SnackbarEvent(message, duration = SnackbarDuration.Short)),
                )
            }
        }
    }

    private fun createSceneConfigurationSaveSnapshot(): SceneConfigurationSaveSnapshot? {
        // Requires inventoryScene, so edits cannot be saved until that collection has produced
        // one.
        val scene = state.inventoryScene ?: return null
        val selectedAmbienceIds = state.selectedAmbienceEffectIds
        val selectedOneShotIds = state.selectedOneShotEffectIds

        // Effect objects are chosen by filtering the available lists, while the id sets are passed
        // unchanged. For example, selected ids {a, x} with available [a, b] give the object list
        // [a] but the ids {a, x}.
        return SceneConfigurationSaveSnapshot(
            sceneId = scene.id,
            sceneName = scene.name,
            selectedAmbienceEffects = state.availableAmbienceEffects.filter { it.id in selectedAmbienceIds },
            selectedOneShotEffects = state.availableOneShotEffects.filter { it.id in selectedOneShotIds },
            originalAmbienceEffectIds = state.originalAmbienceEffectIds,
            selectedAmbienceEffectIds = selectedAmbienceIds,
            originalOneShotEffectIds = state.originalOneShotEffectIds,
            selectedOneShotEffectIds = selectedOneShotIds,
        )
    }

    // Restores both selections to the stored originals. The originals themselves are not changed
    // here.
    private fun discardEditChanges() {
        state = state.copy(
            selectedAmbienceEffectIds = state.originalAmbienceEffectIds,
            selectedOneShotEffectIds = state.originalOneShotEffectIds,
        )
    }

    // Subscription info is collected for the life of the view model. Each emission goes to
    // ObserveSubscriptionCollector.
    private fun observeSubscription() {
        viewModelScope.launch {
            getSubscriptionUserInfoFlowUseCase()
                .collect(ObserveSubscriptionCollector(this@SceneDetailViewModel))
        }
    }

    private fun observeQueuedDownloads() {
        viewModelScope.launch {
            observeQueuedDownloadsUseCase()
                .collect(ObserveQueuedDownloadsCollector(this@SceneDetailViewModel))
        }
    }

    private fun observeDemoMode() {
        viewModelScope.launch {
            // Demo mode is read from the shared DemoModeManager flow rather than from a use case.
            DemoModeManager.isDemoMode.collect(ObserveDemoModeCollector(this@SceneDetailViewModel))
        }
    }

    private fun observeUpdateAvailable() {
        viewModelScope.launch {
            observeUpdateAvailableUseCase()
                .collect(ObserveUpdateAvailableCollector(this@SceneDetailViewModel))
        }
    }

    // Collects preview playback state for the life of the view model. onPreviewPlay relies on this
    // collector to show playback changes.
    private fun observeAudioPlayerState() {
        viewModelScope.launch {
            observePreviewPlaybackStateUseCase()
                .collect(ObserveAudioPlayerStateCollector(this@SceneDetailViewModel))
        }
    }

    private fun observeTutorialState() {
        viewModelScope.launch {
            observeTutorialStateUseCase()
                .collect(ObserveTutorialStateCollector(this@SceneDetailViewModel))
        }
    }

    // The busy count is raised before the IO work starts. The playlist flag is true only when a
    // choice exists and is checked. An error result or a thrown failure shows the same error
    // snackbar, and the finally block lowers the count even on cancellation.
    private fun removeScene(choice: PlaylistRemovalChoice?) {
        val sceneId = currentSceneId ?: return
        incrementBusyCount()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = removeScenesUseCase(listOf(sceneId), choice?.isChecked == true)
                if (result is Result.Error) {
                    logger.e(TAG, "Error removing scene")
                    val message = getString(Res.string.common_error_removing_scene)
                    _effects.trySend(SceneDetailEffect.ShowSnackbar(SnackbarEvent(message)))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (throwable: Exception) {
                logger.e("SceneDetailViewModel", "Failed to remove scene", throwable)
                val message = getString(Res.string.common_error_removing_scene)
                _effects.trySend(SceneDetailEffect.ShowSnackbar(SnackbarEvent(message)))
            } finally {
                decrementBusyCount()
            }
        }
    }

    private fun incrementBusyCount() {
        // The change runs on Main, so every change to busyCount happens on one thread and isBusy
        // follows the count.
        viewModelScope.launch(Dispatchers.Main) { busyCount++; state = state.copy(isBusy = busyCount > 0) }
    }

    private fun decrementBusyCount() {
        viewModelScope.launch(Dispatchers.Main) {
            // The count is clamped at zero, so an extra decrement cannot leave it negative. For
            // example, a count of 1 becomes 0, and isBusy turns false.
            busyCount--; if (busyCount < 0) busyCount = 0; state =
            state.copy(isBusy = busyCount > 0)
        }
    }

    // The tutorial is exited first, and then a snackbar tells the user where the tutorial can be
    // found again.
    private fun exitTutorial() {
        viewModelScope.launch {
            executeTutorialCommandUseCase(TutorialCommand.ExitTutorial)
            val message = getString(Res.string.tutorial_message_you_can_access_tutorial_from_profile)
            _effects.trySend(SceneDetailEffect.ShowSnackbar(SnackbarEvent(message)))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Any running preview is stopped with its fade-out when the view model is cleared. The
        // call is made directly, not launched in viewModelScope.
        stopPreviewWithFadeOutUseCase()
    }
}

/*
 * Drives the detail screen for one sound effect, which is either an ambience or a one-shot. The UI
 * sends SoundEffectDetailIntent values to handleIntent, reads SoundEffectDetailState from uiState,
 * and receives one-off SoundEffectDetailEffect values from effects. Construction starts long-lived
 * collectors for subscription, queued downloads, demo mode, update availability, the selected
 * scene and download size; loadSoundEffect starts per-effect observation, and
 * startEditDataCollection starts the scene and inventory streams. Scene edits live in
 * selectedSceneIds against the originalSceneIds baseline, and a pending exit action lets leaving
 * wait for a save or a discard. busyCount merges overlapping save and removal work into the single
 * isBusy flag.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import androidx.compose.material3.SnackbarDuration
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.core.presentation.RemovalCallbacks
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverAmbienceByIdUseCase
import com.evnovel.evnovel.discover.domain.useCase.ObserveDiscoverOneShotByIdUseCase
import com.evnovel.evnovel.downloader.domain.useCase.ObserveQueuedDownloadsUseCase
import com.evnovel.evnovel.downloader.domain.useCase.QueueContentForDownloadUseCase
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.useCase.AddAmbienceEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.AddOneShotEffectToCurrentSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.CalculateDownloadSizeUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryOneShotsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryVersionUseCase
import com.evnovel.evnovel.inventory.domain.useCase.ObserveUpdateAvailableUseCase
import com.evnovel.evnovel.inventory.domain.useCase.SaveSoundEffectCustomizationUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_saving_scene_configuration
import tortenix.composeapp.generated.resources.common_message_demo_mode_feature_disabled
import tortenix.composeapp.generated.resources.common_message_scene_configuration_saved
import tortenix.composeapp.generated.resources.discover_message_update_required

/**
 * The internal members are shared with the collector and action classes, which are handed this
 * instance and write results back through state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SoundEffectDetailViewModel internal constructor(
    private val observeDiscoverAmbienceByIdUseCase: ObserveDiscoverAmbienceByIdUseCase,
    private val observeDiscoverOneShotByIdUseCase: ObserveDiscoverOneShotByIdUseCase,
    private val queueContentForDownloadUseCase: QueueContentForDownloadUseCase,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val observeQueuedDownloadsUseCase: ObserveQueuedDownloadsUseCase,
    private val observeUpdateAvailableUseCase: ObserveUpdateAvailableUseCase,
    private val observeInventoryScenesUseCase: ObserveInventoryScenesUseCase,
    private val observeInventoryAmbienceEffectsUseCase: ObserveInventoryAmbienceEffectsUseCase,
    private val observeInventoryOneShotsUseCase: ObserveInventoryOneShotsUseCase,
    private val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    internal val addAmbienceEffectToCurrentSceneUseCase: AddAmbienceEffectToCurrentSceneUseCase,
    internal val addOneShotEffectToCurrentSceneUseCase: AddOneShotEffectToCurrentSceneUseCase,
    internal val calculateDownloadSizeUseCase: CalculateDownloadSizeUseCase,
    private val observeInventoryVersionUseCase: ObserveInventoryVersionUseCase,
    private val saveSoundEffectCustomizationUseCase: SaveSoundEffectCustomizationUseCase,
    private val contentRemoval: ContentRemoval,
    internal val logger: ILogger
) : ViewModel() {

    companion object {
        /**
         * Log tag used when a save fails with an unexpected exception.
         */
        private const val TAG = "SoundEffectDetailViewModel"
    }

    /**
     * One-shot UI events such as snackbars and navigation. receiveAsFlow delivers each event to a
     * single collector. trySend never suspends, so an event is dropped if the buffer is full.
     */
    internal val _effects = Channel<SoundEffectDetailEffect>(Channel.BUFFERED)
    val effects: Flow<SoundEffectDetailEffect> = _effects.receiveAsFlow()
    /**
     * Counts overlapping busy operations. It is only touched inside coroutines on
     * Dispatchers.Main, and isBusy is true while it is above zero.
     */
    private var busyCount = 0

    /**
     * Identity of the effect being shown, reset on each new load. Wherever both currentAmbience
     * and currentOneShot are read, ambience is checked first.
     */
    internal var currentSoundEffectId: String? = null
    internal var currentAmbience: DiscoverAmbienceSoundEffect? = null
    internal var currentOneShot: DiscoverOneShotSoundEffect? = null
    /**
     * Each stream keeps its Job so that restarting it cancels the previous collector instead of
     * running two at once.
     */
    private var observeSoundEffectJob: Job? = null
    private var scenesJob: Job? = null
    private var inventoryAmbienceJob: Job? = null
    private var inventoryOneShotJob: Job? = null
    /**
     * Tracks the running save, so a second save request is ignored and leaving can wait for it to
     * finish.
     */
    private var saveJob: Job? = null

    /**
     * Single source of truth for the screen. Every handler below changes it through copy, either
     * in update or through state.
     */
    private val _uiState = MutableStateFlow(SoundEffectDetailState())
    val uiState: StateFlow<SoundEffectDetailState> = _uiState.asStateFlow()
    // The collectors write through this; every assignment publishes straight to uiState.
    internal var state: SoundEffectDetailState
        get() = _uiState.value
        set(value) {
            _uiState.value = value
        }

    /**
     * These collectors use viewModelScope, so they live until the ViewModel is cleared. Per-effect
     * streams start later, from loadSoundEffect.
     */
    init {
        observeSubscription()
        observeQueuedDownloads()
        observeDemoMode()
        observeUpdateAvailable()
        observeSelectedScene()
        observeDownloadSize()
    }

    /**
     * Hooks that ContentRemoval calls during removal: show or hide the spinner, show a snackbar
     * message, and raise or lower busyCount. The property is initialised after the init block, but
     * it is only read in removeSoundEffect, after construction.
     */
    private val removalCallbacks = RemovalCallbacks(
        { shown -> _uiState.update { it.copy(showRemovalSpinner = shown) } },
        { message ->
            _effects.trySend(
                SoundEffectDetailEffect.ShowSnackbar(SnackbarEvent(message))
            )
        },
        { busy -> if (busy) incrementBusyCount() else decrementBusyCount() }
    )

    /**
     * Recalculates the download size whenever the relevant state or the inventory version changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeDownloadSize() {
        // Identical successive keys are dropped before combining. mapLatest cancels a calculation
        // that is still running when a newer key or inventory version arrives, so only the newest
        // result reaches the collector.
        viewModelScope.launch {
            combine(
                DownloadSizeKeyFlow(_uiState).distinctUntilChanged(),
                observeInventoryVersionUseCase()
            ) { key, version -> DownloadSizeCombiner(key, version) }
                .mapLatest { key -> DownloadSizeCalculator(this@SoundEffectDetailViewModel)(key) }
                .collect(DownloadSizeCollector(this@SoundEffectDetailViewModel))
        }
    }

    /**
     * Single entry point for UI events; each intent maps to exactly one handler.
     */
    fun handleIntent(intent: SoundEffectDetailIntent) {
        when (intent) {
            is SoundEffectDetailIntent.LoadSoundEffect -> loadSoundEffect(intent.soundEffectId)
            is SoundEffectDetailIntent.OnDownloadClick -> onDownloadClick()
            is SoundEffectDetailIntent.OnRemoveClick -> onRemoveClick()
            is SoundEffectDetailIntent.OnConfirmRemove -> {
                // The choice must be read before closeRemoveDialog resets removePlaylistChoice to
                // null, or the checkbox value would be lost. Discarding first drops pending scene
                // edits for an effect that is about to be removed.
                val choice = _uiState.value.removePlaylistChoice
                discardEditChanges()
                closeRemoveDialog()
                removeSoundEffect(choice)
            }
            is SoundEffectDetailIntent.OnAlsoRemoveFromPlaylistsChange -> _uiState.update { state ->
                state.copy(
                    removePlaylistChoice = state.removePlaylistChoice?.copy(isChecked = intent.checked)
                )
            }
            is SoundEffectDetailIntent.OnDismissRemoveDialog -> closeRemoveDialog()
            is SoundEffectDetailIntent.OnNavigateBack -> onNavigateBack()
            is SoundEffectDetailIntent.ToggleScene -> toggleScene(intent.sceneId)
            is SoundEffectDetailIntent.SaveEditChanges -> saveEditChanges()
            is SoundEffectDetailIntent.OnSaveAndLeave -> onSaveAndLeave()
            is SoundEffectDetailIntent.OnDiscardAndLeave -> onDiscardAndLeave()
            is SoundEffectDetailIntent.OnCancelLeave -> onCancelLeave()
            is SoundEffectDetailIntent.OnAddToCurrentScene -> onAddToCurrentScene()
            is SoundEffectDetailIntent.ToggleAllConfiguredScenes -> {
                toggleAllConfiguredScenes(intent.selected)
            }

            is SoundEffectDetailIntent.ToggleAllAvailableScenes -> toggleAllAvailableScenes(
                intent.selected
            )
        }
    }

    /**
     * With unsaved edits, back navigation is deferred. The dialog opens, NavigateBack is stored as
     * the pending action, and one of the leave handlers later runs or clears it.
     */
    private fun onNavigateBack() {
        if (_uiState.value.hasUnsavedChanges) {
            _uiState.update {
                it.copy(
                    showUnsavedChangesDialog = true,
                    pendingExitAction = SoundEffectDetailPendingExitAction.NavigateBack
                )
            }
        } else {
            _effects.trySend(SoundEffectDetailEffect.NavigateBack)
        }
    }

    /**
     * The dialog closes at once, and the exit action runs only after a successful save.
     */
    private fun onSaveAndLeave() {
        _uiState.update {
            it.copy(showUnsavedChangesDialog = false)
        }

        val inFlightSave = saveJob
        // If the earlier save were not joined first, the isActive guard in saveEditChangesAndThen
        // would return early and the exit action would never run. After the join, a fresh save
        // runs with the current selection.
        if (inFlightSave?.isActive == true) {
            viewModelScope.launch {
                inFlightSave.join()
                saveEditChangesAndThen { executePendingExitAction() }
            }
        } else {
            saveEditChangesAndThen { executePendingExitAction() }
        }
    }

    /**
     * Restores the baseline selection, then leaves without saving.
     */
    private fun onDiscardAndLeave() {
        discardEditChanges()
        executePendingExitAction()
    }

    /**
     * Clears the pending action, so a later save or discard does not navigate.
     */
    private fun onCancelLeave() {
        _uiState.update {
            it.copy(
                showUnsavedChangesDialog = false,
                pendingExitAction = null
            )
        }
    }

    internal fun executePendingExitAction() {
        // The action is read before the state update clears it. With no pending action, the call
        // only closes the dialog.
        val pendingExitAction = _uiState.value.pendingExitAction
        _uiState.update {
            it.copy(
                showUnsavedChangesDialog = false,
                pendingExitAction = null
            )
        }
        when (pendingExitAction) {
            is SoundEffectDetailPendingExitAction.NavigateBack -> {
                _effects.trySend(SoundEffectDetailEffect.NavigateBack)
            }

            null -> Unit
        }
    }

    /**
     * Launched because getString suspends. An available inventory update blocks queuing and shows
     * a snackbar instead.
     */
    private fun onDownloadClick() {
        viewModelScope.launch {
            if (_uiState.value.isInventoryUpdateAvailable) {
                _effects.trySend(
                    SoundEffectDetailEffect.ShowSnackbar(
                        SnackbarEvent(getString(Res.string.discover_message_update_required))
                    )
                )
                return@launch
            }

            val ambience = currentAmbience
            val oneShot = currentOneShot
            // If neither effect is loaded, nothing is queued. If both are set, only the ambience
            // is queued.
            when {
                ambience != null -> {
                    queueContentForDownloadUseCase.queueAmbiences(
                        listOf(ambience),
                        DownloadSource.SOUND_EFFECT_DETAIL
                    )
                }

                oneShot != null -> {
                    queueContentForDownloadUseCase.queueOneShots(
                        listOf(oneShot),
                        DownloadSource.SOUND_EFFECT_DETAIL
                    )
                }
            }
        }
    }

    /**
     * In demo mode removal is refused with a snackbar. Otherwise the dialog opens with the
     * playlist choice from ContentRemoval, or with a null choice when no effect is loaded.
     */
    private fun onRemoveClick() {
        viewModelScope.launch {
            if (_uiState.value.isDemoMode) {
                _effects.trySend(
                    SoundEffectDetailEffect.ShowSnackbar(
                        SnackbarEvent(getString(Res.string.common_message_demo_mode_feature_disabled))
                    )
                )
                return@launch
            }
            val toRemove = soundEffectToRemove()
            val choice = toRemove?.let { contentRemoval.effectPlaylistChoice(it) }
            _uiState.update { it.copy(removePlaylistChoice = choice, showRemoveDialog = true) }
        }
    }

    /**
     * Also clears the playlist choice, so a stale checkbox value cannot carry into the next
     * dialog.
     */
    private fun closeRemoveDialog() {
        _uiState.update { it.copy(showRemoveDialog = false, removePlaylistChoice = null) }
    }

    /**
     * Returns null until an id and a loaded effect both exist. For example, id "x" with
     * currentAmbience set gives Ambience("x").
     */
    private fun soundEffectToRemove(): SoundEffectToRemove? {
        val id = currentSoundEffectId ?: return null
        return when {
            currentAmbience != null -> SoundEffectToRemove.Ambience(id)
            currentOneShot != null -> SoundEffectToRemove.OneShot(id)
            else -> null
        }
    }

    /**
     * A repeated load for the same id is ignored while its observer is still active. A new id, or
     * a finished observer, resets the loaded effect and restarts observation.
     */
    private fun loadSoundEffect(soundEffectId: String) {
        if (currentSoundEffectId == soundEffectId && observeSoundEffectJob?.isActive == true) {
            return
        }
        currentSoundEffectId = soundEffectId
        // Cleared before the new observer starts, so download, remove and add actions act on
        // nothing until the new effect arrives.
        currentAmbience = null
        currentOneShot = null
        _uiState.update {
            it.copy(
                soundEffect = null,
                soundEffectKind = null,
                isQueued = false
            )
        }

        observeSoundEffectJob?.cancel()
        observeSoundEffectJob = viewModelScope.launch {
            val ambienceFlow = observeDiscoverAmbienceByIdUseCase(soundEffectId)
            val oneShotFlow = observeDiscoverOneShotByIdUseCase(soundEffectId)

            // combine emits only after both flows have produced a value, and then again on every
            // change of either. The collector receives the pair together with the id it was
            // started for.
            ambienceFlow.combine(oneShotFlow) { ambience, oneShot ->
                ambience to oneShot
            }.collect(SoundEffectDetailCollector(this@SoundEffectDetailViewModel, soundEffectId))
        }
    }

    /**
     * isAmbience is taken from currentAmbience at call time, so this must run after the loaded
     * effect has been assigned. Otherwise scenes are collected as for a one-shot.
     */
    internal fun startEditDataCollection(effectId: String) {
        startScenesCollection(
            effectId = effectId,
            isAmbience = currentAmbience != null
        )
        startInventoryAmbienceCollection(effectId)
        startInventoryOneShotCollection(effectId)
    }

    /**
     * The inventory ambience and one-shot streams are both collected for every effect. Each
     * collector gets the effect id to match against.
     */
    private fun startInventoryAmbienceCollection(effectId: String) {
        inventoryAmbienceJob?.cancel()
        inventoryAmbienceJob = viewModelScope.launch {
            observeInventoryAmbienceEffectsUseCase()
                .collect(InventoryAmbienceEffectCollector(this@SoundEffectDetailViewModel, effectId))
        }
    }

    private fun startInventoryOneShotCollection(effectId: String) {
        inventoryOneShotJob?.cancel()
        inventoryOneShotJob = viewModelScope.launch {
            observeInventoryOneShotsUseCase()
                .collect(InventoryOneShotEffectCollector(this@SoundEffectDetailViewModel, effectId))
        }
    }

    /**
     * The comparator and the ambience flag are fixed when collection starts; a change in either
     * needs a restart.
     */
    private fun startScenesCollection(effectId: String, isAmbience: Boolean) {
        scenesJob?.cancel()
        scenesJob = viewModelScope.launch {
            // Scenes are ordered by their collection's sort order, then by their own.
            val sceneComparer = ThenBySortOrderComparator(SceneCollectionSortOrderComparator())
            observeInventoryScenesUseCase()
                .collect(ScenesCollector(this@SoundEffectDetailViewModel, sceneComparer, isAmbience, effectId))
        }
    }

    /**
     * Flips membership of a single scene. For example, with {a, b} selected, toggling b gives {a}
     * and toggling c gives {a, b, c}.
     */
    private fun toggleScene(sceneId: String) {
        val currentIds = _uiState.value.selectedSceneIds
        val newIds = if (sceneId in currentIds) currentIds - sceneId else currentIds + sceneId
        _uiState.update { state -> state.copy(selectedSceneIds = newIds) }
    }

    private fun saveEditChanges() {
        saveEditChangesAndThen()
    }

    /**
     * Takes a snapshot of the state before launching, so edits made during the save are not
     * included. With no inventory item for this effect it returns without saving, and onSuccess is
     * not called.
     */
    private fun saveEditChangesAndThen(onSuccess: (() -> Unit)? = null) {
        if (saveJob?.isActive == true) return

        val effectAmbience = _uiState.value.inventoryAmbience
        val effectOneShot = _uiState.value.inventoryOneShot
        if (effectAmbience == null && effectOneShot == null) return
        val scenes = _uiState.value.inventoryScenes
        val originalIds = _uiState.value.originalSceneIds
        val selectedIds = _uiState.value.selectedSceneIds
        // Raised before the launch and lowered in finally, so isBusy also covers errors and
        // cancellation.
        incrementBusyCount()
        saveJob = viewModelScope.launch {
            try {
                when (
                    saveSoundEffectCustomizationUseCase(
                        ambience = effectAmbience,
                        oneShot = effectOneShot,
                        inventoryScenes = scenes,
                        originalSceneIds = originalIds,
                        finalSceneIds = selectedIds
                    )
                ) {
                    is Result.Error -> {
                        _effects.trySend(
                            SoundEffectDetailEffect.ShowSnackbar(
                                SnackbarEvent(
                                    message = getString(Res.string.common_error_saving_scene_configuration),
                                    duration = SnackbarDuration.Short
                                )
                            )
                        )
                    }

                    is Result.Success -> {
                        // The saved selection becomes the new baseline that discard and the
                        // configured-scenes toggle use.
                        _uiState.update { it.copy(originalSceneIds = selectedIds) }
                        _effects.trySend(
                            SoundEffectDetailEffect.ShowSnackbar(
                                SnackbarEvent(
                                    message = getString(Res.string.common_message_scene_configuration_saved),
                                    duration = SnackbarDuration.Short
                                )
                            )
                        )
                        // Called only on success. After an error the user stays on the screen and
                        // the pending exit action remains stored.
                        onSuccess?.invoke()
                    }
                }
            } catch (e: CancellationException) {
                // Let cancellation propagate.
                throw e
            } catch (e: Exception) {
                // Any other failure, such as an exception thrown by the use case, is logged and
                // reported the same way as an Error result.
                logger.e(TAG, "Failed to save SFX scene assignments", e)
                _effects.trySend(
                    SoundEffectDetailEffect.ShowSnackbar(
                        SnackbarEvent(
                            message = getString(Res.string.common_error_saving_scene_configuration),
                            duration = SnackbarDuration.Short
                        )
                    )
                )
            } finally {
                decrementBusyCount()
            }
        }
    }

    /**
     * Restores the selection to the last saved baseline.
     */
    private fun discardEditChanges() {
        _uiState.update { it.copy(selectedSceneIds = it.originalSceneIds) }
    }

    private fun observeSelectedScene() {
        viewModelScope.launch {
            observeSelectedSceneUseCase().collect(ObserveSelectedSceneCollector(this@SoundEffectDetailViewModel))
        }
    }

    /**
     * Returns false when no effect is loaded, the scene id is null, or the scene is not in
     * inventoryScenes. Otherwise it checks both configured lists. For example, effect "e" listed
     * under a scene's configuredOneShotEffects gives true.
     */
    internal fun checkIfAddedToCurrentScene(sceneId: String?): Boolean {
        val effectId = currentSoundEffectId ?: return false

        return sceneId?.let { id ->
            _uiState.value.inventoryScenes
                .firstOrNull { scene -> scene.id == id }
                ?.let { scene ->
                    when {
                        scene.configuredAmbienceEffects.any { it.id == effectId } -> true
                        scene.configuredOneShotEffects.any { it.id == effectId } -> true
                        else -> false
                    }
                }
        } ?: false
    }

    /**
     * Does nothing until an effect id exists. The ambience flag is captured before the launch, so
     * a later load does not change it.
     */
    private fun onAddToCurrentScene() {
        val effectId = currentSoundEffectId ?: return
        val isAmbience = currentAmbience != null
        viewModelScope.launch {
            AddToCurrentSceneAction(this@SoundEffectDetailViewModel, isAmbience, effectId).execute()
        }
    }

    /**
     * Adds or removes every originally configured scene at once. For example, with original {a, b}
     * and selected {b, c}, true gives {a, b, c} and false gives {c}.
     */
    private fun toggleAllConfiguredScenes(selected: Boolean) {
        val configuredSceneIds = _uiState.value.originalSceneIds
        _uiState.update { state ->
            state.copy(
                selectedSceneIds = if (selected) {
                    state.selectedSceneIds + configuredSceneIds
                } else {
                    state.selectedSceneIds - configuredSceneIds
                }
            )
        }
    }

    /**
     * Available scenes are inventory scenes outside the saved baseline. For example, with scenes a
     * to d and original {a, b}, the available set is {c, d}. With selected {a, c}, true gives {a,
     * c, d} and false gives {a}.
     */
    private fun toggleAllAvailableScenes(selected: Boolean) {
        val availableSceneIds = _uiState.value.inventoryScenes
            .filterNot { scene -> scene.id in _uiState.value.originalSceneIds }
            .map { it.id }
            .toSet()
        _uiState.update { state ->
            state.copy(
                selectedSceneIds = if (selected) {
                    state.selectedSceneIds + availableSceneIds
                } else {
                    state.selectedSceneIds - availableSceneIds
                }
            )
        }
    }

    /**
     * Subscription, queued downloads, demo mode and update availability are each collected for the
     * ViewModel's lifetime. Their collectors write the results into state.
     */
    private fun observeSubscription() {
        viewModelScope.launch {
            getSubscriptionUserInfoFlowUseCase().collect(ObserveSubscriptionCollector(this@SoundEffectDetailViewModel))
        }
    }

    private fun observeQueuedDownloads() {
        viewModelScope.launch {
            observeQueuedDownloadsUseCase().collect(QueuedDownloadsCollector(this@SoundEffectDetailViewModel))
        }
    }

    private fun observeDemoMode() {
        viewModelScope.launch {
            DemoModeManager.isDemoMode.collect(DemoModeCollector(this@SoundEffectDetailViewModel))
        }
    }

    private fun observeUpdateAvailable() {
        viewModelScope.launch {
            observeUpdateAvailableUseCase().collect(ObserveUpdateAvailableCollector(this@SoundEffectDetailViewModel))
        }
    }

    /**
     * Does nothing when no effect is loaded. ContentRemoval runs the removal in viewModelScope and
     * reports progress and messages through removalCallbacks.
     */
    private fun removeSoundEffect(choice: PlaylistRemovalChoice?) {
        val toRemove = soundEffectToRemove() ?: return
        contentRemoval.removeEffect(
            scope = viewModelScope,
            effect = toRemove,
            choice = choice,
            callbacks = removalCallbacks
        )
    }

    /**
     * Runs on Main, so every change to busyCount happens on one thread.
     */
    private fun incrementBusyCount() {
        viewModelScope.launch(Dispatchers.Main) {
            busyCount++
            _uiState.update { it.copy(isBusy = busyCount > 0) }
        }
    }

    /**
     * Clamped at zero, so an extra decrement cannot leave isBusy stuck at false after later
     * increments.
     */
    private fun decrementBusyCount() {
        viewModelScope.launch(Dispatchers.Main) {
            busyCount--
            if (busyCount < 0) busyCount = 0
            _uiState.update { it.copy(isBusy = busyCount > 0) }
        }
    }
}

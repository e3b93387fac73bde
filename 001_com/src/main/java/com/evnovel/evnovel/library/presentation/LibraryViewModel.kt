/*
 * Backs the library screen. It holds one Compose-observed LibraryState and fills it from many
 * flows collected in viewModelScope: content, language, downloads, tutorial, subscription,
 * announcements, update nudges and demo mode. It turns each LibraryIntent from the UI into a state
 * change, a use-case call or a one-off LibraryEffect sent over a buffered channel. Scene, ambience
 * and one-shot lists are re-filtered and re-grouped when their source or the app language changes,
 * and again when the user toggles a filter. Removal is two-step: an open call loads a playlist
 * choice into state, then a confirm intent hands the stored target and choice to ContentRemoval.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evnovel.evnovel.announcements.domain.useCase.ObserveUnreadAnnouncementsCountUseCase
import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import com.evnovel.evnovel.appUpdate.domain.useCase.DismissUpdateNudgeUseCase
import com.evnovel.evnovel.appUpdate.domain.useCase.ObserveUpdateNudgeUseCase
import com.evnovel.evnovel.core.domain.collections.orderCollections
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.domain.filters.FilterState
import com.evnovel.evnovel.core.domain.filters.syncItemsWithFilters
import com.evnovel.evnovel.core.domain.filters.updateFilters
import com.evnovel.evnovel.core.domain.localization.AppLocale
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.ContentRemoval
import com.evnovel.evnovel.core.presentation.RemovalCallbacks
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent
import com.evnovel.evnovel.core.util.DemoModeManager
import com.evnovel.evnovel.downloader.domain.DownloaderCommand
import com.evnovel.evnovel.downloader.presentation.updatesQueueTitle
import com.evnovel.evnovel.library.domain.LibraryContentUseCases
import com.evnovel.evnovel.library.domain.LibraryDownloadUseCases
import com.evnovel.evnovel.library.domain.LibrarySceneUseCases
import com.evnovel.evnovel.library.domain.LibraryTutorialUseCases
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.presentation.models.LibraryAmbienceGroup
import com.evnovel.evnovel.library.presentation.models.LibraryOneShotGroup
import com.evnovel.evnovel.library.presentation.models.LibrarySceneGroup
import com.evnovel.evnovel.subscription.domain.useCase.GetSubscriptionUserInfoFlowUseCase
import com.evnovel.evnovel.tutorial.domain.TutorialCommand

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_download_error
import tortenix.composeapp.generated.resources.common_error_selecting_scene
import tortenix.composeapp.generated.resources.common_message_ambience_added_all
import tortenix.composeapp.generated.resources.common_message_ambience_added_current
import tortenix.composeapp.generated.resources.common_message_demo_mode_feature_disabled
import tortenix.composeapp.generated.resources.common_message_one_shot_added_all
import tortenix.composeapp.generated.resources.common_message_one_shot_added_current
import tortenix.composeapp.generated.resources.library_message_skip_tutorial
import tortenix.composeapp.generated.resources.library_message_wait_for_inventory_update_installation
import tortenix.composeapp.generated.resources.tutorial_message_you_can_access_tutorial_from_profile

/**
 * All collaborators come in through the constructor. Every flow subscription starts in init and
 * lives as long as viewModelScope, so the view model starts observing as soon as it is built.
 */
class LibraryViewModel internal constructor(
    private val contentUseCases: LibraryContentUseCases,
    private val sceneUseCases: LibrarySceneUseCases,
    private val downloadUseCases: LibraryDownloadUseCases,
    private val tutorialUseCases: LibraryTutorialUseCases,
    private val getSubscriptionUserInfoFlowUseCase: GetSubscriptionUserInfoFlowUseCase,
    private val observeUnreadAnnouncementsCountUseCase: ObserveUnreadAnnouncementsCountUseCase,
    private val observeUpdateNudgeUseCase: ObserveUpdateNudgeUseCase,
    private val dismissUpdateNudgeUseCase: DismissUpdateNudgeUseCase,
    private val contentRemoval: ContentRemoval,
) : ViewModel() {

    /**
     * Every write in this class is state = state.copy(...), so each change replaces the whole
     * snapshot. The internal setter lets code in the same module assign it too.
     */
    var state by mutableStateOf(LibraryState())
        internal set

    /**
     * Buffered so trySend never suspends the caller. When the buffer is full, trySend fails and
     * that effect is lost. receiveAsFlow hands each effect to a single collector, so two
     * collectors would split the effects between them instead of each seeing all of them.
     */
    internal val _effects = Channel<LibraryEffect>(Channel.BUFFERED)
    val effects = _effects.receiveAsFlow()

    /**
     * Built at the end of init and passed to both ContentRemoval remove calls, so removal progress
     * shows up here as the spinner, a snackbar and the busy count.
     */
    private val removalCallbacks: RemovalCallbacks

    init {
        // Each source gets its own coroutine because collect suspends for as long as the flow
        // stays active. A second collect placed in the same coroutine would never start.
        viewModelScope.launch {
            DemoModeManager.isDemoMode.collect { isDemoMode ->
                state = state.copy(isDemoMode = isDemoMode)
            }
        }
        viewModelScope.launch {
            observeUnreadAnnouncementsCountUseCase().collect { count ->
                state = state.copy(unreadAnnouncementsCount = count)
            }
        }
        viewModelScope.launch {
            observeUpdateNudgeUseCase().collect { nudge ->
                // Only an available nudge the user has not dismissed is shown as a banner.
                state = state.copy(
                    updateNudgeBanner = (nudge as? UpdateNudge.Available)?.takeIf { !it.isDismissed }
                )
            }
        }

        // The three content collectors run as children of one parent coroutine. Each one also
        // combines its source with the language flow through collectWithLanguage.
        viewModelScope.launch {
            launch { collectScenes() }
            launch { collectAmbiences() }
            launch { collectOneShots() }
        }

        viewModelScope.launch {
            // When no scene is selected, isSceneSelected becomes false.
            SceneActiveFlow(sceneUseCases.observeSelectedScene())
                .collect(SelectedCollector(this@LibraryViewModel))
        }

        viewModelScope.launch {
            sceneUseCases.observeSfxSceneMembership()
                .collect(SfxMembershipCollector(this@LibraryViewModel))
        }

        viewModelScope.launch {
            getSubscriptionUserInfoFlowUseCase().collect(UserInfoCollector(this@LibraryViewModel))
        }

        viewModelScope.launch {
            downloadUseCases.observeQueuedDownloads().collect(DownloadStateCollector(this@LibraryViewModel))
        }

        viewModelScope.launch {
            downloadUseCases.observeQueuedDownloadsTotalSize().collect { totalSize ->
                state = state.copy(queuedDownloadsTotalBytes = totalSize)
            }
        }

        viewModelScope.launch {
            downloadUseCases.observeUpdateAvailable().collect(UpdateAvailabilityCollector(this@LibraryViewModel))
        }

        viewModelScope.launch {
            downloadUseCases.observeIsUpdateDialogDismissed().collect {
                state = state.copy(isUpdateDialogDismissed = it)
            }
        }

        viewModelScope.launch {
            tutorialUseCases.observeTutorialState().collect(TutorialStateCollector(this@LibraryViewModel))
        }

        // The lambdas are positional, in this order: toggle the removal spinner, post a snackbar
        // with the given text, and count busy work up or down. Busy work goes through the counter
        // rather than setting isBusy, so overlapping operations keep the flag on until the last
        // one reports done.
        removalCallbacks = RemovalCallbacks(
            { shown -> state = state.copy(showRemovalSpinner = shown) },
            { text ->
                _effects.trySend(LibraryEffect.ShowSnackbar(SnackbarEvent(message = text)))
            },
            { busy -> if (busy) incrementBusyCount() else decrementBusyCount() },
        )
    }

    /**
     * Groups [items] by [groupBy], sorts each group's items by [sortItemsBy],
     * builds a group with [createGroup] and lets [orderGroups] order the result.
     */
    private fun <T, K, G> groupAndSort(
        items: List<T>,
        groupBy: (T) -> K,
        sortItemsBy: (T) -> Long,
        createGroup: (K, List<T>) -> G,
        orderGroups: (List<G>) -> List<G>,
    ): List<G> {
        // groupBy keeps keys in first-seen order, and sortedBy is stable, so items with equal
        // sortOrder keep their input order. Example: a(X,2), b(Y,1), c(X,1) gives X:[c,a] and
        // Y:[b] before orderGroups sees them.
        val groups = items.groupBy(groupBy).map { (key, groupItems) ->
            createGroup(key, groupItems.sortedBy(sortItemsBy))
        }
        // Group order comes entirely from orderGroups. The first-seen order only matters if
        // orderGroups keeps it.
        return orderGroups(groups)
    }

    /**
     * The default showcase ids are read from the current state. A caller that is building a new
     * state in the same step must pass the new ids, as collectScenes does, or the groups would be
     * ordered by the previous list. orderCollections receives extractors for id, sortOrder and
     * isRetired.
     */
    private fun groupScenes(
        scenes: List<LibraryScene>,
        showcaseCollectionIds: List<String> = state.showcaseCollectionIds,
    ): List<LibrarySceneGroup> = groupAndSort(
        items = scenes,
        groupBy = { it.sceneCollection },
        sortItemsBy = { it.sortOrder },
        createGroup = ::LibrarySceneGroup,
        orderGroups = { groups ->
            orderCollections(
                groups,
                showcaseCollectionIds,
                { it.collection.id },
                { it.collection.sortOrder },
                { it.collection.isRetired },
            )
        },
    )

    /**
     * Ambience groups are keyed by category and ordered only by the category's sortOrder. Unlike
     * scenes, there is no showcase or retired handling.
     */
    private fun groupAmbiences(ambiences: List<LibraryAmbienceSoundEffect>): List<LibraryAmbienceGroup> =
        groupAndSort(
            items = ambiences,
            groupBy = { it.soundEffectCategory },
            sortItemsBy = { it.sortOrder },
            createGroup = ::LibraryAmbienceGroup,
            orderGroups = { groups -> groups.sortedBy { it.category.sortOrder } },
        )

    private fun groupOneShots(oneShots: List<LibraryOneShotSoundEffect>): List<LibraryOneShotGroup> =
        groupAndSort(
            items = oneShots,
            groupBy = { it.soundEffectCategory },
            sortItemsBy = { it.sortOrder },
            createGroup = ::LibraryOneShotGroup,
            orderGroups = { groups -> groups.sortedBy { it.category.sortOrder } },
        )

    /**
     * Number of pending busy operations reported by the removal callbacks;
     * the state's busy flag is true while it is above zero.
     *
     * Accessed only on the Main dispatcher (see the launches below).
     */
    private var busyCount = 0

    /**
     * The increment and the derived isBusy write happen in one Main dispatch, so the flag always
     * matches the count at that moment.
     */
    private fun incrementBusyCount() {
        viewModelScope.launch(Dispatchers.Main) {
            busyCount++
            state = state.copy(isBusy = busyCount > 0)
        }
    }

    internal fun decrementBusyCount() {
        viewModelScope.launch(Dispatchers.Main) {
            // The clamp keeps an unmatched decrement from leaving a debt. Example: with the count
            // at 0, a decrement gives -1, which is reset to 0; the next increment gives 1 and
            // isBusy becomes true. Without the clamp, that increment would give 0 and the flag
            // would stay false.
            busyCount--
            if (busyCount < 0) busyCount = 0
            state = state.copy(isBusy = busyCount > 0)
        }
    }

    /**
     * Collects [source] combined with the effective language tag and passes
     * each value to [action], together with the tag and whether the tag
     * differs from the one of the previous emission.
     */
    private suspend fun <T> collectWithLanguage(
        source: Flow<T>,
        action: suspend (source: T, languageTag: String, languageChanged: Boolean) -> Unit,
    ) {
        // This variable is local to one collection, so each caller keeps its own history. Starting
        // at null makes the first emission count as a language change.
        var previousLanguageTag: String? = null
        // combine emits whenever either side emits, once both have emitted. So both a new content
        // list under the same tag and a new tag with the same content reach action.
        combine(
            source,
            AppLocale.effectiveLanguageTagFlow
        ) { value, languageTag ->
            value to languageTag
        }.collect { (value, tag) ->
            val languageChanged = tag != previousLanguageTag
            previousLanguageTag = tag
            action(value, tag, languageChanged)
        }
    }

    internal suspend fun collectScenes() {
        collectWithLanguage(contentUseCases.observeScenes()) { libraryScenes, languageTag, languageChanged ->
            val scenes = libraryScenes.scenes
            // On a language change the sync starts from an empty filter list instead of
            // state.sceneFilters, because the tags fed to it are now resolved for the new tag. The
            // tag extractor falls back to "" and drops empty strings, so blank tags never reach
            // the filter sync.
            val updateResult = syncItemsWithFilters(
                filters = if (languageChanged) emptyList() else state.sceneFilters,
                items = scenes,
                tagsExtractor = { item: LibraryScene -> item.tags.resolveLocalized("", languageTag).filter { it.isNotEmpty() } },
            )

            // The unfiltered scenes are stored so later filter toggles can work from the full
            // list. Groups and ids come from the filtered subset. Showcase ids are passed
            // explicitly because state still holds the old ones at this point. hasLoadedScenes
            // becomes true even when the list is empty.
            state = state.copy(
                sceneFilters = updateResult.updatedFilters,
                scenes = scenes,
                showcaseCollectionIds = libraryScenes.showcaseCollectionIds,
                groupedScenes = groupScenes(
                    scenes = updateResult.filteredItems,
                    showcaseCollectionIds = libraryScenes.showcaseCollectionIds,
                ),
                filteredSceneIds = updateResult.filteredItems.map { it.id },
                hasLoadedScenes = true,
            )
        }
    }

    internal suspend fun collectAmbiences() {
        // This follows the collectScenes pattern for ambiences, without showcase ids. The full
        // list goes to state.ambiences, and the filtered subset feeds groupedAmbiences and
        // filteredAmbienceIds.
        collectWithLanguage(contentUseCases.getAmbiences()) { ambiences, languageTag, languageChanged ->
            val updateResult = syncItemsWithFilters(
                filters = if (languageChanged) emptyList() else state.ambienceFilters,
                items = ambiences,
                tagsExtractor = { item: LibraryAmbienceSoundEffect ->
                    item.tags.resolveLocalized("", languageTag)
                        .filter { it.isNotEmpty() }
                },
            )

            state = state.copy(
                ambienceFilters = updateResult.updatedFilters,
                ambiences = ambiences,
                groupedAmbiences = groupAmbiences(updateResult.filteredItems),
                filteredAmbienceIds = updateResult.filteredItems.map { it.id },
                hasLoadedAmbiences = true,
            )
        }
    }

    internal suspend fun collectOneShots() {
        // This is the same flow as collectAmbiences, writing the oneShot fields of the state.
        collectWithLanguage(contentUseCases.getOneShots()) { oneShots, languageTag, languageChanged ->
            val updateResult = syncItemsWithFilters(
                filters = if (languageChanged) emptyList() else state.oneShotFilters,
                items = oneShots,
                tagsExtractor = { item: LibraryOneShotSoundEffect ->
                    item.tags.resolveLocalized("", languageTag)
                        .filter { it.isNotEmpty() }
                },
            )

            state = state.copy(
                oneShotFilters = updateResult.updatedFilters,
                oneShots = oneShots,
                groupedOneShots = groupOneShots(updateResult.filteredItems),
                filteredOneShotIds = updateResult.filteredItems.map { it.id },
                hasLoadedOneShots = true,
            )
        }
    }

    /**
     * Runs synchronously. Simple toggles change state before it returns. Anything that needs a
     * suspend call (string lookup, Result-returning use cases, playlist choice) launches in
     * viewModelScope, so its effect arrives after this method has returned.
     */
    fun handleIntent(intent: LibraryIntent) {
        when (intent) {
            is LibraryIntent.OnSkipTutorial -> skipTutorial()
            is LibraryIntent.OnSelectTab -> state = state.copy(selectedTabIndex = intent.index)
            is LibraryIntent.OnSelectSceneClick -> selectScene(intent.librarySceneId)
            is LibraryIntent.OnRemoveSceneClick -> {
                // In demo mode, removal stops at a snackbar and no dialog state is set. The two
                // sound-effect branches below follow the same rule.
                if (state.isDemoMode) showDemoSnackbar() else openRemoveSceneDialog(intent.librarySceneId)
            }
            is LibraryIntent.OnRemoveAmbienceClick -> {
                if (state.isDemoMode) {
                    showDemoSnackbar()
                } else openRemoveSoundEffectDialog(
                    SoundEffectToRemove.Ambience(
                        intent.libraryAmbienceId
                    )
                )
            }
            is LibraryIntent.OnRemoveOneShotClick -> {
                if (state.isDemoMode) {
                    showDemoSnackbar()
                } else openRemoveSoundEffectDialog(
                    SoundEffectToRemove.OneShot(
                        intent.libraryOneShotId
                    )
                )
            }
            LibraryIntent.OnConfirmRemoveSoundEffect -> {
                // The target and choice are read before closeRemoveSoundEffectDialog sets both to
                // null. Reading them after closing would find null and skip the removal.
                val soundEffect = state.soundEffectToRemove
                val playlistChoice = state.removeSoundEffectPlaylistChoice
                closeRemoveSoundEffectDialog()
                // If no effect is stored, for example because the dialog was never filled, the
                // confirm only closes the dialog.
                if (soundEffect != null) {
                    contentRemoval.removeEffect(viewModelScope, soundEffect, playlistChoice, removalCallbacks)
                }
            }

            is LibraryIntent.OnAlsoRemoveSoundEffectFromPlaylistsChange -> {
                // ?.copy leaves a null choice as null, so the checkbox change has no effect until
                // openRemoveSoundEffectDialog has filled the choice.
                state = state.copy(
                    removeSoundEffectPlaylistChoice = state.removeSoundEffectPlaylistChoice?.copy(
                        isChecked = intent.checked,
                    ),
                )
            }

            LibraryIntent.OnDismissRemoveSoundEffectDialog -> closeRemoveSoundEffectDialog()

            is LibraryIntent.OnSelectSceneFilter -> {
                updateSceneFilters(selectedFilter = intent.filter)
            }

            is LibraryIntent.OnSelectAmbienceFilter -> {
                updateAmbienceFilters(selectedFilter = intent.filter)
            }

            is LibraryIntent.OnSelectOneShotFilter -> {
                updateOneShotFilters(selectedFilter = intent.filter)
            }

            is LibraryIntent.OnConfirmRemoveScene -> {
                // Removal starts before closeRemoveSceneDialog, because its arguments are read
                // from sceneIdToRemove and removeScenePlaylistChoice, and closing sets both to
                // null.
                state.sceneIdToRemove?.let {
                    contentRemoval.removeScene(viewModelScope, it, state.removeScenePlaylistChoice, removalCallbacks)
                }
                closeRemoveSceneDialog()
            }

            is LibraryIntent.OnAlsoRemoveFromPlaylistsChange -> {
                // As with sound effects, a null scene choice stays null and the change is ignored.
                state = state.copy(
                    removeScenePlaylistChoice = state.removeScenePlaylistChoice?.copy(
                        isChecked = intent.checked,
                    ),
                )
            }

            is LibraryIntent.OnDismissRemoveDialog -> closeRemoveSceneDialog()

            LibraryIntent.OnLockedItemClick -> {
                state = state.copy(showOpenWorldsDialog = true)
            }

            LibraryIntent.OnDismissOpenWorldsDialog -> {
                state = state.copy(showOpenWorldsDialog = false)
            }

            is LibraryIntent.OnCancelDownloadClick -> {
                // Downloader commands are issued directly, without a coroutine. Their results
                // reach state only through the download flows collected in init.
                downloadUseCases.executeDownloaderCommand(DownloaderCommand.CancelDownload(intent.itemId))
            }

            LibraryIntent.OnClearDownloadQueueClick -> {
                downloadUseCases.executeDownloaderCommand(DownloaderCommand.ClearDownloadQueue)
            }

            is LibraryIntent.OnRetryDownloadClick -> {
                downloadUseCases.executeDownloaderCommand(DownloaderCommand.RetryDownload(intent.itemId))
            }
            LibraryIntent.OnNextTutorialStep -> {
                // Tutorial commands are issued the same way. The resulting tutorial state comes
                // back through the observeTutorialState collector.
                tutorialUseCases.executeTutorialCommand(TutorialCommand.MoveToNextTutorialStep)
            }

            is LibraryIntent.OnSetTutorialExitDialog -> {
                tutorialUseCases.executeTutorialCommand(TutorialCommand.SetTutorialExitDialog(intent.showDialog))
            }

            LibraryIntent.OnExitTutorial -> exitTutorial()
            is LibraryIntent.OnDismissNoInternetDialog -> {
                tutorialUseCases.executeTutorialCommand(TutorialCommand.SetShowNoInternetDialog(false))
            }

            is LibraryIntent.OnDismissTutorialUpdateDialog -> {
                tutorialUseCases.executeTutorialCommand(TutorialCommand.SetShowUpdateRequiredDialog(false))
            }

            is LibraryIntent.OnDismissClearDownloadsDialog -> {
                tutorialUseCases.executeTutorialCommand(TutorialCommand.SetShowClearDownloadsDialog(false))
            }

            is LibraryIntent.OnDismissLocationAmbienceDialog -> {
                tutorialUseCases.executeTutorialCommand(TutorialCommand.DismissLocationAmbienceDialog)
            }

            // Only the stored flag is changed here. The new value reaches
            // state.isUpdateDialogDismissed through the observeIsUpdateDialogDismissed collector.
            LibraryIntent.OnUpdateIconClick -> {
                viewModelScope.launch {
                    downloadUseCases.setIsUpdateDialogDismissed(
                        false,
                    )
                }
            }

            // The dialog is marked dismissed at once, whatever the queue outcome, and then the
            // download is started. downloadUpdate sets the same flag again on success. These run
            // in separate coroutines with no ordering between them.
            LibraryIntent.OnUpdateInventoryClick -> {
                viewModelScope.launch {
                    downloadUseCases.setIsUpdateDialogDismissed(
                        true,
                    )
                }
                downloadUpdate()
            }

            LibraryIntent.OnDismissUpdateDialog -> {
                viewModelScope.launch {
                    downloadUseCases.setIsUpdateDialogDismissed(
                        true,
                    )
                }
            }
            // Called directly. The banner changes through the observeUpdateNudge collector, which
            // drops dismissed nudges.
            LibraryIntent.OnDismissUpdateNudge -> dismissUpdateNudgeUseCase()

            LibraryIntent.OnItemClickedDuringUpdate -> {
                // Launched only because getString is a suspend call.
                viewModelScope.launch {
                    _effects.trySend(
                        LibraryEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.library_message_wait_for_inventory_update_installation)
                            )
                        )
                    )
                }
            }

            LibraryIntent.OnDemoModeFeatureClicked -> {
                showDemoSnackbar()
            }

            is LibraryIntent.AddAmbienceToCurrentScene -> {
                // Each variant passes a use-case invoke as the suspend add function. This lets one
                // helper cover current-scene and all-scenes adds for both sound types, each with
                // its own success text.
                addSfxToScene(
                    sfxId = intent.ambienceId,
                    add = sceneUseCases.addAmbienceToCurrentScene::invoke,
                    successMessage = Res.string.common_message_ambience_added_current,
                )
            }
            is LibraryIntent.AddAmbienceToAllScenes -> {
                addSfxToScene(
                    sfxId = intent.ambienceId,
                    add = sceneUseCases.addAmbienceToAllScenes::invoke,
                    successMessage = Res.string.common_message_ambience_added_all,
                )
            }
            is LibraryIntent.AddOneShotToCurrentScene -> {
                addSfxToScene(
                    sfxId = intent.oneShotId,
                    add = sceneUseCases.addOneShotToCurrentScene::invoke,
                    successMessage = Res.string.common_message_one_shot_added_current,
                )
            }
            is LibraryIntent.AddOneShotToAllScenes -> {
                addSfxToScene(
                    sfxId = intent.oneShotId,
                    add = sceneUseCases.addOneShotToAllScenes::invoke,
                    successMessage = Res.string.common_message_one_shot_added_all,
                )
            }
        }
    }

    private fun showDemoSnackbar() {
        viewModelScope.launch {
            _effects.trySend(
                LibraryEffect.ShowSnackbar(
                    SnackbarEvent(
                        message = getString(Res.string.common_message_demo_mode_feature_disabled)
                    )
                )
            )
        }
    }

    private fun selectScene(librarySceneId: String) {
        viewModelScope.launch {
            // On Error, a short snackbar is shown. On Success, navigation to the immersive player
            // is sent, so navigation waits until the selection has finished.
            when (sceneUseCases.selectScene(librarySceneId)) {
                is Result.Error -> {
                    _effects.trySend(
                        LibraryEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.common_error_selecting_scene),
                                duration = SnackbarDuration.Short
                            )
                        )
                    )
                }

                is Result.Success -> {
                    _effects.trySend(LibraryEffect.NavigateToImmersivePlayer)
                }
            }
        }
    }
    private fun updateSceneFilters(selectedFilter: Filter) {
        // Filtering runs over the full scene list, not the current filtered subset, so turning a
        // filter off can bring items back.
        val allScenes = state.scenes
        val currentFilters = state.sceneFilters

        // Here tags are resolved with resolveLocalized(null), and null entries are removed before
        // they reach updateFilters.
        val updateResult =
            updateFilters(selectedFilter, currentFilters, allScenes) { item: LibraryScene ->
                item.tags.resolveLocalized(null).filterNotNull()
            }

        // groupScenes uses the default showcase ids from state, which collectScenes has already
        // updated at this point.
        state = state.copy(
            sceneFilters = updateResult.updatedFilters,
            filteredSceneIds = updateResult.filteredItems.map { it.id },
            groupedScenes = groupScenes(updateResult.filteredItems),
        )
    }

    /**
     * This mirrors updateSceneFilters over state.ambiences, with category grouping.
     */
    private fun updateAmbienceFilters(selectedFilter: Filter) {
        val allAmbiences = state.ambiences
        val currentFilters = state.ambienceFilters

        val updateResult =
            updateFilters(selectedFilter, currentFilters, allAmbiences) { item: LibraryAmbienceSoundEffect ->
                item.tags.resolveLocalized(null).filterNotNull()
            }

        state = state.copy(
            ambienceFilters = updateResult.updatedFilters,
            filteredAmbienceIds = updateResult.filteredItems.map { it.id },
            groupedAmbiences = groupAmbiences(updateResult.filteredItems),
        )
    }

    /**
     * This mirrors updateSceneFilters over state.oneShots.
     */
    private fun updateOneShotFilters(selectedFilter: Filter) {
        val allOneShots = state.oneShots
        val currentFilters = state.oneShotFilters

        val updateResult =
            updateFilters(selectedFilter, currentFilters, allOneShots) { item: LibraryOneShotSoundEffect ->
                item.tags.resolveLocalized(null).filterNotNull()
            }

        state = state.copy(
            oneShotFilters = updateResult.updatedFilters,
            filteredOneShotIds = updateResult.filteredItems.map { it.id },
            groupedOneShots = groupOneShots(updateResult.filteredItems),
        )
    }

    private fun openRemoveSceneDialog(sceneId: String) {
        viewModelScope.launch {
            // The dialog fields are set only after this suspend lookup returns, so
            // showRemoveDialog turns on together with a filled choice.
            val choice = contentRemoval.scenePlaylistChoice(sceneId)
            state = state.copy(
                showRemoveDialog = true,
                sceneIdToRemove = sceneId,
                removeScenePlaylistChoice = choice,
            )
        }
    }

    private fun closeRemoveSceneDialog() {
        // All three fields are reset, so a later confirm finds no scene and removes nothing.
        state = state.copy(
            showRemoveDialog = false,
            sceneIdToRemove = null,
            removeScenePlaylistChoice = null,
        )
    }

    private fun openRemoveSoundEffectDialog(soundEffect: SoundEffectToRemove) {
        viewModelScope.launch {
            // Unlike the scene dialog, no show flag is set. The effect and its choice are written
            // together after the lookup, and closeRemoveSoundEffectDialog clears both.
            val choice = contentRemoval.effectPlaylistChoice(soundEffect)
            state = state.copy(
                soundEffectToRemove = soundEffect,
                removeSoundEffectPlaylistChoice = choice,
            )
        }
    }

    private fun closeRemoveSoundEffectDialog() {
        state = state.copy(
            soundEffectToRemove = null,
            removeSoundEffectPlaylistChoice = null,
        )
    }

    /**
     * add may return any error type. Only Success posts a snackbar with successMessage; Error
     * posts nothing.
     */
    private fun addSfxToScene(
        sfxId: String,
        add: suspend (String) -> Result<Unit, *>,
        successMessage: StringResource,
    ) {
        viewModelScope.launch {
            when (add(sfxId)) {
                is Result.Success -> _effects.trySend(
                    LibraryEffect.ShowSnackbar(SnackbarEvent(message = getString(successMessage)))
                )
                is Result.Error -> Unit
            }
        }
    }

    private fun exitTutorial() {
        viewModelScope.launch {
            // The ExitTutorial command is issued before the snackbar is sent, in the same
            // coroutine.
            tutorialUseCases.executeTutorialCommand(TutorialCommand.ExitTutorial)
            _effects.trySend(
                LibraryEffect.ShowSnackbar(
                    SnackbarEvent(
                        message = getString(Res.string.tutorial_message_you_can_access_tutorial_from_profile)
                    )
                )
            )
        }
    }

    internal fun resetForTutorial() {
        // Every scene filter goes back to UNSELECTED, and all scenes are shown and grouped again,
        // so the list starts unfiltered.
        val resetFilters = state.sceneFilters.map { filter ->
            filter.copy(filterState = FilterState.UNSELECTED)
        }
        state = state.copy(
            isBusy = false,
            sceneFilters = resetFilters,
            filteredSceneIds = state.scenes.map { it.id },
            groupedScenes = groupScenes(state.scenes),
        )
        // This is a non-suspend method, so ScrollToTop is sent with trySend straight from the
        // caller's thread.
        _effects.trySend(LibraryEffect.ScrollToTop)
    }

    private fun downloadUpdate() {
        // Runs on Dispatchers.IO. It touches no state, only the use cases and the effect channel.
        viewModelScope.launch(Dispatchers.IO) {
            // The update is queued under the title from updatesQueueTitle. Error shows a
            // download-error snackbar, and Success marks the update dialog dismissed.
            when (downloadUseCases.queueContentForDownload.queueUpdate(updatesQueueTitle())) {
                is Result.Error -> {
                    _effects.trySend(
                        LibraryEffect.ShowSnackbar(
                            SnackbarEvent(
                                message = getString(Res.string.common_error_download_error)
                            )
                        )
                    )
                }

                is Result.Success -> {
                    downloadUseCases.setIsUpdateDialogDismissed(true)
                }
            }
        }
    }

    private fun skipTutorial() {
        viewModelScope.launch {
            // The skip-tutorial snackbar is sent first; the SkipTutorial command follows in the
            // same coroutine.
            _effects.trySend(
                LibraryEffect.ShowSnackbar(
                    SnackbarEvent(
                        message = getString(Res.string.library_message_skip_tutorial)
                    )
                )
            )

            tutorialUseCases.executeTutorialCommand(TutorialCommand.SkipTutorial)
        }
    }
}

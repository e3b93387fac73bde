/*
 * Renders the Discover catalog screen. It collects DiscoverViewModel state and shows a blocking
 * loader, an offline view or the main content, with dialogs, the download queue sheet and removal
 * spinners layered over it. User actions go back as DiscoverIntent values through
 * viewModel.handleIntent, and one-off DiscoverEffect events arrive through ObserveAsEvents to show
 * snackbars, navigate or scroll. The content is a Scaffold whose collapsing top bar is linked to
 * one LazyColumn through nested scrolling. Tab indexes 0, 1 and 2 select scenes, ambiences and
 * one-shots, and an active tutorial blocks scrolling, tab changes, scene filters and back
 * navigation.
 */
package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.components.BlockingLoadingOverlay
import com.evnovel.evnovel.core.presentation.components.canScrollWithTopBarBuffer
import com.evnovel.evnovel.core.presentation.components.rememberCollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.RemoveSceneDialog
import com.evnovel.evnovel.core.presentation.components.RemoveSoundEffectDialog
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.discover.presentation.components.DiscoverScreenOffline
import com.evnovel.evnovel.discover.presentation.components.MixedDownloadAlertDialog
import com.evnovel.evnovel.downloader.presentation.components.DownloadSheet
import com.evnovel.evnovel.downloader.presentation.components.UpdateAlertDialog
import com.evnovel.evnovel.tutorial.domain.isTutorialActive
import com.evnovel.evnovel.tutorial.presentation.ExitTutorialDialog
import com.evnovel.evnovel.tutorial.presentation.LocationAmbienceMissingDialog
import com.evnovel.evnovel.tutorial.presentation.NoInternetDialog
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.domain.filters.FilterState
import com.evnovel.evnovel.core.presentation.components.CategoryHeader
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.EvnoVelTopBar
import com.evnovel.evnovel.core.presentation.components.FilterRow
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.core.presentation.util.formatFileSize
import com.evnovel.evnovel.discover.domain.models.DiscoverAmbienceSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverCollection
import com.evnovel.evnovel.discover.domain.models.DiscoverOneShotSoundEffect
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.domain.models.FeaturedItem
import com.evnovel.evnovel.discover.presentation.components.CollectionsCarousel
import com.evnovel.evnovel.discover.presentation.components.FeaturedSection
import com.evnovel.evnovel.discover.presentation.models.AmbienceGroup
import com.evnovel.evnovel.discover.presentation.models.OneShotGroup
import com.evnovel.evnovel.discover.presentation.models.SceneGroup
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.components.OverlayHost
import com.evnovel.evnovel.tutorial.presentation.overlays.IntroduceDiscoverOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.NavigateToLibraryOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.SelectSceneOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.WaitForSceneDownloadOverlay
import com.evnovel.evnovel.tutorial.presentation.spotlightTag
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.*
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.common_label_ambiences_count
import tortenix.composeapp.generated.resources.common_label_one_shots
import tortenix.composeapp.generated.resources.common_label_one_shots_count
import tortenix.composeapp.generated.resources.common_label_scenes
import tortenix.composeapp.generated.resources.common_label_scenes_count
import tortenix.composeapp.generated.resources.discover_button_download_category
import tortenix.composeapp.generated.resources.discover_button_download_collection

/**
 * Entry composable. It owns the list scroll state, the collapsing top bar state and the download
 * sheet flag, and it forwards user actions to the view model as intents. onAddToPlaylist may be
 * null and is passed down unchanged. pendingTabIndex lets the caller ask for a tab. onScrollToTop
 * receives a function that the caller can call later to bring the list back to the top.
 */
@Composable
fun DiscoverScreen(
    snackbarHostState: SnackbarHostState,
    navigateToSceneDetail: (String) -> Unit,
    navigateToSoundEffectDetail: (String) -> Unit,
    onSubscriptionClick: () -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onSearchClick: () -> Unit = {},
    onAnnouncementsClick: () -> Unit = {},
    onCollectionClick: (String) -> Unit = { _ -> },
    onAllCollectionsClick: () -> Unit = {},
    pendingTabIndex: Int? = null,
    onScrollToTop: (() -> Unit) -> Unit = {},
    onNavigateToImmersivePlayer: () -> Unit = {},
    viewModel: DiscoverViewModel = koinViewModel(),
    modifier: Modifier = Modifier
) {
    // Scope tied to this composition. It runs suspending snackbar and scroll work for effect
    // handlers and for the registered scroll-to-top function, because those are called outside
    // composition. The scope is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Every new DiscoverState from the view model recomposes the screen, and all the branches
    // below read this single snapshot.
    val uiState by viewModel.uiState.collectAsState()

    // One LazyListState is shared by the list, the scrollbar, the collapsing check and the scroll
    // effects, so programmatic scrolls and the top bar see the same position.
    val listScrollState = rememberLazyListState()
    // Holds the last reported vertical center of the content in window pixels.
    // onVisibleCenterYChanged writes it at the same time as it sends the matching intent.
    val visibleCenterY = remember { mutableFloatStateOf(0f) }
    // Local UI flag for the download queue sheet. It lives in composition and not in
    // DiscoverState, so the view model never sees it.
    var showDownloadSheet by remember { mutableStateOf(false) }

    val collapsingState = rememberCollapsingTopBarState()
    // derivedStateOf recomputes only when the layout info or top bar state it reads changes, and
    // it notifies readers only when the Boolean result flips, so scrolling does not recompose the
    // screen on every frame.
    val canScroll by remember {
        derivedStateOf {
            listScrollState.layoutInfo.canScrollWithTopBarBuffer(collapsingState.scrollBehavior.state)
        }
    }
    // The bar may collapse only when no tutorial is running and the list can actually scroll. The
    // assignment runs on every recomposition, so it follows both inputs.
    collapsingState.enabled = !uiState.tutorialState.isTutorialActive && canScroll

    // Effects are one-off events that are handled once each rather than kept in state.
    // handleEffect launches the suspending ones in scope.
    ObserveAsEvents(flow = viewModel.effects) { effect ->
        handleEffect(scope, onNavigateToImmersivePlayer, snackbarHostState, listScrollState, collapsingState, effect)
    }

    // Switch to the requested tab
    LaunchedEffect(pendingTabIndex) {
        // The effect is keyed on the value, so it reruns only when pendingTabIndex changes. Asking
        // for the same index twice in a row does not select it again, and null means there is no
        // request.
        if (pendingTabIndex != null) {
            viewModel.handleIntent(DiscoverIntent.Filtering.OnSelectTab(pendingTabIndex))
        }
    }

    // Register scroll-to-top with the caller (called once on setup)
    val onRegisterScrollToTop by rememberUpdatedState(onScrollToTop)
    // The registered lambda is created only once. Reading the collapsing state through
    // rememberUpdatedState lets it use the current state at call time instead of the one captured
    // on first composition.
    val updatedCollapsingState by rememberUpdatedState(collapsingState)
    // Keyed on Unit, so registration happens once each time the screen enters composition. The
    // caller receives a function that launches resetScrollToTop in this screen's scope.
    LaunchedEffect(Unit) {
        onRegisterScrollToTop {
            scope.launch {
                resetScrollToTop(listScrollState, updatedCollapsingState)
            }
        }
    }

    // Shown only while an inventory update exists and the user has not dismissed it. Both buttons
    // only send intents, and the dialog disappears when the view model changes these flags.
    if (uiState.isInventoryUpdateAvailable && !uiState.isUpdateDialogDismissed) {
        UpdateAlertDialog(
            onDismissRequest = {
                viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissUpdateDialog)
            },
            onConfirmation = {
                viewModel.handleIntent(DiscoverIntent.Dialog.OnUpdateInventoryClick)
            },
        )
    }

    // The free-download action reads uiState through rememberUpdatedState, so a click uses the tab
    // and pending ids of the latest state, not those from when the dialog first appeared. The
    // subscribe action closes the dialog before it navigates.
    if (uiState.showMixedAlertDialog) {
        MixedDownloadAlertDialog(
            freeContentInList = uiState.freeContentInSelected,
            onDismissRequest = {
                viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissMixedDownloadDialog)
            },
            onSubscribeClick = {
                viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissMixedDownloadDialog)
                onSubscriptionClick()
            },
            onDownloadFreeClick = onBulkDownloadClick(viewModel, rememberUpdatedState(uiState)),
        )
    }

    // --- Tutorial dialogs ---

    if (uiState.tutorialState.showNoInternetDialog) {
        // Each tutorial dialog is driven by a flag in tutorialState. The screen only draws it and
        // reports the user's choice as an intent.
        NoInternetDialog(
            onDismiss = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissNoInternetDialog) },
        )
    }

    // Offers either the update flow or a plain dismissal. Both buttons send the dismiss intent for
    // this dialog, and only the confirm button also starts the update.
    if (uiState.tutorialState.showUpdateRequiredDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissTutorialUpdateDialog) },
            confirmButton = { tutorialUpdateConfirmButton(viewModel) },
            dismissButton = { tutorialDismissButton(viewModel) },
            title = { updateRequiredTitle() },
            text = { updateRequiredText() },
        )
    }

    // This dialog has a single button, labelled cancel, which only clears its flag.
    if (uiState.tutorialState.showClearDownloadsDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissClearDownloadsDialog) },
            confirmButton = { clearDownloadsDismissButton(viewModel) },
            text = { clearDownloadsText() },
        )
    }

    // Copied to a local val so the null check smart-casts. The dialog appears only when the flag
    // is set and a type is present, so a null type keeps it hidden even when the flag is true.
    val locationAmbienceDialogType = uiState.tutorialState.locationAmbienceDialogType
    if (uiState.tutorialState.showLocationAmbienceMissingDialog && locationAmbienceDialogType != null) {
        LocationAmbienceMissingDialog(
            issueType = locationAmbienceDialogType,
            onDismiss = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissLocationAmbienceDialog) },
        )
    }

    // Dismissing sets the exit-dialog flag back to false. Exiting sends the intent that ends the
    // tutorial.
    if (uiState.tutorialState.showExitDialog) {
        ExitTutorialDialog(
            onDismiss = { viewModel.handleIntent(DiscoverIntent.Tutorial.OnSetTutorialExitDialog(false)) },
            onExit = { viewModel.handleIntent(DiscoverIntent.Tutorial.OnExitTutorial) },
        )
    }

    // Blocking spinner during the initial Discover load.
    BlockingLoadingOverlay(visible = uiState.isInitialLoading)

    // Branch order matters. While the initial load runs, neither branch matches and only the
    // blocking overlay shows. After loading, a missing connection wins over the content:
    // isInitialLoading false with isNetworkConnected false shows the offline view.
    when {
        !uiState.isInitialLoading && !uiState.isNetworkConnected -> {
            DiscoverScreenOffline(modifier = modifier)
        }
        !uiState.isInitialLoading -> {
            DiscoverScreenContent(
                collapsingState = collapsingState,
                snackbarHostState = snackbarHostState,
                onSceneClick = navigateToSceneDetail,
                onSoundEffectClick = navigateToSoundEffectDetail,
                onDiscoverIntent = viewModel::handleIntent,
                onSubscriptionClick = onSubscriptionClick,
                onSearchClick = onSearchClick,
                unreadAnnouncementsCount = uiState.unreadAnnouncementsCount,
                onAnnouncementsClick = onAnnouncementsClick,
                onCollectionClick = onCollectionClick,
                onAllCollectionsClick = onAllCollectionsClick,
                onAddToPlaylist = onAddToPlaylist,
                state = uiState,
                listScrollState = listScrollState,
                onVisibleCenterChange = onVisibleCenterYChanged(viewModel, visibleCenterY),
                onUpdateClick = { viewModel.handleIntent(DiscoverIntent.Dialog.OnUpdateIconClick) },
                onQueuedDownloadIconClick = { showDownloadSheet = true },
                onNextTutorialStep = { viewModel.handleIntent(DiscoverIntent.Tutorial.OnNextTutorialStep) },
                onSetTutorialStep = onTutorialStepSet(viewModel),
                onSetTutorialExitDialog = onTutorialExitDialogSet(viewModel),
                modifier = modifier
            )
        }
    }
    // The sheet is always composed and decides from showDownloadSheet whether it is visible. Retry
    // and cancel act on one asset id, while clear acts on the whole queue.
    DownloadSheet(
        showBottomSheet = showDownloadSheet,
        onDismissRequest = { showDownloadSheet = false },
        queuedDownloads = uiState.queuedDownloadItems,
        totalSizeBytes = uiState.queuedDownloadsTotalBytes,
        onClearQueueClick = {
            viewModel.handleIntent(DiscoverIntent.Download.OnClearDownloadQueueClick)
        },
        onRetryDownloadClick = { assetId ->
            onRetryDownloadClick(viewModel, assetId)
        },
        onCancelDownloadClick = { assetId ->
            onCancelDownloadClick(viewModel, assetId)
        }
    )

    //Remove dialog
    if (uiState.showRemoveDialog) {
        // Looks up the display name in the scene list by id. A null id, or an id that is no longer
        // in scenes, gives an empty name; the dialog is still shown.
        val sceneName = uiState.sceneIdToRemove
            ?.let { id -> uiState.scenes.find { it.id == id } }
            ?.let { resolveLocalized(it.name) }
            .orEmpty()
        // The playlist choice shown here comes from state, so a toggle shows up only after the
        // view model handles onAlsoRemoveFromPlaylistsChange and emits new state.
        RemoveSceneDialog(
            sceneName = sceneName,
            closeDialog = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissRemoveDialog) },
            removeAction = { viewModel.handleIntent(DiscoverIntent.Dialog.OnConfirmRemoveScene) },
            playlistChoice = uiState.removeScenePlaylistChoice,
            onPlaylistChoiceChange = { value -> onAlsoRemoveFromPlaylistsChange(viewModel, value) },
        )
    }

    // Visibility depends only on showRemovalSpinner from the view model, whatever the dialogs are
    // doing.
    BlockingLoadingOverlay(visible = uiState.showRemovalSpinner)

    // Sound effect removal dialog
    uiState.soundEffectToRemove?.let { target ->
        val effectName = when (target) {
            is SoundEffectToRemove.Ambience -> uiState.ambiences.find { it.id == target.id }?.name?.let { resolveLocalized(it) }
            is SoundEffectToRemove.OneShot -> uiState.oneShots.find { it.id == target.id }?.name?.let { resolveLocalized(it) }
        }.orEmpty()
        // The target's type picks the list to search: Ambience ids in ambiences and OneShot ids in
        // oneShots. A missing match gives an empty name, just as in the scene dialog.
        RemoveSoundEffectDialog(
            soundEffectName = effectName,
            closeDialog = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissRemoveSoundEffectDialog) },
            removeAction = { viewModel.handleIntent(DiscoverIntent.Dialog.OnConfirmRemoveSoundEffect) },
            playlistChoice = uiState.removeSoundEffectPlaylistChoice,
            onPlaylistChoiceChange = { value -> onAlsoRemoveSoundEffectFromPlaylistsChange(viewModel, value) },
        )
    }
}

/**
 * Builds the Scaffold for the loaded, online state: top bar, snackbar host, floating bulk download
 * button and the list layout. It reads the tutorial and download flags from state once and passes
 * them down, so every child works from the same snapshot.
 */
@Composable
private fun DiscoverScreenContent(
    collapsingState: CollapsingTopBarState,
    snackbarHostState: SnackbarHostState,
    onSceneClick: (String) -> Unit,
    onSoundEffectClick: (String) -> Unit,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    onSubscriptionClick: () -> Unit,
    onSearchClick: () -> Unit,
    unreadAnnouncementsCount: Int,
    onAnnouncementsClick: () -> Unit,
    onCollectionClick: (String) -> Unit,
    onAllCollectionsClick: () -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    state: DiscoverState,
    listScrollState: LazyListState,
    onVisibleCenterChange: (Float) -> Unit,
    onUpdateClick: () -> Unit,
    onQueuedDownloadIconClick: () -> Unit,
    onNextTutorialStep: () -> Unit,
    onSetTutorialStep: (Int) -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val isTutorialActive = state.tutorialState.isTutorialActive
    val activeDownloadIds = state.activeDownloadIds
    // Remembered per callback so that the modifier gets a stable lambda. The center is the
    // window-space top plus half the height: a top of 120 px and a height of 1800 px report 1020
    // px.
    val onCenterPositioned = remember(onVisibleCenterChange) {
        { coordinates: LayoutCoordinates ->
            val topInWindow = coordinates.positionInWindow().y
            val height = coordinates.size.height.toFloat()
            onVisibleCenterChange(topInWindow + (height / 2f))
        }
    }

    // Block back navigation during Discover tutorial
    BackHandler(enabled = isTutorialActive) {
        // Back is disabled during tutorial
    }

    // Map tabs to their grouped content
    val items = mapOf(
        stringResource(Res.string.common_label_scenes) to state.groupedScenes,
        stringResource(Res.string.common_label_ambiences) to state.groupedAmbiences,
        stringResource(Res.string.common_label_one_shots) to state.groupedOneShots
    )

    // Whether bulk download is available
    val isBulkDownloadAvailable = state.isBulkDownloadAvailable

    // Zero content window insets mean paddingValues hold only the space taken by the top bar and
    // the other Scaffold slots, not system bar insets. The center callback fires each time the
    // Scaffold's layout coordinates change.
    Scaffold(
        modifier = modifier.onGloballyPositioned(onCenterPositioned),
        topBar = {
            DiscoverTopBarContent(
                state = state,
                collapsingState = collapsingState,
                onSearchClick = onSearchClick,
                onSubscriptionClick = onSubscriptionClick,
                onUpdateClick = onUpdateClick,
                unreadAnnouncementsCount = unreadAnnouncementsCount,
                onAnnouncementsClick = onAnnouncementsClick,
                onQueuedDownloadIconClick = onQueuedDownloadIconClick,
                onDiscoverIntent = onDiscoverIntent,
                isTutorialActive = isTutorialActive
            )
        },
        snackbarHost = {
            DiscoverScreenContentSnackbar(snackbarHostState)
        },
        floatingActionButton = {
            DiscoverScreenContentVisibility(
                isBulkDownloadAvailable = isBulkDownloadAvailable,
                state = state,
                onDiscoverIntent = onDiscoverIntent
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->

        DiscoverScreenContentLayout(
            isTutorialActive = isTutorialActive,
            collapsingState = collapsingState,
            listScrollState = listScrollState,
            state = state,
            onSceneClick = onSceneClick,
            onCollectionClick = onCollectionClick,
            onAllCollectionsClick = onAllCollectionsClick,
            items = items,
            onDiscoverIntent = onDiscoverIntent,
            isBulkDownloadAvailable = isBulkDownloadAvailable,
            activeDownloadIds = activeDownloadIds,
            onNextTutorialStep = onNextTutorialStep,
            onAddToPlaylist = onAddToPlaylist,
            onSubscriptionClick = onSubscriptionClick,
            onSoundEffectClick = onSoundEffectClick,
            onSetTutorialExitDialog = onSetTutorialExitDialog,
            onSetTutorialStep = onSetTutorialStep,
            paddingValues = paddingValues
        )
    }
}

private fun noopStringCallback(value: String) { /* No-op */ }

private fun noopActionCallback(action: () -> Unit) { /* No-op */ }

/**
 * Sends one effect to its handler. Snackbar and scroll effects suspend, so each runs in its own
 * coroutine in scope and may overlap with later effects. Navigation is called directly.
 */
private fun handleEffect(
    scope: CoroutineScope,
    navigateToImmersivePlayer: () -> Unit,
    snackbarHostState: SnackbarHostState,
    listScrollState: LazyListState,
    collapsingState: CollapsingTopBarState,
    effect: DiscoverEffect,
) {
    when (effect) {
        is DiscoverEffect.ShowSnackbar -> scope.launch { showSnackbarEffect(snackbarHostState, effect) }
        DiscoverEffect.NavigateToImmersivePlayer -> navigateToImmersivePlayer()
        // ScrollToTop is the only effect that also receives the collapsing top bar state along
        // with the list state.
        DiscoverEffect.ScrollToTop -> scope.launch { scrollToTopEffect(listScrollState, collapsingState) }
        is DiscoverEffect.ScrollBy -> scope.launch { scrollByEffect(listScrollState, effect) }
    }
}

/**
 * Builds the handler for the mixed dialog's free-only download. The tab and pendingBulkDownloadIds
 * are read when the user clicks, not when the handler is built. Tab 0 sends scene ids, 1 ambience
 * ids and 2 one-shot ids, each with onlyFree true and the free-download source. Any other index
 * sends nothing.
 */
private fun onBulkDownloadClick(
    viewModel: DiscoverViewModel,
    stateDelegate: State<DiscoverState>,
): () -> Unit = {
    when (stateDelegate.discoverState().selectedTabIndex) {
        0 -> {
            viewModel.handleIntent(
                DiscoverIntent.Download.OnDownloadBulkScenes(
                    sceneIds = stateDelegate.discoverState().pendingBulkDownloadIds,
                    onlyFree = true,
                    downloadSource = DownloadSource.DISCOVER_DOWNLOAD_FREE
                )
            )
        }
        1 -> {
            viewModel.handleIntent(
                DiscoverIntent.Download.OnDownloadBulkAmbiences(
                    soundEffectIds = stateDelegate.discoverState().pendingBulkDownloadIds,
                    onlyFree = true,
                    downloadSource = DownloadSource.DISCOVER_DOWNLOAD_FREE
                )
            )
        }
        2 -> {
            viewModel.handleIntent(
                DiscoverIntent.Download.OnDownloadBulkOneShots(
                    soundEffectIds = stateDelegate.discoverState().pendingBulkDownloadIds,
                    onlyFree = true,
                    downloadSource = DownloadSource.DISCOVER_DOWNLOAD_FREE
                )
            )
        }
    }
}

/**
 * Every reported center is written to the local float state and also sent to the view model as a
 * tutorial intent. For example, 1020f is stored and sent as OnUpdateVisibleCenterY(1020f).
 */
private fun onVisibleCenterYChanged(
    viewModel: DiscoverViewModel,
    visibleCenterYDelegate: MutableFloatState,
): (Float) -> Unit =
    {
        visibleCenterYDelegate.visibleCenterY = it
        viewModel.handleIntent(DiscoverIntent.Tutorial.OnUpdateVisibleCenterY(it))
    }

/**
 * Wraps an Int step in OnSetTutorialStep. Callers pass TutorialStep ordinals, which is the same
 * numbering that currentTutorialStep is compared against.
 */
private fun onTutorialStepSet(viewModel: DiscoverViewModel) =
    {
            step: Int ->
    viewModel.handleIntent(DiscoverIntent.Tutorial.OnSetTutorialStep(step))
    }

/**
 * Maps true or false to the intent that shows or hides the tutorial exit dialog.
 */
private fun onTutorialExitDialogSet(viewModel: DiscoverViewModel) =
    { showDialog: Boolean ->
        viewModel.handleIntent(DiscoverIntent.Tutorial.OnSetTutorialExitDialog(showDialog))
    }

/**
 * Receives the asset id of one queued item from the download sheet and asks the view model to
 * cancel that item.
 */
private fun onCancelDownloadClick(
    viewModel: DiscoverViewModel,
    itemId: String,
) {
    viewModel.handleIntent(DiscoverIntent.Download.OnCancelDownloadClick(itemId))
}

/**
 * Receives the asset id of one item from the download sheet and asks the view model to retry that
 * item.
 */
private fun onRetryDownloadClick(
    viewModel: DiscoverViewModel,
    itemId: String,
) {
    viewModel.handleIntent(DiscoverIntent.Download.OnRetryDownloadClick(itemId))
}

/**
 * Sends the scene dialog's playlist checkbox value. The dialog redraws it from
 * removeScenePlaylistChoice once the state changes.
 */
private fun onAlsoRemoveFromPlaylistsChange(
    viewModel: DiscoverViewModel,
    value: Boolean,
) {
    viewModel.handleIntent(
        DiscoverIntent.Dialog.OnAlsoRemoveFromPlaylistsChange(value),
    )
}

/**
 * Same as the scene version, but for the sound effect dialog, which reads
 * removeSoundEffectPlaylistChoice.
 */
private fun onAlsoRemoveSoundEffectFromPlaylistsChange(
    viewModel: DiscoverViewModel,
    value: Boolean,
) {
    viewModel.handleIntent(
        DiscoverIntent.Dialog.OnAlsoRemoveSoundEffectFromPlaylistsChange(value),
    )
}

/**
 * Reads State.value. It is called inside the click handler, so each click sees the newest state.
 */
private fun androidx.compose.runtime.State<DiscoverState>.discoverState(): DiscoverState = value

/**
 * Exposes floatValue under this name. Writing it updates snapshot state and stores the Float
 * unboxed.
 */
private var MutableFloatState.visibleCenterY: Float
    get() = floatValue
    set(value) {
        floatValue = value
    }

private var MutableState<Boolean>.showDownloadSheet: Boolean
    get() = value
    set(value) {
        this.value = value
    }

private fun androidx.compose.runtime.State<Boolean>.canContentScroll(): Boolean = value

private fun androidx.compose.runtime.State<(() -> Unit) -> Unit>.onRegisterScrollToTop(): (() -> Unit) -> Unit = value

private fun androidx.compose.runtime.State<CollapsingTopBarState>.updatedCollapsingState(): CollapsingTopBarState =
    value

// Closes the tutorial update dialog and then opens the update flow.
@Composable
private fun tutorialUpdateConfirmButton(viewModel: DiscoverViewModel) =
    TextButton(onClick = {
        viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissTutorialUpdateDialog)
        viewModel.handleIntent(DiscoverIntent.Dialog.OnUpdateIconClick)
    }) {
        Text(stringResource(Res.string.discover_button_update))
    }

/**
 * Unlike tutorialUpdateConfirmButton, this one only closes the dialog and does not
 * start the update flow.
 */
@Composable
private fun tutorialDismissButton(viewModel: DiscoverViewModel) =
    TextButton(
        onClick = {
            viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissTutorialUpdateDialog)
        },
    ) {
        Text(stringResource(Res.string.dismiss_tutorial_update))
    }

@Composable
private fun updateRequiredTitle() = Text(stringResource(Res.string.downloader_label_updates))

@Composable
private fun updateRequiredText() = Text(stringResource(Res.string.downloader_message_update_available))

@Composable
private fun clearDownloadsText() = Text(stringResource(Res.string.tutorial_body_wait_for_download_finish))

/**
 * Fills the confirm slot of the clear-downloads dialog. Its only action is the dismiss intent,
 * shown with the cancel label.
 */
@Composable
private fun clearDownloadsDismissButton(viewModel: DiscoverViewModel) =
    TextButton(
        onClick = {
            viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissClearDownloadsDialog)
        },
    ) {
        Text(stringResource(Res.string.cancel))
    }

// Reports the vertical center of the element in root coordinates.
private fun Modifier.reportVisibleCenter(onVisibleCenterChange: (Float) -> Unit) =
    onGloballyPositioned { coordinates ->
        val rootCenterY = coordinates.positionInRoot().y + (coordinates.size.height / 2f)
        onVisibleCenterChange(rootCenterY)
    }

/**
 * Fades the bar as it collapses: collapsedFraction 0 gives alpha 1, 0.25 gives 0.75, and a fully
 * collapsed bar is fully transparent.
 */
private fun Modifier.applyCollapsedAlpha(collapsingState: CollapsingTopBarState) =
    graphicsLayer {
        alpha = 1f - collapsingState.scrollBehavior.state.collapsedFraction
    }

private fun Int.doubleFullWidthFirst(): Int = this * 2

private fun Int.doubleFullWidthSecond(): Int = this * 2

/**
 * Downloads everything the current filters show in the selected tab. It uses the filtered id sets
 * of the state it was composed with, turned into lists, and the download-all source. Unlike the
 * mixed-dialog path it does not pass onlyFree, and a tab index outside 0 to 2 does nothing.
 */
@Composable
private fun AnimatedVisibilityScope.DiscoverFloatingActionButton(
    state: DiscoverState,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
) {
    ExtendedFloatingActionButton(
        text = { Text(text = stringResource(Res.string.fab_download_all)) },
        icon = {
            Icon(
                Icons.Default.Download,
                stringResource(Res.string.fab_download_all),
            )
        },
        onClick = {
            when (state.selectedTabIndex) {
                0 ->
                    onDiscoverIntent(
                        DiscoverIntent.Download.OnDownloadBulkScenes(
                            state.filteredSceneIds.toList(),
                            downloadSource = DownloadSource.DISCOVER_DOWNLOAD_ALL,
                        ),
                    )

                1 ->
                    onDiscoverIntent(
                        DiscoverIntent.Download.OnDownloadBulkAmbiences(
                            state.filteredAmbienceIds.toList(),
                            downloadSource = DownloadSource.DISCOVER_DOWNLOAD_ALL,
                        ),
                    )

                2 ->
                    onDiscoverIntent(
                        DiscoverIntent.Download.OnDownloadBulkOneShots(
                            state.filteredOneShotIds.toList(),
                            downloadSource = DownloadSource.DISCOVER_DOWNLOAD_ALL,
                        ),
                    )
            }
        },
    )
}

/**
 * A featured tap opens the scene detail only outside the tutorial and is ignored during it.
 */
private fun featuredItemClick(
    isTutorialActive: Boolean,
    onSceneClick: (String) -> Unit,
    featuredItem: FeaturedItem
) {
    if (!isTutorialActive) {
        onSceneClick(featuredItem.id)
    }
}

/**
 * A single line with no wrapping, cut with an ellipsis, so long translated labels cannot make the
 * tab row taller.
 */
@Composable
private fun TabLabel(key: String) {
    Text(
        text = key,
        style = MaterialTheme.typography.titleSmall,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

/**
 * Scene filter taps are ignored during the tutorial. The ambience and one-shot helpers below have
 * no such check; their tabs cannot be opened by tab clicks during the tutorial.
 */
private fun selectSceneFilter(
    isTutorialActive: Boolean,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    filter: Filter
) {
    if (isTutorialActive) return
    onDiscoverIntent(DiscoverIntent.Filtering.OnSelectSceneFilter(filter))
}

private fun selectAmbienceFilter(
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    filter: Filter
) {
    onDiscoverIntent(DiscoverIntent.Filtering.OnSelectAmbienceFilter(filter))
}

private fun selectOneShotFilter(
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    filter: Filter
) {
    onDiscoverIntent(DiscoverIntent.Filtering.OnSelectOneShotFilter(filter))
}

/**
 * Right-aligned total size of what the current filters would download, formatted by
 * formatFileSize. Weight 1 gives it the row's remaining width.
 */
@Composable
private fun RowScope.DownloadSizeText(
    state: DiscoverState,
    animatedVisibilityScope: AnimatedVisibilityScope
) {
    Text(
        text = formatFileSize(state.filteredDownloadSizeBytes),
        modifier = Modifier.Companion.weight(1f),
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Companion.End,
        style = MaterialTheme.typography.labelLarge,
    )
}

@Composable
private fun FilterTabs(
    items: Map<String, *>,
    state: DiscoverState,
    isTutorialActive: Boolean,
    onDiscoverIntent: (DiscoverIntent) -> Unit
) {
    // Tab order follows the key order of items, and mapOf keeps insertion order: scenes,
    // ambiences, one-shots, so the indexes are 0, 1 and 2. The keys are localized labels and must
    // stay distinct, because equal labels would merge into one entry and shift the indexes.
    items.keys.forEachIndexed { index, key ->
        val selected = state.selectedTabIndex == index
        // Remembered per index together with the values it captures, so each Tab keeps a stable
        // handler. During the tutorial the click is dropped.
        val onClick = remember(isTutorialActive, onDiscoverIntent, index) {
            {
                if (!isTutorialActive) {
                    onDiscoverIntent(DiscoverIntent.Filtering.OnSelectTab(index))
                }
            }
        }
        Tab(
            selected = selected,
            onClick = onClick,
            text = { TabLabel(key) },
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Header for one collection of scenes, with a download-all button. Only scenes that are neither
 * downloaded nor in activeDownloadIds count. For example, with three scenes, one downloaded and
 * one downloading, one is left, so the button shows if no scene filter is selected. A click still
 * sends every scene id in the group, together with its collection.
 */
@Composable
private fun LazyItemScope.SceneGroupHeader(
    sceneGroup: SceneGroup,
    state: DiscoverState,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    activeDownloadIds: Set<String>
) {
    val displayName = sceneGroup.collection.displayName
    val downloadLabel = stringResource(Res.string.discover_button_download_collection)
    val hasDownloadable = sceneGroup.scenes.any { !it.isDownloaded && it.id !in activeDownloadIds }
    // Bulk download is only offered while no scene filter is selected
    val showDownload = hasDownloadable && state.sceneFilters.none { it.filterState == FilterState.SELECTED }
    // Keyed on the group, so a new group from state rebuilds the handler with the new ids.
    val onClick = remember(onDiscoverIntent, sceneGroup) {
        {
            onDiscoverIntent(
                DiscoverIntent.Download.OnDownloadBulkScenes(
                    sceneIds = sceneGroup.scenes.map { it.id },
                    downloadSource = DownloadSource.DISCOVER_COLLECTION,
                    collection = sceneGroup.collection
                )
            )
        }
    }
    CategoryHeader(
        displayNameMap = displayName,
        showDownloadAll = showDownload,
        buttonText = downloadLabel,
        onCategoryClick = onClick
    )
}

// Lazy list item key for a scene
private fun sceneKey(scene: DiscoverScene): Any = scene.id

/**
 * Ambience categories get a plain header with no download button, unlike scene and one-shot
 * groups.
 */
@Composable
private fun LazyItemScope.AmbienceGroupHeader(ambienceGroup: AmbienceGroup) {
    CategoryHeader(displayNameMap = ambienceGroup.category.displayName)
}

// Lazy list item key for an ambience sound effect
private fun ambienceKey(effect: DiscoverAmbienceSoundEffect): Any = effect.id

@Composable
private fun IntroduceDiscoverOverlayContent(
    onNextTutorialStep: () -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit
) {
    IntroduceDiscoverOverlay(
        onNextTutorialStep = { onNextTutorialStep() },
        onShowExitDialog = { onSetTutorialExitDialog(true) }
    )
}

@Composable
private fun SelectSceneOverlayContent(
    onSetTutorialStep: (Int) -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit
) {
    // This overlay's step action jumps straight to the NAVIGATE_TO_LIBRARY ordinal instead of
    // calling onNextTutorialStep, which the introduce and wait overlays use.
    SelectSceneOverlay(
        onSetTutorialStep = { onSetTutorialStep(TutorialStep.NAVIGATE_TO_LIBRARY.ordinal) },
        onShowExitDialog = { onSetTutorialExitDialog(true) }
    )
}

@Composable
private fun WaitForSceneDownloadOverlayContent(
    onNextTutorialStep: () -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit
) {
    WaitForSceneDownloadOverlay(
        onNextTutorialStep = { onNextTutorialStep() },
        onShowExitDialog = { onSetTutorialExitDialog(true) }
    )
}

@Composable
private fun NavigateToLibraryOverlayContent(
    onSetTutorialExitDialog: (Boolean) -> Unit
) {
    // Receives only the exit-dialog callback and no step callback.
    NavigateToLibraryOverlay(
        onShowExitDialog = { onSetTutorialExitDialog(true) }
    )
}

@Composable
private fun DiscoverTopBarContent(
    state: DiscoverState,
    collapsingState: CollapsingTopBarState,
    onUpdateClick: () -> Unit,
    onQueuedDownloadIconClick: () -> Unit,
    unreadAnnouncementsCount: Int,
    onAnnouncementsClick: () -> Unit,
    onSearchClick: () -> Unit,
    onSubscriptionClick: () -> Unit,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    isTutorialActive: Boolean
) {
    // The update, download queue, announcement and subscription indicators all come from the same
    // state snapshot. The queued count is the queue's size, and a tap on the demo mode control
    // becomes an intent.
    EvnoVelTopBar(
        isUpdateAvailable = state.isInventoryUpdateAvailable,
        isDownloadingUpdate = state.isDownloadingUpdate,
        isUpdateDownloadFailed = state.isUpdateDownloadFailed,
        onUpdateClick = onUpdateClick,
        queuedDownloadCount = state.queuedDownloadItems.size,
        overallProgress = state.overallProgress,
        onQueuedDownloadClick = onQueuedDownloadIconClick,
        unreadAnnouncementsCount = unreadAnnouncementsCount,
        onAnnouncementsClick = onAnnouncementsClick,
        onSearchClick = onSearchClick,
        isDemoMode = state.isDemoMode,
        hasActiveEntitlement = state.hasActiveSubscriptionEntitlement,
        onSubscriptionClick = onSubscriptionClick,
        onDemoModeClick = { onDiscoverIntent(DiscoverIntent.OnDemoModeFeatureClicked) },
        isTutorialActive = isTutorialActive,
        scrollBehavior = collapsingState.scrollBehavior,
        modifier = Modifier
            .spotlightTag("top_app_bar")
            // The alpha is read during drawing, so collapse offsets update on scroll without
            // recomposing the bar.
            .applyCollapsedAlpha(collapsingState)
    )
}

@Composable
private fun DiscoverScreenContentSnackbar(
    snackbarHostState: SnackbarHostState,
) {
    SnackbarHost(
        hostState = snackbarHostState
    ) { snackbarData ->
        Snackbar(snackbarData)
    }
}

@Composable
private fun DiscoverScreenContentVisibility(
    isBulkDownloadAvailable: Boolean,
    state: DiscoverState,
    onDiscoverIntent: (DiscoverIntent) -> Unit
) {
    // Slides the button in from the right and out to the right by its own width over 200 ms. For
    // example, a 180 px wide button starts 180 px to the right of its place. The offset lambdas
    // are remembered so the transitions keep the same functions across recompositions.
    AnimatedVisibility(
        visible = isBulkDownloadAvailable,
        enter = slideInHorizontally(
            animationSpec = tween(durationMillis = 200),
            initialOffsetX = remember { { fullWidth: Int -> fullWidth } }
        ),
        exit = slideOutHorizontally(
            animationSpec = tween(durationMillis = 200),
            targetOffsetX = remember { { fullWidth: Int -> fullWidth } }
        )
    ) {
        // AnimatedVisibility keeps this content during the exit slide, so the button stays drawn
        // with the last state it received until it is off screen.
        DiscoverFloatingActionButton(state, onDiscoverIntent)
    }
}

@Composable
private fun DiscoverScreenContentLayout(
    isTutorialActive: Boolean,
    collapsingState: CollapsingTopBarState,
    listScrollState: LazyListState,
    state: DiscoverState,
    onSceneClick: (String) -> Unit,
    onCollectionClick: (String) -> Unit,
    onAllCollectionsClick: () -> Unit,
    items: Map<String, List<Any>>,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    isBulkDownloadAvailable: Boolean,
    activeDownloadIds: Set<String>,
    onNextTutorialStep: () -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onSubscriptionClick: () -> Unit,
    onSoundEffectClick: (String) -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit,
    onSetTutorialStep: (Int) -> Unit,
    paddingValues: PaddingValues
) {
    // nestedScroll passes the list's scroll deltas to the top bar's scroll behavior, which is what
    // collapses the bar. The scrollbar is disabled during the tutorial and starts below the
    // expanded top bar height.
    VerticalScrollbarBox(
        state = listScrollState,
        modifier = Modifier.nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
        enabled = isTutorialActive.not(),
        barPadding = PaddingValues(top = TopAppBarDefaults.TopAppBarExpandedHeight)
    ) {
        discoverScreenContent(
            isTutorialActive = isTutorialActive,
            paddingValues = paddingValues,
            listScrollState = listScrollState,
            state = state,
            onSceneClick = onSceneClick,
            onCollectionClick = onCollectionClick,
            onAllCollectionsClick = onAllCollectionsClick,
            items = items,
            onDiscoverIntent = onDiscoverIntent,
            isBulkDownloadAvailable = isBulkDownloadAvailable,
            activeDownloads = activeDownloadIds,
            onNextTutorialStep = onNextTutorialStep,
            onAddToPlaylist = onAddToPlaylist,
            onSubscriptionClick = onSubscriptionClick,
            onSoundEffectClick = onSoundEffectClick,
            scrollbarBox = this
        )
    }

    // Overlay for the current tutorial step, if any
    when (state.tutorialState.currentTutorialStep) {
        // currentTutorialStep is an Int compared with TutorialStep ordinals, so the enum order
        // decides which branch matches. A step without a branch draws no overlay.
        TutorialStep.INTRODUCE_DISCOVER.ordinal -> {
            OverlayHost {
                IntroduceDiscoverOverlayContent(onNextTutorialStep, onSetTutorialExitDialog)
            }
        }

        TutorialStep.SELECT_SCENE.ordinal -> {
            OverlayHost {
                SelectSceneOverlayContent(onSetTutorialStep, onSetTutorialExitDialog)
            }
        }

        TutorialStep.WAIT_FOR_SCENE_DOWNLOAD_TO_FINISH.ordinal -> {
            OverlayHost {
                WaitForSceneDownloadOverlayContent(
                    onNextTutorialStep,
                    onSetTutorialExitDialog
                )
            }
        }

        TutorialStep.NAVIGATE_TO_LIBRARY.ordinal -> {
            OverlayHost {
                NavigateToLibraryOverlayContent(onSetTutorialExitDialog)
            }
        }
    }
}

/**
 * Header for one one-shot category, with a download-all button. For example, five one-shots with
 * two downloaded and three in activeDownloadIds leave none, so the button is hidden. A click sends
 * all five ids with the collection download source and no collection object.
 */
@Composable
private fun LazyItemScope.OneShotGroupItem(
    oneShotGroup: OneShotGroup,
    state: DiscoverState,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    activeDownloadIds: Set<String>,
) {
    val categoryName = oneShotGroup.category.displayName
    val downloadButtonLabel = stringResource(Res.string.discover_button_download_category)
    // The bulk download button is shown only when something is left to download and no filter is selected
    val hasUndownloaded = oneShotGroup.oneShots.any {
        !it.isDownloaded && it.id !in activeDownloadIds
    }
    val hasDownloadedFilterActive = state.oneShotFilters.any { filter ->
        filter.filterState == FilterState.SELECTED
    }
    val showDownloadButton = hasUndownloaded && !hasDownloadedFilterActive

    // Keyed on the group, so the id list always matches the current group.
    val onDownloadClick = remember(onDiscoverIntent, oneShotGroup) {
        {
            onDiscoverIntent(
                DiscoverIntent.Download.OnDownloadBulkOneShots(
                    soundEffectIds = oneShotGroup.oneShots.map { oneShot -> oneShot.id },
                    downloadSource = DownloadSource.DISCOVER_COLLECTION,
                ),
            )
        }
    }

    CategoryHeader(
        displayNameMap = categoryName,
        showDownloadAll = showDownloadButton,
        buttonText = downloadButtonLabel,
        onCategoryClick = onDownloadClick,
    )
}

private fun oneShotKey(oneShot: DiscoverOneShotSoundEffect): Any = oneShot.id

/**
 * The featured section followed by a 16 dp gap. Clicks go through featuredItemClick, and the
 * handler is remembered on the tutorial flag and the callback.
 */
@Composable
private fun LazyItemScope.FeaturedItemsItem(
    state: DiscoverState,
    isTutorialActive: Boolean,
    onSceneClick: (String) -> Unit,
) {
    FeaturedSection(
        items = state.featuredItems,
        onClick = remember(isTutorialActive, onSceneClick) {
            { item -> featuredItemClick(isTutorialActive, onSceneClick, item) }
        },
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Carousel tiles come from state. The caller adds this item only when there are tiles and no
 * tutorial is running.
 */
@Composable
private fun LazyItemScope.CollectionsItem(
    state: DiscoverState,
    onCollectionClick: (String) -> Unit,
    onAllCollectionsClick: () -> Unit,
) {
    CollectionsCarousel(
        tiles = state.carouselCollections,
        onCollectionClick = onCollectionClick,
        onAllClick = onAllCollectionsClick,
        modifier = Modifier.fillWidthOfParent(parentPadding = 16.dp),
    )
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * The list's header item: the tab row, the filter row of the selected tab, then a row with the
 * filtered item count and, when available, the total download size.
 */
@Composable
private fun LazyItemScope.discoverItem(
    state: DiscoverState,
    isTutorialActive: Boolean,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    items: Map<String, *>,
    isBulkDownloadAvailable: Boolean,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // The tab row marks the tab at position selectedTabIndex, and FilterTabs numbers the tabs by
        // their position in items, so both agree.
        SecondaryTabRow(
            selectedTabIndex = state.selectedTabIndex,
            modifier = Modifier
                .fillWidthOfParent(16.dp)
                .spotlightTag("secondary_tab_row"),
            tabs = {
                FilterTabs(items, state, isTutorialActive, onDiscoverIntent)
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only the selected tab's filter row is built. An index outside 0 to 2 shows no filter
        // row.
        when (state.selectedTabIndex) {
            0 -> {
                // Remember the click handler keyed on the values it captures.
                val onSceneFilterClick: (Filter) -> Unit =
                    remember(isTutorialActive, onDiscoverIntent) {
                        { filter -> selectSceneFilter(isTutorialActive, onDiscoverIntent, filter) }
                    }
                FilterRow(
                    filters = state.sceneFilters,
                    onFilterClicked = onSceneFilterClick,
                    modifier = Modifier
                        .fillWidthOfParent(8.dp)
                        .fillMaxWidth()
                        .spotlightTag("filter_row"),
                )
            }

            1 -> {
                // Remembered on onDiscoverIntent alone, because that is the only value the handler
                // captures.
                val onAmbienceFilterClick: (Filter) -> Unit = remember(onDiscoverIntent) {
                    { filter -> selectAmbienceFilter(onDiscoverIntent, filter) }
                }
                FilterRow(
                    filters = state.ambienceFilters,
                    onFilterClicked = onAmbienceFilterClick,
                    modifier = Modifier
                        .fillWidthOfParent(8.dp)
                        .fillMaxWidth(),
                )
            }

            2 -> {
                val onOneShotFilterClick: (Filter) -> Unit = remember(onDiscoverIntent) {
                    { filter -> selectOneShotFilter(onDiscoverIntent, filter) }
                }
                FilterRow(
                    filters = state.oneShotFilters,
                    onFilterClicked = onOneShotFilterClick,
                    modifier = Modifier
                        .fillWidthOfParent(8.dp)
                        .fillMaxWidth(),
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each call passes the size twice, once to choose the plural form and once as the
            // format argument, so 1 scene and 12 scenes use different forms. Any index other than
            // 0 to 2 falls back to the scene count.
            val text = when (state.selectedTabIndex) {
                0 -> pluralStringResource(
                    Res.plurals.common_label_scenes_count,
                    state.filteredSceneIds.size,
                    state.filteredSceneIds.size,
                )

                1 -> pluralStringResource(
                    Res.plurals.common_label_ambiences_count,
                    state.filteredAmbienceIds.size,
                    state.filteredAmbienceIds.size,
                )

                2 -> pluralStringResource(
                    Res.plurals.common_label_one_shots_count,
                    state.filteredOneShotIds.size,
                    state.filteredOneShotIds.size,
                )

                else -> pluralStringResource(
                    Res.plurals.common_label_scenes_count,
                    state.filteredSceneIds.size,
                    state.filteredSceneIds.size,
                )
            }
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.labelLarge,
            )
            AnimatedVisibility(
                // Shown only when bulk download is available and there is something to download.
                visible = isBulkDownloadAvailable && state.filteredDownloadSizeBytes > 0,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                DownloadSizeText(state, this)
            }
        }
    }
}

// Featured items, collections carousel and header, then the groups of the selected tab.
private fun discoverScreenLazyContent(
    state: DiscoverState,
    isTutorialActive: Boolean,
    onSceneClick: (String) -> Unit,
    onCollectionClick: (String) -> Unit,
    onAllCollectionsClick: () -> Unit,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    items: Map<String, *>,
    isBulkDownloadAvailable: Boolean,
    activeDownloads: Set<String>,
    onNextTutorialStep: () -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onSubscriptionClick: () -> Unit,
    onSoundEffectClick: (String) -> Unit,
    lazyColumn: LazyListScope,
) = with(lazyColumn) {
    // Featured items are added only when there are some, so an empty list leaves no empty item or
    // gap.
    if (state.featuredItems.isNotEmpty()) {
        item { FeaturedItemsItem(state, isTutorialActive, onSceneClick) }
    }
    if (state.carouselCollections.isNotEmpty() && !isTutorialActive)
        item { CollectionsItem(state, onCollectionClick, onAllCollectionsClick) }
    // The header item is always added, even when the selected tab has no groups, so the tabs stay
    // reachable.
    item { discoverItem(state, isTutorialActive, onDiscoverIntent, items, isBulkDownloadAvailable) }
    // Only the selected tab's groups are added, each as a header item followed by one item per
    // entry.
    when (state.selectedTabIndex) {
        0 -> {
            state.groupedScenes.forEach { group ->
                item {
                    SceneGroupHeader(group, state, onDiscoverIntent, activeDownloads)
                }

                // The same list is used by items and by the content lambda. indexOf therefore
                // gives the scene's position in the list that is passed to DiscoverSceneItem,
                // whose result is invoked on this item scope with that index.
                val visibleScenes = group.scenes

                // Item keys are scene ids, so an id may appear only once across all groups,
                // because LazyColumn rejects duplicate keys. The keys also keep the scroll
                // position tied to a scene when the list changes.
                items(
                    items = visibleScenes,
                    key = { scene -> sceneKey(scene) },
                    itemContent = { scene ->
                        DiscoverSceneItem(visibleScenes, state, onNextTutorialStep, onSceneClick, onAddToPlaylist, activeDownloads, onSubscriptionClick, onDiscoverIntent, isTutorialActive).invoke(this, visibleScenes.indexOf(scene))
                    }
                )
            }
        }

        1 -> {
            state.groupedAmbiences.forEach { ambGroup ->
                item {
                    AmbienceGroupHeader(ambGroup)
                }

                val visibleAmbiences = ambGroup.ambiences

                // Same pattern as for scenes: keys are ambience ids that must be unique across
                // groups, and each entry's index within its group comes from indexOf.
                items(
                    items = visibleAmbiences,
                    key = { ambience -> ambienceKey(ambience) },
                    itemContent = { ambience ->
                        DiscoverItemContent(
                            items = visibleAmbiences,
                            state = state,
                            activeDownloadIds = activeDownloads,
                            onSubscriptionClick = onSubscriptionClick,
                            onDiscoverIntent = onDiscoverIntent,
                            onSoundEffectClick = onSoundEffectClick,
                        ).invoke(this, visibleAmbiences.indexOf(ambience))
                    }
                )
            }
        }

        2 -> {
            state.groupedOneShots.forEach { oneShotGroup ->
                item {
                    OneShotGroupItem(oneShotGroup, state, onDiscoverIntent, activeDownloads)
                }

                val visibleOneShots = oneShotGroup.oneShots

                // Same pattern again: one-shot ids serve as keys and must be unique across
                // categories, and the position within the category comes from indexOf.
                items(
                    items = visibleOneShots,
                    key = { oneShot -> oneShotKey(oneShot) },
                    itemContent = { oneShot ->
                        DiscoverOneShotItemContent(
                            visibleOneShots,
                            state,
                            onSubscriptionClick,
                            onDiscoverIntent,
                            onSoundEffectClick,
                            activeDownloads,
                        ).invoke(this, visibleOneShots.indexOf(oneShot))
                    }
                )
            }
        }
    }
    // A trailing empty item 116 dp high, so the last group can scroll up past the bottom edge,
    // where the floating download button sits.
    item { Spacer(Modifier.height(116.dp)) }
}

/**
 * Hosts the LazyColumn in the scrollbar's BoxScope. Scaffold padding goes on the column, content
 * padding is 16 dp on the sides, and items are 8 dp apart.
 */
@Composable
private fun discoverScreenContent(
    isTutorialActive: Boolean,
    paddingValues: PaddingValues,
    listScrollState: LazyListState,
    state: DiscoverState,
    onSceneClick: (String) -> Unit,
    onCollectionClick: (String) -> Unit,
    onAllCollectionsClick: () -> Unit,
    items: Map<String, *>,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    isBulkDownloadAvailable: Boolean,
    activeDownloads: Set<String>,
    onNextTutorialStep: () -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onSubscriptionClick: () -> Unit,
    onSoundEffectClick: (String) -> Unit,
    scrollbarBox : BoxScope,
) {
    with(scrollbarBox) {
        // userScrollEnabled blocks only touch scrolling during the tutorial. Programmatic scrolls
        // through listScrollState, such as ScrollBy effects, still move the list.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = listScrollState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = !isTutorialActive,
        ) {
            discoverScreenLazyContent(
                state = state,
                isTutorialActive = isTutorialActive,
                onSceneClick = onSceneClick,
                onCollectionClick = onCollectionClick,
                onAllCollectionsClick = onAllCollectionsClick,
                onDiscoverIntent = onDiscoverIntent,
                items = items,
                isBulkDownloadAvailable = isBulkDownloadAvailable,
                activeDownloads = activeDownloads,
                onNextTutorialStep = onNextTutorialStep,
                onAddToPlaylist = onAddToPlaylist,
                onSubscriptionClick = onSubscriptionClick,
                onSoundEffectClick = onSoundEffectClick,
                lazyColumn = this
            )
        }
    }
}

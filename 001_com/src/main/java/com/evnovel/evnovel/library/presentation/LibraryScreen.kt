/*
 * Renders the library screen: the scenes, ambiences and one-shots the user owns, split into three
 * tabs, plus the dialogs, sheets and tutorial overlay around them. LibraryScreen reads a single
 * LibraryViewModel state and sends every user action back as a LibraryIntent through handleIntent.
 * One-off effects come in through ObserveAsEvents and are routed by handleLibraryEffect.
 * LibraryContent picks one of three layouts: nothing while the current tab loads, a scrolling
 * header above an empty screen, or a lazy grid. The grid starts with a full-width header item and
 * then shows keyed items grouped by category. Tab positions 0, 1 and 2 must line up across the
 * items map, the tab row, the filter row, the empty texts and the grid branches. The tutorial flag
 * turns off back navigation, scrolling, top-bar collapse and the update icon.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.appUpdate.presentation.components.UPDATE_NUDGE_DOWNLOAD_PAGE_URL
import com.evnovel.evnovel.appUpdate.presentation.components.UpdateNudgeBanner
import com.evnovel.evnovel.core.domain.filters.Filter
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.components.BlockingLoadingOverlay
import com.evnovel.evnovel.core.presentation.components.CategoryHeader
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.EvnoVelTopBar
import com.evnovel.evnovel.core.presentation.components.FilterRow
import com.evnovel.evnovel.core.presentation.components.RemoveSceneDialog
import com.evnovel.evnovel.core.presentation.components.RemoveSoundEffectDialog
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.components.canScrollWithTopBarBuffer
import com.evnovel.evnovel.core.presentation.components.rememberCollapsingTopBarState
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.core.util.rememberInAppBrowserLauncher
import com.evnovel.evnovel.downloader.presentation.components.DownloadSheet
import com.evnovel.evnovel.downloader.presentation.components.UpdateAlertDialog
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.presentation.components.HeaderAboveFill
import com.evnovel.evnovel.library.presentation.models.LibraryAmbienceGroup
import com.evnovel.evnovel.library.presentation.models.LibraryOneShotGroup
import com.evnovel.evnovel.library.presentation.models.LibrarySceneGroup
import com.evnovel.evnovel.playlists.presentation.shelf.PlaylistsShelfRoot
import com.evnovel.evnovel.subscription.presentation.components.OpenWorldsAlert
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.domain.isTutorialActive
import com.evnovel.evnovel.tutorial.presentation.ExitTutorialDialog
import com.evnovel.evnovel.tutorial.presentation.components.OverlayHost
import com.evnovel.evnovel.tutorial.presentation.overlays.IntroduceLibraryOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.search_label_no_results
import tortenix.composeapp.generated.resources.search_label_try_refining_your_search
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.common_label_one_shots
import tortenix.composeapp.generated.resources.common_label_scenes
import tortenix.composeapp.generated.resources.library_body_empty_ambiences
import tortenix.composeapp.generated.resources.library_body_empty_one_shots
import tortenix.composeapp.generated.resources.library_body_empty_scenes
import tortenix.composeapp.generated.resources.library_button_discover_ambiences
import tortenix.composeapp.generated.resources.library_button_discover_one_shots
import tortenix.composeapp.generated.resources.library_button_discover_scenes
import tortenix.composeapp.generated.resources.mascot_pb_gang_cheers

/**
 * Entry point of the library screen. Navigation targets come in as lambdas. The screen owns the
 * scroll states and the download-sheet flag that its children share. It hands onScrollToTop a
 * function the caller can invoke later to scroll this screen back to the top.
 */
@Composable
fun LibraryScreen(
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    onSearchClick: () -> Unit,
    navigateToDiscover: (initialPage: Int) -> Unit,
    onEditScene: (sceneId: String) -> Unit,
    onAddToPlaylist: ((sceneId: String) -> Unit)?,
    onEditSoundEffect: (soundId: String) -> Unit,
    onAnnouncementsClick: () -> Unit,
    onScrollToTop: (() -> Unit) -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    onNavigateToPlaylist: (playlistId: String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LibraryViewModel = koinViewModel(),
) {
    // Coroutine scope tied to this composition. Snackbars, scrolling and the remove-dialog actions
    // started from click handlers run here and are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Each branch below reads from this one state object. Dialogs, top bar and content therefore
    // all agree on the same values within one composition.
    val state = viewModel.state
    // Drives the grid when the current tab has items. It is also read by canContentScroll below,
    // even while the empty layout is showing.
    val gridScrollState = rememberLazyGridState()
    // Drives the vertical scroll of the empty-state layout. It is kept here beside the grid state
    // so scroll-to-top can reset whichever container is on screen.
    val emptyScrollState = rememberScrollState()
    // Shared flag for the download queue sheet. The top bar's queued-download click sets it to
    // true and the sheet's dismiss sets it to false. Hoisting it here lets both sides see the same
    // value.
    val showDownloadSheet = remember { mutableStateOf(false) }
    // Collects the view model's effect flow. Each effect is passed to handleLibraryEffect together
    // with the scope, snackbar host and grid state it may need.
    ObserveAsEvents(
        flow = viewModel.effects,
        onEvent = { effect ->
            handleLibraryEffect(
                effect = effect,
                scope = scope,
                onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
                snackbarHostState = snackbarHostState,
                gridScrollState = gridScrollState
            )
        }
    )

    // openDownloadPage is passed down to the update nudge banner, which calls it with
    // UPDATE_NUDGE_DOWNLOAD_PAGE_URL. The lambda given to the launcher shows a
    // DownloadPageSnackbar in the screen scope.
    val openDownloadPage = rememberInAppBrowserLauncher {
        scope.launch { DownloadPageSnackbar(snackbarHostState).show() }
    }
    // Read from the view model directly rather than from the local state value. It gates back
    // handling, collapsing, user scrolling, the update icon and the playlists shelf.
    val isTutorialActive = viewModel.state.tutorialState.isTutorialActive

    // Holds the top bar's scroll behaviour. That behaviour's nested scroll connection is attached
    // in both content layouts, and its collapsed fraction drives the bar's alpha.
    val collapsingState = rememberCollapsingTopBarState()
    // derivedStateOf recomputes only when the grid layout info or top-bar state it reads changes.
    // Composition is invalidated only when the Boolean result actually flips, not on every layout
    // pass.
    val canContentScroll by remember {
        derivedStateOf {
            gridScrollState.layoutInfo.canScrollWithTopBarBuffer(
                collapsingState.scrollBehavior.state
            )
        }
    }
    // Assigned on every recomposition. The bar may collapse only outside the tutorial and only
    // while the grid has enough content to scroll past the top-bar buffer.
    collapsingState.enabled = !isTutorialActive && canContentScroll

    // Prevent back navigation during tutorial
    BackHandler(enabled = isTutorialActive) { }

    // Register scroll-to-top callback
    val onRegisterScrollToTop by rememberUpdatedState(onScrollToTop)
    // Wrapped so the long-lived scroll-to-top callback reads the current collapsing state instead
    // of the one captured on first composition.
    val updatedCollapsingState = rememberUpdatedState(collapsingState)
    // Same reason as above. Without this wrapper the callback would keep the hasItems value from
    // the first composition and could scroll the wrong container after a tab turns empty or
    // filled.
    val hasItems = rememberUpdatedState(state.hasItems)
    // Keyed on Unit, so it runs once each time the screen enters composition. It registers the
    // scroll-to-top callback with the caller a single time.
    LaunchedEffect(Unit) {
        onRegisterScrollToTop {
            // The caller's trigger is not a coroutine, so the suspending scroll is launched in the
            // screen scope.
            scope.launch {
                scrollLibraryToTop(
                    gridScrollState = gridScrollState,
                    emptyScrollState = emptyScrollState,
                    hasItemsState = hasItems,
                    updatedCollapsingState = updatedCollapsingState,
                )
            }
        }
    }

    // Keys are the localized tab titles in insertion order: scenes, ambiences, one-shots.
    // LibraryTabs turns that order into tab indices 0, 1 and 2. Only the keys are read in this
    // file. If two labels resolved to the same string, mapOf would keep a single key and one fewer
    // tab would appear.
    val items = mapOf(
        stringResource(Res.string.common_label_scenes) to state.groupedScenes,
        stringResource(Res.string.common_label_ambiences) to state.groupedAmbiences,
        stringResource(Res.string.common_label_one_shots) to state.groupedOneShots
    )

    // Shown only while an inventory update is available and the user has not dismissed this
    // dialog. Dismiss and confirm each send their own intent.
    if (state.isInventoryUpdateAvailable && !state.isUpdateDialogDismissed) {
        UpdateAlertDialog(
            onDismissRequest = { viewModel.handleIntent(LibraryIntent.OnDismissUpdateDialog) },
            onConfirmation = { viewModel.handleIntent(LibraryIntent.OnUpdateInventoryClick) }
        )
    }

    // The subscribe path clears the dialog flag before calling onSubscriptionClick, so the alert
    // is not still flagged when navigation happens.
    if (state.showOpenWorldsDialog) {
        OpenWorldsAlert(
            onDismissRequest = { viewModel.handleIntent(LibraryIntent.OnDismissOpenWorldsDialog) },
            onSubscribeRequest = {
                viewModel.handleIntent(LibraryIntent.OnDismissOpenWorldsDialog)
                onSubscriptionClick()
            }
        )
    }

    // The zero contentWindowInsets stop the Scaffold from adding system-bar insets. innerPadding
    // therefore reflects the top bar slot only.
    Scaffold(
        modifier = modifier,
        topBar = {
            LibraryTopBar(
                state = state,
                isTutorialActive = isTutorialActive,
                viewModel = viewModel,
                collapsingState = collapsingState,
                onAnnouncementsClick = onAnnouncementsClick,
                onSearchClick = onSearchClick,
                onSubscriptionClick = onSubscriptionClick,
                showDownloadSheet = showDownloadSheet,
            )
        },
        snackbarHost = { LibrarySnackbarHost(snackbarHostState = snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { innerPadding ->
        LibraryContent(
            state = state,
            isTutorialActive = isTutorialActive,
            collapsingState = collapsingState,
            emptyScrollState = emptyScrollState,
            gridScrollState = gridScrollState,
            onNavigateToPlaylist = onNavigateToPlaylist,
            onNavigateToNewPlaylist = onNavigateToNewPlaylist,
            onNavigateToAllPlaylists = onNavigateToAllPlaylists,
            onOpenDownloadPage = openDownloadPage,
            viewModel = viewModel,
            items = items,
            navigateToDiscover = navigateToDiscover,
            scope = scope,
            onEditScene = onEditScene,
            onAddToPlaylist = onAddToPlaylist,
            onEditSoundEffect = onEditSoundEffect,
            paddingValues = innerPadding,
        )
    }

    // currentTutorialStep is an Int compared to the enum's ordinal. Reordering the TutorialStep
    // entries changes which step shows this overlay.
    if (state.tutorialState.currentTutorialStep == TutorialStep.INTRODUCE_LIBRARY.ordinal) {
        OverlayHost {
            LibraryTutorialOverlay(viewModel)
        }
    }

    // The exit flag is raised from the tutorial overlay. Dismissing it only clears the flag, while
    // exiting sends OnExitTutorial.
    if (state.tutorialState.showExitDialog) {
        ExitTutorialDialog(
            onDismiss = { viewModel.handleIntent(LibraryIntent.OnSetTutorialExitDialog(false)) },
            onExit = { viewModel.handleIntent(LibraryIntent.OnExitTutorial) }
        )
    }

    // The displayed name is found by looking up sceneIdToRemove in state.scenes. A null id or an
    // id missing from the list gives an empty name rather than hiding the dialog. Close and remove
    // are passed as suspend blocks and run through scope.launch.
    if (state.showRemoveDialog) {
        RemoveSceneDialog(
            sceneName = state.sceneIdToRemove?.let { id ->
                state.scenes.find { it.id == id }?.let { resolveLocalized(it.name) }
            }.orEmpty(),
            closeDialog = { scope.launch(block = DismissRemoveDialogAction(viewModel)) },
            removeAction = {
                scope.launch(block = ConfirmRemoveSceneAction(viewModel))
            },
            playlistChoice = state.removeScenePlaylistChoice,
            onPlaylistChoiceChange = { selected ->
                onAlsoRemoveFromPlaylistsChange(viewModel, selected)
            },
        )
    }

    // Visibility follows showRemovalSpinner alone, independent of which remove dialog is open.
    BlockingLoadingOverlay(visible = state.showRemovalSpinner)

    // A non-null value opens the dialog. The sealed type picks whether the name is looked up in
    // oneShots or ambiences. An id not found in that list yields an empty name.
    state.soundEffectToRemove?.let { soundEffect ->
        val soundEffectName = when (soundEffect) {
            is SoundEffectToRemove.OneShot -> state.oneShots.find { it.id == soundEffect.id }?.let { resolveLocalized(it.name) }
            is SoundEffectToRemove.Ambience -> state.ambiences.find { it.id == soundEffect.id }?.let { resolveLocalized(it.name) }
        }.orEmpty()
        // Playlist-choice changes go through onAlsoRemoveSoundEffectChange, separate from the
        // scene dialog's handler, so each dialog keeps its own choice in state.
        RemoveSoundEffectDialog(
            soundEffectName = soundEffectName,
            closeDialog = { scope.launch(block = DismissRemoveSoundEffectDialogAction(viewModel)) },
            removeAction = {
                scope.launch(block = ConfirmRemoveSoundEffectAction(viewModel))
            },
            playlistChoice = state.removeSoundEffectPlaylistChoice,
            onPlaylistChoiceChange = { selected ->
                onAlsoRemoveSoundEffectChange(viewModel, selected)
            },
        )
    }

    // Always composed; showBottomSheet decides whether it appears. Cancel and retry forward the
    // queued item's id as intents.
    DownloadSheet(
        showBottomSheet = showDownloadSheet.value,
        onDismissRequest = { showDownloadSheet.value = false },
        queuedDownloads = state.queuedDownloadItems,
        totalSizeBytes = state.queuedDownloadsTotalBytes,
        onClearQueueClick = { viewModel.handleIntent(LibraryIntent.OnClearDownloadQueueClick) },
        onCancelDownloadClick = { itemId ->
            onCancelDownload(viewModel, itemId)
        },
        onRetryDownloadClick = { itemId ->
            onRetryDownload(viewModel, itemId)
        }
    )
}

// Empty state of the library, with tab-specific texts, a mascot image and a button.
@Composable
fun EmptyLibraryScreen(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    onNavigateToDiscover: () -> Unit = {},
) {
    // Indices 0, 1 and 2 match the order of the items map. Any other index gives an empty body
    // text.
    val bodyText = when (selectedTabIndex) {
        0 -> stringResource(Res.string.library_body_empty_scenes)
        1 -> stringResource(Res.string.library_body_empty_ambiences)
        2 -> stringResource(Res.string.library_body_empty_one_shots)
        else -> ""
    }
    
    // Same index mapping as the body text. An out-of-range index leaves the button with an empty
    // label while it still navigates.
    val buttonText = when (selectedTabIndex) {
        0 -> stringResource(Res.string.library_button_discover_scenes)
        1 -> stringResource(Res.string.library_button_discover_ambiences)
        2 -> stringResource(Res.string.library_button_discover_one_shots)
        else -> ""
    }
    
    // Size comes entirely from the caller's modifier. The content is centred inside it on the dim
    // surface colour.
    Box(
        modifier = modifier.background(MaterialTheme.colorScheme.surfaceDim),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(vertical = 24.dp)
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                // Decorative mascot with no content description. It is fitted into a 200 dp high,
                // full-width box so it scales without cropping.
                Image(
                    painter = painterResource(Res.drawable.mascot_pb_gang_cheers),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .height(200.dp)
                        .fillMaxWidth()
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = bodyText,
                fontSize = MaterialTheme.typography.titleLarge.fontSize,
                fontFamily = MaterialTheme.typography.titleLarge.fontFamily,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 48.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Calls onNavigateToDiscover, which defaults to a no-op when the caller passes
            // nothing.
            Button(
                onClick = onNavigateToDiscover,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = MaterialTheme.colorScheme.onSecondary
                )
            ) {
                Text(text = buttonText)
            }
        }
    }
}

/**
 * Called once per collected effect. Snackbar and scroll effects suspend, so they are launched in
 * scope and do not block the collector. Navigation is not suspending and runs right away.
 */
private fun handleLibraryEffect(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    gridScrollState: LazyGridState,
    onNavigateToImmersivePlayer: () -> Unit,
    effect: LibraryEffect,
) {
    when (effect) {
        is LibraryEffect.ShowSnackbar -> scope.launch {
            // A ShowSnackbarEffect is built from the host and effect, then invoked with () inside
            // the coroutine.
            ShowSnackbarEffect(snackbarHostState, effect)()
        }

        LibraryEffect.NavigateToImmersivePlayer -> onNavigateToImmersivePlayer()
        // The grid scroll runs even when the empty layout is showing, because only gridScrollState
        // is passed here.
        LibraryEffect.ScrollToTop -> scope.launch {
            ScrollGridToTop(gridScrollState)()
        }
    }
}

/**
 * Alpha tracks how far the bar has collapsed. A fraction of 0 gives alpha 1, 0.25 gives 0.75, and
 * 1 makes the bar fully transparent. It runs inside a graphicsLayer block, so the fraction is read
 * during the layer phase and changes do not recompose the top bar.
 */
private fun GraphicsLayerScope.applyCollapsedAlpha(collapsingState: CollapsingTopBarState) {
    alpha = 1f - collapsingState.scrollBehavior.state.collapsedFraction
}



/**
 * Adapts the screen state to EmptyLibraryScreen, which knows nothing about the view model.
 */
@Composable
private fun LibraryEmptyContent(
    state: LibraryState,
    navigateToDiscover: (Int) -> Unit
) {
    // Reads the tab index at click time, not at composition time
    val onBrowseSounds = remember(navigateToDiscover, state) {
        { navigateToDiscover(state.selectedTabIndex) }
    }
    // The same selectedTabIndex picks the body and button texts, so they always describe the tab
    // the button will open in discover.
    EmptyLibraryScreen(
        selectedTabIndex = state.selectedTabIndex,
        onNavigateToDiscover = onBrowseSounds
    )
}

/**
 * Forced to one line with an ellipsis so a long localized label cannot grow the tab row's height.
 */
@Composable
private fun TabTitle(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.titleSmall,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Each filter helper wraps one intent type. FilterRow gets a remembered lambda around it, so the
 * row sees a stable callback across recompositions.
 */
private fun onSelectSceneFilter(viewModel: LibraryViewModel, filter: Filter) =
    viewModel.handleIntent(LibraryIntent.OnSelectSceneFilter(filter))

private fun onSelectAmbienceFilter(viewModel: LibraryViewModel, filter: Filter) =
    viewModel.handleIntent(LibraryIntent.OnSelectAmbienceFilter(filter))

private fun onSelectOneShotFilter(viewModel: LibraryViewModel, filter: Filter) =
    viewModel.handleIntent(LibraryIntent.OnSelectOneShotFilter(filter))

/**
 * Emits one Tab per key in map iteration order. A tab's index is its position, which is why the
 * map order must match the grid's tab indices.
 */
@Composable
private fun LibraryTabs(
    items: Map<String, *>,
    state: LibraryState,
    viewModel: LibraryViewModel
) {
    // The click lambda is remembered per view model and index, so each tab keeps the same callback
    // between recompositions.
    items.keys.forEachIndexed { index, key ->
        Tab(
            selected = state.selectedTabIndex == index,
            onClick = remember(viewModel, index) {
                { viewModel.handleIntent(LibraryIntent.OnSelectTab(index)) }
            },
            modifier = Modifier,
            text = { TabTitle(key) },
            selectedContentColor = MaterialTheme.colorScheme.primary,
            unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Headers span maxLineSpan so they take a whole row in the multi-column scene grid. In the
 * single-column tabs this span is simply one.
 */
private fun sceneHeaderSpan(itemScope: LazyGridItemSpanScope) = GridItemSpan(itemScope.maxLineSpan)

@Composable
private fun LazyGridItemScope.SceneGroupHeader(
    sceneGroup: LibrarySceneGroup
) {
    // The collection's display-name map is passed as is; CategoryHeader handles its display.
    CategoryHeader(displayNameMap = sceneGroup.collection.displayName)
}

/**
 * Grid keys must be unique across the whole grid. A scene id repeated in two groups of the same
 * tab would make LazyVerticalGrid throw. Stable keys also keep item state attached when groups
 * reorder.
 */
private fun sceneKey(scene: LibraryScene) = scene.id

private fun ambienceHeaderSpan(itemScope: LazyGridItemSpanScope) = GridItemSpan(itemScope.maxLineSpan)

@Composable
private fun LazyGridItemScope.AmbienceGroupHeader(
    ambienceGroup: LibraryAmbienceGroup
) {
    // Ambience groups take their heading from the category rather than a collection.
    CategoryHeader(displayNameMap = ambienceGroup.category.displayName)
}

/**
 * Same uniqueness rule as scene keys, applied to ambience ids within the ambiences tab.
 */
private fun ambienceKey(effect: LibraryAmbienceSoundEffect) = effect.id

private fun oneShotHeaderSpan(itemScope: LazyGridItemSpanScope) = GridItemSpan(itemScope.maxLineSpan)

@Composable
private fun LazyGridItemScope.OneShotGroupHeader(
    oneShotGroup: LibraryOneShotGroup
) {
    CategoryHeader(displayNameMap = oneShotGroup.category.displayName)
}

/**
 * Same uniqueness rule, applied to one-shot ids within the one-shots tab.
 */
private fun oneShotKey(effect: LibraryOneShotSoundEffect) = effect.id

/**
 * Used by the no-results row so the message sits alone across every column.
 */
private fun fullLineSpan(itemScope: LazyGridItemSpanScope) = GridItemSpan(itemScope.maxLineSpan)

/**
 * Header block shared by both layouts: the update nudge, playlists shelf, tab row and filter row.
 * The grid shows it as its first item, while the empty layout places it above the empty screen.
 */
@Composable
private fun LibraryScreenItemContent(
    state: LibraryState,
    tutorialActive: Boolean,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    viewModel: LibraryViewModel,
    openDownloadPage: (String) -> Unit,
    items: Map<String, *>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Show update nudge banner if update is available
        state.updateNudgeBanner?.let { nudge ->
            UpdateNudgeBanner(
                nudge = nudge,
                onDownloadClick = remember(openDownloadPage) {
                    { openDownloadPage(UPDATE_NUDGE_DOWNLOAD_PAGE_URL) }
                },
                onDismiss = remember(viewModel) { { viewModel.handleIntent(LibraryIntent.OnDismissUpdateNudge) } },
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }

        // Playlists shelf above the category tabs; hidden while the tutorial is active.
        if (!tutorialActive) {
            PlaylistsShelfRoot(
                onNavigateToPlaylist = onNavigateToPlaylist,
                onNavigateToNewPlaylist = onNavigateToNewPlaylist,
                onNavigateToAllPlaylists = onNavigateToAllPlaylists,
                modifier = Modifier
                    .fillWidthOfParent(16.dp)
                    .padding(bottom = 8.dp),
            )
        }

        // The tabs come from LibraryTabs, so selectedTabIndex must index one of the
        // tabs it emits. The same index drives the filter choice below.
        SecondaryTabRow(
            selectedTabIndex = state.selectedTabIndex,
            modifier = Modifier.fillWidthOfParent(16.dp),
        ) {
            // The tab row's content is the Tab list from LibraryTabs, built from the items keys.
            LibraryTabs(
                items = items,
                state = state,
                viewModel = viewModel
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The filter row follows the same tab index as the grid. An index outside 0 to 2 shows no
        // filter row, but the spacers around it stay.
        when (state.selectedTabIndex) {
            0 -> FilterRow(
                filters = state.sceneFilters,
                onFilterClicked = remember(viewModel) {
                    { filter: Filter -> onSelectSceneFilter(viewModel, filter) }
                },
                modifier = Modifier
                    .fillWidthOfParent(16.dp)
                    .fillMaxWidth()
                    .padding(start = 12.dp),
            )
            1 -> FilterRow(
                filters = state.ambienceFilters,
                onFilterClicked = remember(viewModel) {
                    { filter: Filter -> onSelectAmbienceFilter(viewModel, filter) }
                },
                modifier = Modifier
                    .fillWidthOfParent(16.dp)
                    .fillMaxWidth()
                    .padding(start = 12.dp),
            )
            2 -> FilterRow(
                filters = state.oneShotFilters,
                onFilterClicked = remember(viewModel) {
                    { filter: Filter -> onSelectOneShotFilter(viewModel, filter) }
                },
                modifier = Modifier
                    .fillWidthOfParent(16.dp)
                    .fillMaxWidth()
                    .padding(start = 12.dp),
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
    }
}

/**
 * Stored as a lambda value and called with the span scope by the header item in
 * addLibraryGridContent.
 */
private val libraryScreenItemSpan = { itemScope: LazyGridItemSpanScope ->
    GridItemSpan(itemScope.maxLineSpan)
}

/**
 * Builds the empty-tab layout. HeaderAboveFill receives the empty scroll state, the shared header
 * and the empty screen as two slots, in that order.
 */
@Composable
private fun BoxScope.libraryHeaderContent(
    emptyScrollState: ScrollState,
    state: LibraryState,
    isTutorialActive: Boolean,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    openDownloadPage: (String) -> Unit,
    viewModel: LibraryViewModel,
    items: Map<String, *>,
    navigateToDiscover: (Int) -> Unit,
) {
    // Arguments are positional. The first slot is the header and the second is the fill content,
    // so swapping them changes the layout.
    HeaderAboveFill(
        emptyScrollState,
        {
            LibraryScreenItemContent(
                state = state,
                tutorialActive = isTutorialActive,
                onNavigateToPlaylist = onNavigateToPlaylist,
                onNavigateToNewPlaylist = onNavigateToNewPlaylist,
                onNavigateToAllPlaylists = onNavigateToAllPlaylists,
                openDownloadPage = openDownloadPage,
                viewModel = viewModel,
                items = items,
            )
        },
        {
            LibraryEmptyContent(
                state = state,
                navigateToDiscover = navigateToDiscover,
            )
        },
    )
}

/**
 * The grid variant. innerPadding is applied as a modifier around the grid, while the 16 dp sides
 * and bottom go into contentPadding, so items scroll under that edge space rather than being
 * clipped by it.
 */
@Composable
private fun BoxScope.libraryGridContent(
    isTutorialActive: Boolean,
    paddingValues: PaddingValues,
    columns: GridCells,
    gridScrollState: LazyGridState,
    state: LibraryState,
    openDownloadPage: (String) -> Unit,
    viewModel: LibraryViewModel,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    items: Map<String, *>,
    scope: CoroutineScope,
    onEditScene: (String) -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onEditSoundEffect: (String) -> Unit,
) {
    // Spacing between rows and columns both come from SceneGrid.spacing, even in the single-column
    // tabs.
    LazyVerticalGrid(
        columns = columns,
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        state = gridScrollState,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
        horizontalArrangement = Arrangement.spacedBy(SceneGrid.spacing),
        // The grid must not scroll while the tutorial walkthrough is running.
        userScrollEnabled = !isTutorialActive,
    ) {
        addLibraryGridContent(
            state = state,
            isTutorialActive = isTutorialActive,
            onNavigateToPlaylist = onNavigateToPlaylist,
            onNavigateToNewPlaylist = onNavigateToNewPlaylist,
            onNavigateToAllPlaylists = onNavigateToAllPlaylists,
            viewModel = viewModel,
            openDownloadPage = openDownloadPage,
            items = items,
            scope = scope,
            onEditScene = onEditScene,
            onAddToPlaylist = onAddToPlaylist,
            onEditSoundEffect = onEditSoundEffect,
        )
    }
}

/**
 * Grid order: one full-width header item, an optional no-results row, then each group of the
 * selected tab as a header followed by its keyed items.
 */
private fun LazyGridScope.addLibraryGridContent(
    state: LibraryState,
    isTutorialActive: Boolean,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    viewModel: LibraryViewModel,
    openDownloadPage: (String) -> Unit,
    items: Map<String, *>,
    scope: CoroutineScope,
    onEditScene: (String) -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onEditSoundEffect: (String) -> Unit,
) {
    // The header is a plain item with no key, so it always stays in the first position.
    item(span = { libraryScreenItemSpan(this) }) {
        LibraryScreenItemContent(
            state = state,
            tutorialActive = isTutorialActive,
            onNavigateToPlaylist = onNavigateToPlaylist,
            onNavigateToNewPlaylist = onNavigateToNewPlaylist,
            onNavigateToAllPlaylists = onNavigateToAllPlaylists,
            viewModel = viewModel,
            openDownloadPage = openDownloadPage,
            items = items,
        )
    }

    // The no-results row is added when filters hide everything. The groups loop below still runs
    // and can add headers or items after it.
    if (!state.hasFilteredItems) {
        item(span = { fullLineSpan(this) }) {
            LibraryNoResults()
        }
    }

    // Tab 0 shows scenes, tab 1 ambiences and tab 2 one-shots.
    when (state.selectedTabIndex) {
        0 -> {
            // Scene groups are not checked for emptiness, unlike the other two tabs, so a scene
            // group with no scenes still emits its header.
            state.groupedScenes.forEach { entry ->
                item(span = { sceneHeaderSpan(this) }) {
                    SceneGroupHeader(entry)
                }
                // Each scene cell is built by librarySceneItem, which also gets the scope and
                // tutorial flag.
                items(
                    items = entry.scenes,
                    key = { scene -> sceneKey(scene) },
                ) { scene ->
                    librarySceneItem(
                        scene = scene,
                        viewModel = viewModel,
                        state = state,
                        isTutorialActive = isTutorialActive,
                        scope = scope,
                        onEditScene = onEditScene,
                        onAddToPlaylist = onAddToPlaylist,
                    )
                }
            }
        }

        1 -> {
            // An empty ambience group is skipped entirely, so no header appears without items
            // under it.
            state.groupedAmbiences.forEach { entry ->
                if (
                    entry.ambiences.isEmpty()) return@forEach
                item(span = { ambienceHeaderSpan(this) }) {
                    AmbienceGroupHeader(entry)
                }
                items(
                    items = entry.ambiences,
                    key = { sfx -> ambienceKey(sfx) },
                ) { sfx ->
                    libraryAmbienceItem(
                        entry = sfx,
                        state = state,
                        viewModel = viewModel,
                        scope = scope,
                        onEditSoundEffect = onEditSoundEffect,
                    )
                }
            }
        }

        2 -> {
            // Same skip rule as ambiences: one-shot groups with no entries emit nothing.
            state.groupedOneShots.forEach { entry ->
                if (
                    entry.oneShots.isEmpty()) return@forEach
                item(span = { oneShotHeaderSpan(this) }) {
                    OneShotGroupHeader(entry)
                }
                // One-shot cells share libraryAmbienceItem's parameter shape but are built by
                // libraryOneShotItem.
                items(
                    items = entry.oneShots,
                    key = { sfx -> oneShotKey(sfx) },
                ) { sfx ->
                    libraryOneShotItem(
                        entry = sfx,
                        state = state,
                        viewModel = viewModel,
                        scope = scope,
                        onEditSoundEffect = onEditSoundEffect,
                    )
                }
            }
        }
    }
}

/**
 * Forwards the scene dialog's "also remove from playlists" checkbox value as an intent.
 */
private fun onAlsoRemoveFromPlaylistsChange(viewModel: LibraryViewModel, checked: Boolean) {
    viewModel.handleIntent(LibraryIntent.OnAlsoRemoveFromPlaylistsChange(checked))
}

/**
 * Same checkbox intent for the sound-effect dialog, kept in its own field in state.
 */
private fun onAlsoRemoveSoundEffectChange(viewModel: LibraryViewModel, checked: Boolean) {
    viewModel.handleIntent(LibraryIntent.OnAlsoRemoveSoundEffectFromPlaylistsChange(checked))
}

/**
 * Cancel and retry carry the queued item's id straight from the download sheet into the intent.
 */
private fun onCancelDownload(viewModel: LibraryViewModel, itemId: String) {
    viewModel.handleIntent(LibraryIntent.OnCancelDownloadClick(itemId))
}

private fun onRetryDownload(viewModel: LibraryViewModel, itemId: String) {
    viewModel.handleIntent(LibraryIntent.OnRetryDownloadClick(itemId))
}

private fun readShowDownloadSheet(showDownloadSheetState: MutableState<Boolean>): Boolean =
    showDownloadSheetState.value

private fun writeShowDownloadSheet(showDownloadSheetState: MutableState<Boolean>, value: Boolean) {
    showDownloadSheetState.value = value
}

private fun readCanContentScroll(canContentScrollState: State<Boolean>): Boolean =
    canContentScrollState.value

private fun readOnRegisterScrollToTop(
    onRegisterScrollToTopState: State<(() -> Unit) -> Unit>,
): (() -> Unit) -> Unit = onRegisterScrollToTopState.value

private fun readUpdatedCollapsingState(
    updatedCollapsingState: State<CollapsingTopBarState>,
): CollapsingTopBarState = updatedCollapsingState.value

private fun readHasItems(hasItemsState: State<Boolean>): Boolean =
    hasItemsState.value

/**
 * Wires the shared top bar to this screen's state and intents. The download-sheet flag is written
 * here and read by DownloadSheet in LibraryScreen.
 */
@Composable
private fun LibraryTopBar(
    state: LibraryState,
    isTutorialActive: Boolean,
    viewModel: LibraryViewModel,
    collapsingState: CollapsingTopBarState,
    onSearchClick: () -> Unit,
    onAnnouncementsClick: () -> Unit,
    onSubscriptionClick: () -> Unit,
    showDownloadSheet: androidx.compose.runtime.MutableState<Boolean>,
) {
    // Queued download count is the size of queuedDownloadItems, matching the list the sheet shows.
    EvnoVelTopBar(
        isUpdateAvailable = state.isInventoryUpdateAvailable,
        isDownloadingUpdate = state.isDownloadingUpdate,
        isUpdateDownloadFailed = state.isUpdateDownloadFailed,
        onUpdateClick = 
                if (isTutorialActive) 
        {
            {}
        } 
                else 
        { 
                    {
                // Reached only outside the tutorial. During the tutorial the bar gets an empty
                // lambda, so taps on the update icon do nothing.
                viewModel.handleIntent(LibraryIntent.OnUpdateIconClick)
            }
        
        },
        queuedDownloadCount = state.queuedDownloadItems.size,
        overallProgress = state.overallProgress,
        onQueuedDownloadClick = { showDownloadSheet.value = true },
        unreadAnnouncementsCount = state.unreadAnnouncementsCount,
        onAnnouncementsClick = onAnnouncementsClick,
        onSearchClick = onSearchClick,
        isDemoMode = state.isDemoMode,
        hasActiveEntitlement = state.hasActiveSubscriptionEntitlement,
        onSubscriptionClick = onSubscriptionClick,
        onDemoModeClick = {
            viewModel.handleIntent(LibraryIntent.OnDemoModeFeatureClicked)
        },
        isTutorialActive = isTutorialActive,
        scrollBehavior = collapsingState.scrollBehavior,
        modifier = Modifier.graphicsLayer {
            // Called inside the graphicsLayer lambda, so the alpha is recalculated each time the
            // layer redraws as the bar collapses.
            applyCollapsedAlpha(collapsingState)
        }
    )
}

/**
 * Draws nothing while the current tab is loading. An empty tab gets the header (update nudge,
 * playlists shelf, tabs and filters) above the empty screen, and a filled tab gets the grid. Both branches attach the collapsing
 * top bar's nested scroll connection, so the bar reacts to scrolling either way.
 */
@Composable
private fun LibraryContent(
    state: LibraryState,
    collapsingState: CollapsingTopBarState,
    isTutorialActive: Boolean,
    emptyScrollState: ScrollState,
    gridScrollState: LazyGridState,
    navigateToDiscover: (Int) -> Unit,
    onOpenDownloadPage: (String) -> Unit,
    onNavigateToPlaylist: (String) -> Unit,
    onNavigateToNewPlaylist: () -> Unit,
    onNavigateToAllPlaylists: () -> Unit,
    viewModel: LibraryViewModel,
    items: Map<String, *>,
    scope: CoroutineScope,
    onEditScene: (String) -> Unit,
    onAddToPlaylist: ((String) -> Unit)?,
    onEditSoundEffect: (String) -> Unit,
    paddingValues: PaddingValues,
) {
    // Only render content once we've finished loading the current tab.
    if (state.isLoadingCurrentTab) return

    // Check if the current tabs library is empty or has data within it
    if (!state.hasItems) {
        // The empty state scrolls with emptyScrollState: the update nudge, playlists shelf, tabs
        // and filters sit above the empty screen, which fills the rest of the viewport. It joins
        // the top bar's nested scroll so the bar collapses here too.
        VerticalScrollbarBox(
            emptyScrollState,
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
            !isTutorialActive,
        ) {
            // The empty layout pads its box with innerPadding here, whereas the grid branch passes
            // innerPadding into the grid itself.
            libraryHeaderContent(
                emptyScrollState = emptyScrollState,
                state = state,
                isTutorialActive = isTutorialActive,
                onNavigateToPlaylist = onNavigateToPlaylist,
                onNavigateToNewPlaylist = onNavigateToNewPlaylist,
                onNavigateToAllPlaylists = onNavigateToAllPlaylists,
                openDownloadPage = onOpenDownloadPage,
                viewModel = viewModel,
                items = items,
                navigateToDiscover = navigateToDiscover,
            )
        }
    } else {
        // The first tab uses adaptive grid cells, every other tab a single column
        val columns = when (state.selectedTabIndex) {
            // Tab 0 gets SceneGrid's cells; every other index, including out-of-range ones, falls
            // into the single-column branch.
            0 -> SceneGrid.cells
            else -> GridCells.Fixed(1)
        }
        // User scrolling is turned off during the tutorial. The last argument gives the scrollbar
        // box a top padding equal to the expanded top bar height.
        VerticalScrollbarBox(
            gridScrollState,
            Modifier
                .fillMaxSize()
                .nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
            !isTutorialActive,
            PaddingValues(top = TopAppBarDefaults.TopAppBarExpandedHeight)
        ) {
            // The header, filters and groups are all emitted into this one grid, so they scroll
            // together with gridScrollState.
            libraryGridContent(
                isTutorialActive = isTutorialActive,
                paddingValues = paddingValues,
                columns = columns,
                gridScrollState = gridScrollState,
                state = state,
                openDownloadPage = onOpenDownloadPage,
                viewModel = viewModel,
                onNavigateToPlaylist = onNavigateToPlaylist,
                onNavigateToNewPlaylist = onNavigateToNewPlaylist,
                onNavigateToAllPlaylists = onNavigateToAllPlaylists,
                items = items,
                scope = scope,
                onEditScene = onEditScene,
                onAddToPlaylist = onAddToPlaylist,
                onEditSoundEffect = onEditSoundEffect
            )
        }
    }
}

/**
 * The overlay only raises the exit-dialog flag. LibraryScreen then shows ExitTutorialDialog from
 * that flag.
 */
@Composable
private fun LibraryTutorialOverlay(viewModel: LibraryViewModel) {
    IntroduceLibraryOverlay(
        onShowExitDialog = {
            viewModel.handleIntent(LibraryIntent.OnSetTutorialExitDialog(true))
        }
    )
}

/**
 * Internal so other screens in the module can reuse it. Each snackbar in the queue is rendered
 * with the default Snackbar for its data.
 */
@Composable
internal fun LibrarySnackbarHost(
    snackbarHostState: SnackbarHostState,
) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = { snackbarData ->
            Snackbar(
        snackbarData = snackbarData
        
    )
        
    }
    )
}

/**
 * Shown below the header when the active filters leave nothing in the current tab.
 */
@Composable
private fun LibraryNoResults() {
    // A title and a hint stacked and centred, with 24 dp of vertical padding to separate them from
    // the filter row above.
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = stringResource(Res.string.search_label_no_results), style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(Res.string.search_label_try_refining_your_search), style = MaterialTheme.typography.bodyMedium)
    }
}

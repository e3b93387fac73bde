/*
 * Renders the scene detail screen and routes its user actions to the view model. SceneDetailScreen
 * sends a LoadScene intent keyed on sceneId, collects the view model's state and one-off effects,
 * and shows a spinner until a scene arrives. sceneDetailAnimatedContent turns state fields into
 * plain values and wraps view-model intents as callbacks for SceneDetailScreenContent. That
 * function lays out a Scaffold with a collapsing top bar, a floating action button and the
 * scrolling SceneDetailBody, then adds tutorial overlays and dialogs chosen by state flags.
 * Effects come back from the view model as snackbars or as navigation calls to the host's
 * callbacks.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.RemoveSceneDialog
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.components.rememberCollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.scrollStateCanScrollWithTopBarBuffer
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.snackbar.showSnackbarWithDismiss
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.core.presentation.util.formatFileSize
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.core.presentation.util.rememberFormattedDate
import com.evnovel.evnovel.detail.presentation.components.DetailTopAppBar
import com.evnovel.evnovel.detail.presentation.components.UnsavedChangesDialog
import com.evnovel.evnovel.detail.presentation.sceneDetail.components.DefaultEffects
import com.evnovel.evnovel.detail.presentation.sceneDetail.components.EditSceneSection
import com.evnovel.evnovel.detail.presentation.sceneDetail.components.SceneActionButtons
import com.evnovel.evnovel.detail.presentation.sceneDetail.components.SceneDetailFab
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.discover.presentation.components.Credits
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.navigation.presentation.rememberSingleNavigationRunner
import com.evnovel.evnovel.subscription.presentation.components.OpenWorldsAlert
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.domain.isTutorialActive
import com.evnovel.evnovel.tutorial.presentation.ExitTutorialDialog
import com.evnovel.evnovel.tutorial.presentation.overlays.DownloadSceneOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.ReturnToDiscoverOverlay
import com.evnovel.evnovel.ui.theme.onImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.detail_label_free
import tortenix.composeapp.generated.resources.detail_label_last_updated
import tortenix.composeapp.generated.resources.detail_label_open_worlds
import tortenix.composeapp.generated.resources.detail_label_premium_size

// Shows the scene detail once the scene is loaded, and a progress indicator until then.
@Composable
fun SceneDetailScreen(
    snackbarHostState: SnackbarHostState,
    sceneId: String,
    onNavigateBackClick: () -> Unit,
    onSubscriptionClick: () -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    modifier: Modifier = Modifier,
    initialEditTabIndex: Int? = null,
    viewModel: SceneDetailViewModel = koinViewModel()
) {
    // This scope belongs to the composition, so snackbar coroutines started from effects are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Both navigation effects are passed through this runner rather than calling the host
    // callbacks directly.
    val runOnce = rememberSingleNavigationRunner()

    // Each effect emitted by the view model is handed to handleEffect together with the host's
    // callbacks.
    ObserveAsEvents(viewModel.effects) { effect ->
        handleEffect(
            scope = scope,
            effect = effect,
            snackbarHostState = snackbarHostState,
            onNavigateBackClick = onNavigateBackClick,
            onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
            runOnce = runOnce
        )
    }

    // Keyed only on sceneId, so the scene reloads when the id changes. A new initialEditTabIndex
    // alone does not resend the intent, because it is not a key.
    LaunchedEffect(sceneId) {
        viewModel.handleIntent(SceneDetailIntent.LoadScene(sceneId, initialEditTabIndex))
    }

    // The State object itself is kept so it can be passed down, and sceneDetailAnimatedContent
    // reads each field from it directly.
    val stateDelegate = viewModel.uiState.collectAsState()
    val state by stateDelegate
    // A null scene means loading has not finished, and it drives both the spinner and the fade-in
    // below.
    val scene = state.scene

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner leaves at once when the scene arrives, while the content fades in over 300
        // ms, so the two never show together for long.
        if (scene == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }

        // Fades the content in and out over 300 ms each way as the scene goes between null and
        // non-null.
        AnimatedVisibility(
            visible = scene != null,
            enter = fadeIn(
                animationSpec = tween(
                    durationMillis = 300
                )
            ),
            exit = fadeOut(animationSpec = tween(durationMillis = 300))
        ) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The scene is passed as nullable because this lambda also runs during the exit
                // fade, when the scene is already null again.
                sceneDetailAnimatedContent(scene, viewModel, snackbarHostState, onSubscriptionClick, stateDelegate)
            }
        }
    }
}

/**
 * Maps one effect to its UI reaction. A snackbar runs in a new coroutine so the effect collector
 * is not suspended while it shows, and navigation goes through runOnce.
 */
private fun handleEffect(
    scope: CoroutineScope,
    runOnce: (() -> Unit) -> Unit,
    snackbarHostState: SnackbarHostState,
    onNavigateBackClick: () -> Unit,
    onNavigateToImmersivePlayer: () -> Unit,
    effect: SceneDetailEffect
) {
    when (effect) {
        is SceneDetailEffect.ShowSnackbar -> {
            scope.launch {
                showSceneDetailEffectSnackbar(snackbarHostState, effect)
            }
        }

        is SceneDetailEffect.NavigateBack -> runOnce { onNavigateBackClick() }
        // This branch matches the object directly, because the immersive player effect carries no
        // data.
        SceneDetailEffect.NavigateToImmersivePlayer -> runOnce { onNavigateToImmersivePlayer() }
    }
}

/**
 * Precondition: effect must be a ShowSnackbar. Any other effect throws ClassCastException at the
 * cast, which is why only the ShowSnackbar branch of handleEffect calls this.
 */
private suspend fun showSceneDetailEffectSnackbar(
    snackbarHostState: SnackbarHostState,
    effect: SceneDetailEffect
) {
    val event = (effect as SceneDetailEffect.ShowSnackbar).event
    snackbarHostState.showSnackbarWithDismiss(event)
}

// Builds the edit and navigation callbacks for the scene detail content and
// passes the current state to SceneDetailScreenContent. Shows nothing while
// the scene is not loaded yet.
@Composable
private fun AnimatedVisibilityScope.sceneDetailAnimatedContent(
    scene: DiscoverScene?,
    viewModel: SceneDetailViewModel,
    snackbarHostState: SnackbarHostState,
    onSubscriptionClick: () -> Unit,
    stateDelegate: State<SceneDetailState>,
) {
    // When the scene is null, which includes the exit fade, nothing is emitted.
    if (scene != null) {
        val downloadSizeBytes = stateDelegate.value.downloadSizeBytes
        val hasActiveEntitlement = stateDelegate.value.hasActiveEntitlement
        val isBusy = stateDelegate.value.isBusy
        val isQueued = stateDelegate.value.isQueued
        val previewPlaybackState = stateDelegate.value.previewPlaybackState
        val showRemoveDialog = stateDelegate.value.showRemoveDialog
        // This resolved name is only passed on as sceneName for the remove dialog.
        // SceneDetailScreenContent resolves the name again for the hero.
        val sceneDisplayName = resolveLocalized(scene.name)
        val tutorialState = stateDelegate.value.tutorialState
        val libraryScene = stateDelegate.value.libraryScene
        val libraryAmbienceEffects = stateDelegate.value.libraryAmbienceEffects
        val libraryOneShotEffects = stateDelegate.value.libraryOneShotEffects
        val selectedAmbienceIds = stateDelegate.value.selectedAmbienceEffectIds
        val selectedOneShotIds = stateDelegate.value.selectedOneShotEffectIds
        val selectedEditTabIndex = stateDelegate.value.selectedEditTabIndex
        val hasUnsavedChanges = stateDelegate.value.hasUnsavedChanges
        val showUnsavedChangesDialog = stateDelegate.value.showUnsavedChangesDialog
        // The dialog flags here pick which dialogs SceneDetailScreenContent composes on top of the
        // Scaffold.
        val showOpenWorldsDialog = stateDelegate.value.showOpenWorldsDialog
        // Each callback is wrapped in remember keyed on the viewModel, so its lambda instance
        // stays the same across recompositions and is rebuilt only when a different view model is
        // passed. SceneEditCallbacks itself is constructed again on every recomposition.
        // onSetTutorialExitDialog sends the wanted dialog state as one intent. Ambience and
        // one-shot toggles each have their own intent.
        SceneDetailScreenContent(
            snackbarHostState = snackbarHostState,
            scene = scene,
            downloadSizeBytes = downloadSizeBytes,
            hasActiveEntitlement = hasActiveEntitlement,
            isBusy = isBusy,
            isQueued = isQueued,
            onNavigateBackClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnNavigateBack) } },
            onSubscribeClick = onSubscriptionClick,
            onDownloadClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnDownloadClick) } },
            onScenePreviewPlay = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnPreviewPlay) } },
            onScenePreviewStop = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnPreviewStop) } },
            onRemoveSceneClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnRemoveClick) } },
            onPlaySceneClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnPlayScene) } },
            onNextTutorialStep = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnNextTutorialStep) } },
            onSetTutorialExitDialog = remember(viewModel) { { showDialog ->
                viewModel.handleIntent(SceneDetailIntent.OnSetTutorialExitDialog(showDialog))
            } },
            onExitTutorial = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnExitTutorial) } },
            playbackState = previewPlaybackState,
            showRemoveDialog = showRemoveDialog,
            sceneName = sceneDisplayName,
            onDismissRemoveDialog = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnDismissRemoveDialog) } },
            onConfirmRemoveScene = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnConfirmRemove) } },
            removePlaylistChoice = stateDelegate.value.removeScenePlaylistChoice,
            onRemovePlaylistChoiceChange = remember(viewModel) { { checked ->
                viewModel.handleIntent(SceneDetailIntent.OnAlsoRemoveFromPlaylistsChange(checked))
            } },
            tutorialState = tutorialState,
            libraryScene = libraryScene,
            libraryAmbienceEffects = libraryAmbienceEffects,
            libraryOneShotEffects = libraryOneShotEffects,
            selectedAmbienceEffectIds = selectedAmbienceIds,
            selectedOneShotEffectIds = selectedOneShotIds,
            selectedEditTabIndex = selectedEditTabIndex,
            hasUnsavedChanges = hasUnsavedChanges,
            showUnsavedChangesDialog = showUnsavedChangesDialog,
            showOpenWorldsDialog = showOpenWorldsDialog,
            editCallbacks = SceneEditCallbacks(
                onSelectEditTab = remember(viewModel) { { index ->
                    viewModel.handleIntent(SceneDetailIntent.OnSelectEditTab(index))
                } },
                onToggleAmbienceEffect = remember(viewModel) { { effectId ->
                    viewModel.handleIntent(SceneDetailIntent.ToggleAmbienceEffect(effectId))
                } },
                onToggleOneShotEffect = remember(viewModel) { { effectId ->
                    viewModel.handleIntent(SceneDetailIntent.ToggleOneShotEffect(effectId))
                } },
                onToggleAllAmbienceEffects = remember(viewModel) { { section, selected ->
                    viewModel.handleIntent(SceneDetailIntent.ToggleAllAmbienceEffects(section, selected))
                } },
                onToggleAllOneShotEffects = remember(viewModel) { { section, selected ->
                    viewModel.handleIntent(SceneDetailIntent.ToggleAllOneShotEffects(section, selected))
                } },
                onSaveEditChanges = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.SaveEditChanges) } },
                onSaveAndLeave = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnSaveAndLeave) } },
                onDiscardAndLeave = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnDiscardAndLeave) } },
                onCancelLeave = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnCancelLeave) } },
                onShowOpenWorldsDialog = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.ShowOpenWorldsDialog) } },
                onHideOpenWorldsDialog = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.HideOpenWorldsDialog) } },
            ),
        )
    }
}

/**
 * Lays out the whole screen from plain values and callbacks. The Scaffold holds the collapsing top
 * bar, the floating action button and the body. After it come the tutorial overlays and dialogs,
 * each shown only while its step or flag is set. These extra root nodes are placed in the caller's
 * Box after the Scaffold, so they draw above it.
 */
@OptIn(
    ExperimentalMaterial3Api::class,
    ExperimentalMaterial3ExpressiveApi::class
)
@Composable
fun SceneDetailScreenContent(
    snackbarHostState: SnackbarHostState,
    scene: DiscoverScene,
    downloadSizeBytes: Long,
    hasActiveEntitlement: Boolean,
    isBusy: Boolean,
    isQueued: Boolean,
    onNavigateBackClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onScenePreviewPlay: () -> Unit,
    onScenePreviewStop: () -> Unit,
    onRemoveSceneClick: () -> Unit,
    onPlaySceneClick: () -> Unit,
    onNextTutorialStep: () -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit,
    onExitTutorial: () -> Unit,
    playbackState: PlaybackState,
    showRemoveDialog: Boolean,
    sceneName: String,
    onDismissRemoveDialog: () -> Unit,
    onConfirmRemoveScene: () -> Unit,
    removePlaylistChoice: PlaylistRemovalChoice?,
    onRemovePlaylistChoiceChange: (Boolean) -> Unit,
    tutorialState: TutorialServiceState,
    libraryScene: LibraryScene?,
    libraryAmbienceEffects: List<LibraryAmbienceSoundEffect>,
    libraryOneShotEffects: List<LibraryOneShotSoundEffect>,
    selectedAmbienceEffectIds: Set<String>,
    selectedOneShotEffectIds: Set<String>,
    selectedEditTabIndex: Int,
    hasUnsavedChanges: Boolean,
    showUnsavedChangesDialog: Boolean,
    showOpenWorldsDialog: Boolean,
    editCallbacks: SceneEditCallbacks,
    modifier: Modifier = Modifier,
) {
    // The name and description are resolved to the current locale once here and passed to the body
    // as plain strings.
    val sceneNameResolved = resolveLocalized(scene.name)
    val sceneDescriptionResolved = resolveLocalized(scene.description)
    val formattedDateTime = rememberFormattedDate(scene.lastModified)

    // Only Compact width gets the compact header image type, and Medium and Expanded both use the
    // expanded one.
    val screenWidth = getWindowWidthSizeClass()
    val imageType = if (screenWidth == WindowWidthSizeClass.Compact) {
        ImageType.SCENE_DETAIL_HEADER_COMPACT
    } else {
        ImageType.SCENE_DETAIL_HEADER_EXPANDED
    }

    // Disable collapsing top bar overlay scrolling (no scrolling) effect during tutorial
    val isTutorialActive = tutorialState.isTutorialActive

    // Scroll state for collapsing top bar tracking
    val scrollState = rememberScrollState()
    // The same collapsing state feeds the top bar's scroll behavior, the body's nested scroll
    // connection and the enabled flag set below.
    val collapsingState = rememberCollapsingTopBarState()

    // Whether the content can scroll far enough to collapse the top bar
    val canContentScroll by remember {
        // This recomputes only when the scroll extent or the top bar state changes, and readers
        // recompose only when the Boolean result flips.
        derivedStateOf {
            scrollStateCanScrollWithTopBarBuffer(
                scrollState.maxValue,
                collapsingState.scrollBehavior.state
            )
        }
    }

    // Set again on every recomposition. While a tutorial is running the value is false whatever
    // the scroll extent is. Otherwise it follows canContentScroll, so a short page that cannot
    // scroll past the top bar buffer keeps the bar fixed.
    collapsingState.enabled =
        !isTutorialActive && canContentScroll // disable scrolling indicator during tutorial

    // The system back gesture and the top bar's back button both call the same
    // onNavigateBackClick, so the view model handles both through one OnNavigateBack intent.
    val handleBackClick = { onNavigateBackClick() }
    BackHandler(onBack = handleBackClick)

    val containerColor = MaterialTheme.colorScheme.surface

    // The floating action button's save action comes from editCallbacks, so saving edits from the
    // button sends the same SaveEditChanges intent as the edit section.
    Scaffold(
        modifier = modifier,
        topBar = {
            DetailTopAppBar(
                isDownloaded = scene.isDownloaded,
                onNavigateBackClick = onNavigateBackClick,
                onRemoveClick = onRemoveSceneClick,
                isTutorialActive = isTutorialActive,
                scrollBehavior = collapsingState.scrollBehavior
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            SceneDetailFab(
                scene = scene,
                hasActiveEntitlement = hasActiveEntitlement,
                isBusy = isBusy,
                isQueued = isQueued,
                hasUnsavedChanges = hasUnsavedChanges,
                onDownloadClick = onDownloadClick,
                onSubscribeClick = onSubscribeClick,
                onSaveEditChanges = editCallbacks.onSaveEditChanges,
                onNextTutorialStep = onNextTutorialStep,
                tutorialState = tutorialState
            )
        },
        containerColor = containerColor,
        content = { paddingValues ->
            SceneDetailBody(
                hasActiveEntitlement = hasActiveEntitlement,
                editCallbacks = editCallbacks,
                isTutorialActive = isTutorialActive,
                collapsingState = collapsingState,
                scrollState = scrollState,
                scene = scene,
                libraryScene = libraryScene,
                screenWidth = screenWidth,
                imageType = imageType,
                localizedSceneName = sceneNameResolved,
                downloadSizeBytes = downloadSizeBytes,
                localizedSceneDescription = sceneDescriptionResolved,
                formattedDateTime = formattedDateTime,
                playbackState = playbackState,
                onScenePreviewPlay = onScenePreviewPlay,
                onScenePreviewStop = onScenePreviewStop,
                onPlaySceneClick = onPlaySceneClick,
                libraryAmbienceEffects = libraryAmbienceEffects,
                libraryOneShotEffects = libraryOneShotEffects,
                selectedAmbienceEffectIds = selectedAmbienceEffectIds,
                selectedOneShotEffectIds = selectedOneShotEffectIds,
                selectedEditTabIndex = selectedEditTabIndex,
                paddingValues = paddingValues
            )
        }
    )

    // Tutorial step: Download from scene detail
    run {
        // currentTutorialStep is compared with the enum ordinal. Reordering TutorialStep shifts
        // which step shows this overlay.
        if (tutorialState.currentTutorialStep == TutorialStep.DOWNLOAD_FROM_SCENE_DETAIL.ordinal) {
            // Dismissing the overlay does not skip the step. It sends true to ask the view model
            // to show the tutorial exit dialog.
            val onDismissRequest = { onSetTutorialExitDialog(true) }
            DownloadSceneOverlay(onShowExitDialog = onDismissRequest)
        }
    }

    // Tutorial step: Return to discover
    run {
        // This uses the same ordinal comparison as the download step, so at most one of the two
        // overlays shows for a given step value.
        if (tutorialState.currentTutorialStep == TutorialStep.RETURN_TO_DISCOVER.ordinal) {
            val onDismissRequest = { onSetTutorialExitDialog(true) }
            ReturnToDiscoverOverlay(onShowExitDialog = onDismissRequest)
        }
    }

    // Tutorial exit dialog
    run {
        // The exit dialog is driven by the tutorial state rather than the screen state. Dismissing
        // it sends false, and confirming sends the OnExitTutorial intent.
        if (tutorialState.showExitDialog) {
            val onDismissRequest = { onSetTutorialExitDialog(false) }
            val onExitTutorial = { onExitTutorial() }
            ExitTutorialDialog(
                onDismiss = onDismissRequest,
                onExit = onExitTutorial
            )
        }
    }

    // Remove scene dialog
    run {
        // The playlist choice is nullable and is passed through unchanged. Toggling it sends
        // OnAlsoRemoveFromPlaylistsChange with the new checked value.
        if (showRemoveDialog) {
            val onDismiss = { onDismissRemoveDialog() }
            val onRemove = { onConfirmRemoveScene() }
            RemoveSceneDialog(
                sceneName = sceneName,
                closeDialog = onDismiss,
                removeAction = onRemove,
                playlistChoice = removePlaylistChoice,
                onPlaylistChoiceChange = onRemovePlaylistChoiceChange
            )
        }
    }

    // Open Worlds dialog: subscribing hides it before leaving for the paywall.
    if (showOpenWorldsDialog) {
        // Subscribing sends the hide intent first and only then calls the host's subscribe
        // callback, so the dialog flag is cleared before navigation starts.
        OpenWorldsAlert(
            onDismissRequest = editCallbacks.onHideOpenWorldsDialog,
            onSubscribeRequest = {
                editCallbacks.onHideOpenWorldsDialog()
                onSubscribeClick()
            }
        )
    }

    // Unsaved changes dialog
    run {
        // Each of the three buttons sends its own leave intent: save, discard or cancel.
        if (showUnsavedChangesDialog) {
            UnsavedChangesDialog(
                onSave = editCallbacks.onSaveAndLeave,
                onDiscard = editCallbacks.onDiscardAndLeave,
                onCancel = editCallbacks.onCancelLeave
            )
        }
    }
}

// Builds the scrollable column that holds the scene header, description,
// action buttons, divider, edit section, default effects and credits. The scaffold's
// padding comes from SceneDetailScreenContent.
@Composable
private fun SceneDetailBody(
    scene: DiscoverScene,
    libraryScene: LibraryScene?,
    hasActiveEntitlement: Boolean,
    isTutorialActive: Boolean,
    imageType: ImageType,
    localizedSceneName: String,
    localizedSceneDescription: String,
    downloadSizeBytes: Long,
    formattedDateTime: String,
    playbackState: PlaybackState,
    libraryAmbienceEffects: List<LibraryAmbienceSoundEffect>,
    libraryOneShotEffects: List<LibraryOneShotSoundEffect>,
    selectedAmbienceEffectIds: Set<String>,
    selectedOneShotEffectIds: Set<String>,
    selectedEditTabIndex: Int,
    screenWidth: WindowWidthSizeClass,
    scrollState: ScrollState,
    collapsingState: CollapsingTopBarState,
    paddingValues: PaddingValues,
    onScenePreviewPlay: () -> Unit,
    onScenePreviewStop: () -> Unit,
    onPlaySceneClick: () -> Unit,
    editCallbacks: SceneEditCallbacks
) {
    // The scrollbar shares scrollState with the column below. Its top padding of the expanded top
    // bar height keeps the bar's track below the app bar.
    run {
        // The nested scroll connection lets the top bar collapse as the content scrolls.
        VerticalScrollbarBox(
            state = scrollState,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
            barPadding = PaddingValues(top = TopAppBarDefaults.TopAppBarExpandedHeight)
        ) {
            // Scrolling is turned off while a tutorial runs, which matches the collapsing top bar
            // being disabled then. The Scaffold padding is applied after verticalScroll, so it
            // scrolls as part of the content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(
                        state = scrollState,
                        enabled = !isTutorialActive
                    )
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The clip rounds the hero image's corners. BottomStart alignment places the
                // hero's text column at the bottom edge of the image.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = 8.dp
                        )
                        .clip(RoundedCornerShape(16.dp)),
                    contentAlignment = Alignment.BottomStart,
                    propagateMinConstraints = false
                ) {
                    // maxWidth is the box width after the 16dp side padding; the hero sizes the
                    // image from it.
                    SceneDetailHero(
                        screenWidth = screenWidth,
                        scene = scene,
                        imageType = imageType,
                        localizedSceneName = localizedSceneName,
                        downloadSizeBytes = downloadSizeBytes
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(
                            top = 16.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The description comes already resolved for the locale from
                    // SceneDetailScreenContent.
                    Text(
                        text = localizedSceneDescription,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(
                        modifier = Modifier.height(8.dp)
                    )
                    // The formatted last-modified date fills the single argument of the last
                    // updated label.
                    Text(
                        text = stringResource(Res.string.detail_label_last_updated, formattedDateTime),
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(
                        modifier = Modifier.height(24.dp)
                    )
                    // The preview play and stop buttons follow playbackState, and a full play
                    // sends OnPlayScene.
                    SceneActionButtons(
                        scene = scene,
                        hasActiveEntitlement = hasActiveEntitlement,
                        playbackState = playbackState,
                        onScenePreviewPlay = onScenePreviewPlay,
                        onScenePreviewStop = onScenePreviewStop,
                        onPlaySceneClick = onPlaySceneClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(
                        modifier = Modifier.height(24.dp)
                    )
                    // The divider gets the 16 dp side padding of its enclosing column as
                    // parentPadding.
                    HorizontalDivider(
                        modifier = Modifier.fillWidthOfParent(
                            parentPadding = 16.dp
                        )
                    )
                }

                // A scene is locked only when it is premium and the user has no active
                // entitlement. For example, a premium scene with an entitlement is unlocked, and a
                // free scene is never locked.
                val isLocked = scene.isPremium && !hasActiveEntitlement
                // All three conditions must hold. A downloaded premium scene without an
                // entitlement therefore shows no edit section, even when its library record is
                // loaded.
                val showEditSection = scene.isDownloaded && libraryScene != null && !isLocked
                // This needs the scene not to be downloaded, so it never shows together with the
                // edit section. A downloaded scene shows the edit section or nothing, and an
                // undownloaded scene with no default ambience or one-shot effects shows neither.
                val showDefaultEffects = !scene.isDownloaded &&
                    (scene.defaultAmbienceEffects.any() || scene.defaultOneShotEffects.any())

                AnimatedVisibility(
                    visible = showEditSection,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The visibility flag does not carry nullability, so this check is needed for
                    // the smart cast. During an exit fade after libraryScene turns null, the
                    // section renders empty.
                    if (libraryScene != null) {
                        sceneEditContent(
                            libraryScene = libraryScene,
                            hasActiveEntitlement = hasActiveEntitlement,
                            libraryAmbienceEffects = libraryAmbienceEffects,
                            libraryOneShotEffects = libraryOneShotEffects,
                            selectedAmbienceEffectIds = selectedAmbienceEffectIds,
                            selectedOneShotEffectIds = selectedOneShotEffectIds,
                            selectedEditTabIndex = selectedEditTabIndex,
                            editCallbacks = editCallbacks
                        )
                    }
                }

                AnimatedVisibility(
                    visible = showDefaultEffects,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // This receives the discover scene, because default effects come from the
                    // catalog entry rather than from a library record.
                    defaultEffectsContent(scene = scene)
                }

                // Credits show in every state, below whichever effects section is visible.
                Credits(credits = scene.credits, modifier = Modifier.padding(horizontal = 16.dp))

                // This trailing space keeps the credits from ending right at the bottom edge,
                // where the Scaffold places the floating action button.
                Spacer(Modifier.height(96.dp))
            }
        }
    }
}

private fun sceneDetailScreenState(stateDelegate: State<SceneDetailState>): SceneDetailState {
    return stateDelegate.value
}

/**
 * Draws the header image with its height chosen by width class, darkens its lower part with a
 * gradient, and places the scene name and an optional size label over it. It reads maxWidth from
 * the BoxWithConstraints scope, which is the box width after side padding, and reads the window
 * height for the expanded case.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun BoxWithConstraintsScope.SceneDetailHero(
    screenWidth: WindowWidthSizeClass,
    scene: DiscoverScene,
    imageType: ImageType,
    localizedSceneName: String,
    downloadSizeBytes: Long
) {
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // This is the window container height in pixels, not the height of the parent box, so the
    // expanded hero scales with the whole window.
    val absoluteHeightPx = windowInfo.containerSize.height
    // The height is converted to dp with the current density so it can be multiplied like the
    // other Dp values.
    val screenHeight = with(density) { absoluteHeightPx.toDp() }

    // Bereken hoogte op basis van breedte voor Compact en Medium
    val sceneHeroHeight = when {
        // This gives a 3:2 image. For example, a maxWidth of 360 dp gives a hero height of 240 dp.
        screenWidth == WindowWidthSizeClass.Compact -> maxWidth / 1.5f
        screenWidth == WindowWidthSizeClass.Medium -> maxWidth / 1.5f
        // Expanded windows use a quarter of the window height instead. For example, a 900 dp tall
        // window gives a 225 dp hero.
        screenWidth == WindowWidthSizeClass.Expanded -> screenHeight * 0.25f

        else -> maxWidth / 1.5f
    }

    // Crop fills the fixed-height box without stretching, trimming the image edges when its aspect
    // ratio differs.
    SafeLoadImage(
        imageUrl = scene.sceneImageUrl,
        contentDescription = null,
        imageType = imageType,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .height(sceneHeroHeight)
            .drawWithCache {
                // The gradient stays transparent down to 66 percent of the height, then ramps to
                // black at 55 percent alpha at the bottom. drawWithCache builds it only when the
                // draw size changes.
                val brush = Brush.verticalGradient(
                    0.0f to Color.Transparent,
                    0.33f to Color.Transparent,
                    0.66f to Color.Transparent,
                    1f to Color.Black.copy(alpha = 0.55f)
                )
                // The image is drawn first and the gradient after it, so the gradient lies over
                // the picture.
                onDrawWithContent {
                    drawContent()
                    // Multiply blending darkens the pixels under the gradient, so the bottom third
                    // gets darker behind the name and size text.
                    drawRect(
                        brush = brush,
                        blendMode = BlendMode.Multiply
                    )
                }
            }
    )

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight(), // Belangrijk: vult de hele hero-box hoogte
        verticalArrangement = Arrangement.Bottom, // Duwt dit naar de onderkant
        horizontalAlignment = Alignment.Start
    ) {
        // onImage is the theme color used for text drawn over an image.
        Text(
            text = localizedSceneName,
            color = MaterialTheme.colorScheme.onImage,
            style = MaterialTheme.typography.displayLarge,
        )

        // A size of zero or less hides the label. For example, 0 bytes shows no label, while any
        // positive size fades it in.
        AnimatedVisibility(visible = downloadSizeBytes > 0L) {
            // The label takes two arguments: the open worlds or free tier text, chosen by
            // isPremium, and the formatted file size.
            Text(
                text = stringResource(
                    Res.string.detail_label_premium_size,
                    if (scene.isPremium) stringResource(Res.string.detail_label_open_worlds) else stringResource(
                        Res.string.detail_label_free
                    ),
                    formatFileSize(downloadSizeBytes),
                ),
                color = MaterialTheme.colorScheme.onImage,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // This space keeps the text column off the rounded bottom edge of the hero.
        Spacer(Modifier.height(16.dp))
    }
}

/*
 * The two sliding sections of the scene detail content: the scene edit section and
 * the default effects section, each followed by a divider.
 */
@Composable
private fun AnimatedVisibilityScope.sceneEditContent(
    libraryScene: LibraryScene?,
    hasActiveEntitlement: Boolean,
    libraryAmbienceEffects: List<LibraryAmbienceSoundEffect>,
    libraryOneShotEffects: List<LibraryOneShotSoundEffect>,
    selectedAmbienceEffectIds: Set<String>,
    selectedOneShotEffectIds: Set<String>,
    selectedEditTabIndex: Int,
    editCallbacks: SceneEditCallbacks
) {
    // The column stacks the edit section over its divider inside the animated visibility block.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller already checked for null. This check also keeps the section and its divider
        // out when libraryScene is null.
        if (libraryScene != null) {
            // A tap on a locked item opens the open worlds dialog through the same callback that
            // OpenWorldsAlert later hides.
            EditSceneSection(
                libraryScene = libraryScene,
                hasActiveEntitlement = hasActiveEntitlement,
                libraryAmbienceEffects = libraryAmbienceEffects,
                libraryOneShotEffects = libraryOneShotEffects,
                selectedAmbienceEffectIds = selectedAmbienceEffectIds,
                selectedOneShotEffectIds = selectedOneShotEffectIds,
                selectedEditTabIndex = selectedEditTabIndex,
                onSelectEditTab = editCallbacks.onSelectEditTab,
                onToggleAmbienceEffect = editCallbacks.onToggleAmbienceEffect,
                onToggleOneShotEffect = editCallbacks.onToggleOneShotEffect,
                onToggleAllAmbienceEffects = editCallbacks.onToggleAllAmbienceEffects,
                onToggleAllOneShotEffects = editCallbacks.onToggleAllOneShotEffects,
                onLockedItemClick = editCallbacks.onShowOpenWorldsDialog
            )
            // The divider is inset by 16 dp on each side first, and fillWidthOfParent is then
            // given that 16 dp.
            HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp).fillWidthOfParent(16.dp))
        }
    }
}

/**
 * Shows the scene's default ambience and one-shot effects as read-only lists with a divider below.
 * The body composes this only for scenes that are not downloaded and have at least one default
 * effect.
 */
@Composable
private fun AnimatedVisibilityScope.defaultEffectsContent(
    scene: DiscoverScene
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both lists come straight from the discover scene, and either one may be empty as long as
        // the other is not.
        val defaultAmbienceEffects = scene.defaultAmbienceEffects
        val defaultOneShotEffects = scene.defaultOneShotEffects
        DefaultEffects(
            ambienceSoundEffects = defaultAmbienceEffects,
            oneShotSoundEffects = defaultOneShotEffects,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)
        )
        // Unlike the edit section's divider, this one has no inset padding before
        // fillWidthOfParent.
        HorizontalDivider(modifier = Modifier.fillWidthOfParent(16.dp))
    }
}

package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.components.BlockingLoadingOverlay
import com.evnovel.evnovel.core.presentation.components.canScrollWithTopBarBuffer
import com.evnovel.evnovel.core.presentation.components.rememberCollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.RemoveSceneDialog
import com.evnovel.evnovel.core.presentation.components.RemoveSoundEffectDialog
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.core.util.rememberInAppBrowserLauncher
import com.evnovel.evnovel.downloader.presentation.components.DownloadSheet
import com.evnovel.evnovel.downloader.presentation.components.UpdateAlertDialog
import com.evnovel.evnovel.subscription.presentation.components.OpenWorldsAlert
import com.evnovel.evnovel.tutorial.domain.isTutorialActive
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.ExitTutorialDialog
import com.evnovel.evnovel.tutorial.presentation.components.OverlayHost
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.launch
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.common_label_one_shots
import tortenix.composeapp.generated.resources.common_label_scenes
import org.jetbrains.compose.resources.stringResource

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
    val scope = rememberCoroutineScope()
    val state = viewModel.state
    val gridScrollState = rememberLazyGridState()
    val emptyScrollState = rememberScrollState()
    // Kept as MutableState and passed to the top bar, which opens the sheet. Only the sheet's
    // dismiss callback closes it.
    val showDownloadSheet = remember { mutableStateOf(false) }
    ObserveAsEvents(
        flow = viewModel.effects,
        onEach = { effect ->
            handleLibraryEffect(
                effect = effect,
                scope = scope,
                onNavigateToImmersivePlayer = onNavigateToImmersivePlayer,
                snackbarHostState = snackbarHostState,
                gridScrollState = gridScrollState
            )
        }
    )

    // The fallback suspends, so it is launched in the screen's scope instead of being called
    // inside the launcher block.
    val openDownloadPage = rememberInAppBrowserLauncher {
        scope.launch { launchDownloadPageFallback(snackbarHostState) }
    }
    val isTutorialActive = isTutorialActive(viewModel.state.tutorialState)

    val collapsingState = rememberCollapsingTopBarState()
    // derivedStateOf recomputes only when the grid layout info or the top bar scroll state
    // changes, and it recomposes readers only when the Boolean flips.
    val canContentScroll by remember {
        derivedStateOf {
            canScrollWithTopBarBuffer(
                gridScrollState.layoutInfo,
                collapsingState.scrollBehavior.state
            )
        }
    }
    // This is reassigned on every recomposition. The top bar collapses only outside the tutorial
    // and when the grid has enough content to scroll past the bar.
    collapsingState.enabled = !isTutorialActive && canContentScroll

    // Prevent back navigation during tutorial
    BackHandler(enabled = isTutorialActive) { }

    // Register scroll-to-top callback
    val onRegisterScrollToTop by rememberUpdatedState(onScrollToTop)
    // Wrapped in State so the registered scroll-to-top callback sees the current collapsing state,
    // not the one from the first composition.
    val updatedCollapsingState = rememberUpdatedState(collapsingState)
    // Passed on as State, not Boolean, so scrollListToTop reads hasItems when it runs and picks
    // the grid or the empty scroll state to match what is on screen.
    val hasItems = rememberUpdatedState(state.hasItems)
    // Keyed on Unit, so the callback is registered once per entry into composition. It reads
    // everything else through the updated State holders, never through values captured at
    // registration.
    LaunchedEffect(Unit) {
        onRegisterScrollToTop {
            scope.launch {
                scrollListToTop(
                    gridScrollState = gridScrollState,
                    emptyScrollState = emptyScrollState,
                    hasItems = hasItems,
                    collapsingState = updatedCollapsingState,
                )
            }
        }
    }

    // mapOf keeps insertion order, so sections appear as scenes, ambiences, then one-shots. If two
    // labels resolve to the same text, the later entry replaces the earlier one.
    val items = mapOf(
        stringResource(Res.string.common_label_scenes) to state.groupedScenes,
        stringResource(Res.string.common_label_ambiences) to state.groupedAmbiences,
        stringResource(Res.string.common_label_one_shots) to state.groupedOneShots
    )

    // Once dismissed, the update dialog stays hidden even while an update remains available.
    if (state.isInventoryUpdateAvailable && !state.isUpdateDialogDismissed) {
        UpdateAlertDialog(
            onDismiss = { viewModel.handleIntent(LibraryIntent.OnDismissUpdateDialog) },
            onUpdate = { viewModel.handleIntent(LibraryIntent.OnUpdateInventoryClick) }
        )
    }

    if (state.showOpenWorldsDialog) {
        OpenWorldsAlert(
            onDismiss = { viewModel.handleIntent(LibraryIntent.OnDismissOpenWorldsDialog) },
            onSubscribe = {
                viewModel.handleIntent(LibraryIntent.OnDismissOpenWorldsDialog)
                onSubscriptionClick()
            }
        )
    }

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
            innerPadding = innerPadding,
        )
    }

    // The tutorial step is stored as an Int and compared by ordinal, so reordering TutorialStep
    // changes which step shows this overlay.
    if (state.tutorialState.currentTutorialStep == TutorialStep.INTRODUCE_LIBRARY.ordinal) {
        OverlayHost {
            LibraryTutorialOverlay(viewModel)
        }
    }

    if (state.tutorialState.showExitDialog) {
        ExitTutorialDialog(
            onDismiss = { viewModel.handleIntent(LibraryIntent.OnSetTutorialExitDialog(false)) },
            onExit = { viewModel.handleIntent(LibraryIntent.OnExitTutorial) }
        )
    }

    if (state.showRemoveDialog) {
        RemoveSceneDialog(
            sceneName = state.sceneIdToRemove?.let { id ->
                state.scenes.find { it.id == id }?.let { resolveLocalized(it.name) }
            }.orEmpty(),
            onDismiss = { scope.launch { closeRemoveSceneDialog(viewModel) } },
            onConfirm = {
                scope.launch { confirmRemoveScene(viewModel) }
            },
            playlistChoice = state.removeScenePlaylistChoice,
            onPlaylistChoice = { selected ->
                applyRemoveScenePlaylistChoice(viewModel, selected)
            },
        )
    }

    BlockingLoadingOverlay(isVisible = state.showRemovalSpinner)

    // The dialog exists only while a sound effect is marked for removal. Its name is empty if the
    // id is not found in the matching list.
    state.soundEffectToRemove?.let { soundEffect ->
        val soundEffectName = when (soundEffect) {
            is SoundEffectToRemove.OneShot -> state.oneShots.find { it.id == soundEffect.id }?.let { resolveLocalized(it.name) }
            is SoundEffectToRemove.Ambience -> state.ambiences.find { it.id == soundEffect.id }?.let { resolveLocalized(it.name) }
        }.orEmpty()
        RemoveSoundEffectDialog(
            soundEffectName = soundEffectName,
            onDismiss = { scope.launch { dismissSoundEffectRemoval(viewModel) } },
            onConfirm = {
                scope.launch { confirmSoundEffectRemoval(viewModel) }
            },
            playlistChoice = state.removeSoundEffectPlaylistChoice,
            onPlaylistChoice = { selected ->
                applyRemoveSoundEffectPlaylistChoice(viewModel, selected)
            },
        )
    }

    // The sheet is always composed, and showSheet controls whether it is visible.
    DownloadSheet(
        showSheet = showDownloadSheet.value,
        onDismiss = { showDownloadSheet.value = false },
        queuedDownloads = state.queuedDownloadItems,
        totalQueuedSizeBytes = state.queuedDownloadsTotalBytes,
        onClear = { viewModel.handleIntent(LibraryIntent.OnClearDownloadQueueClick) },
        onCancelItem = { fileName ->
            applyQueuedDownloadCancel(viewModel, fileName)
        },
        onRetryItem = { fileName ->
            applyQueuedDownloadRetry(viewModel, fileName)
        }
    )
}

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

/**
 * Discover tab root. It collects view model state, shows the dialogs that state requests, and
 * switches between the loading, offline and content views. View model effects are handled through
 * handleEffect.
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
    val scope = rememberCoroutineScope()
    val uiState by viewModel.uiState.collectAsState()

    val listScrollState = rememberLazyListState()
    // Remembered float state, passed with each change to onVisibleCenterYChanged along with the
    // view model.
    val visibleCenterY = remember { mutableFloatStateOf(0f) }
    var showDownloadSheet by remember { mutableStateOf(false) }

    val collapsingState = rememberCollapsingTopBarState()
    // derivedStateOf recomposes this screen only when the boolean flips, not on every layout pass
    // or scroll frame that changes layoutInfo.
    val canScroll by remember {
        derivedStateOf {
            canScrollWithTopBarBuffer(listScrollState.layoutInfo, collapsingState.scrollBehavior.state)
        }
    }
    // The top bar collapses only outside the tutorial and only when the list can actually scroll.
    // This is reassigned on every recomposition, so it follows both inputs.
    collapsingState.enabled = !isTutorialActive(uiState.tutorialState) && canScroll

    ObserveAsEvents(events = viewModel.effects) { effect ->
        handleEffect(scope, onNavigateToImmersivePlayer, snackbarHostState, listScrollState, collapsingState, effect)
    }

    // Switch to the requested tab
    LaunchedEffect(pendingTabIndex) {
        // Null means no tab was requested. Because the effect is keyed on the index, asking for
        // the same index again does not re-select it.
        if (pendingTabIndex != null) {
            viewModel.handleIntent(DiscoverIntent.Filtering.OnSelectTab(pendingTabIndex))
        }
    }

    // Register scroll-to-top with the caller (called once on setup)
    val onRegisterScrollToTop by rememberUpdatedState(onScrollToTop)
    // Read through updated state so the registered lambda uses the latest collapsing state, even
    // though the effect below runs only once.
    val updatedCollapsingState by rememberUpdatedState(collapsingState)
    // Keyed on Unit so registration happens once per entry into composition. The caller receives a
    // lambda that launches the scroll in this screen's scope, so the scroll is cancelled when the
    // screen leaves composition.
    LaunchedEffect(Unit) {
        onRegisterScrollToTop {
            scope.launch {
                scrollListToTop(listScrollState, updatedCollapsingState)
            }
        }
    }

    // Shown whenever an inventory update exists, until it is dismissed.
    if (uiState.isInventoryUpdateAvailable && !uiState.isUpdateDialogDismissed) {
        UpdateAlertDialog(
            onNotNowUpdate = {
                viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissUpdateDialog)
            },
            onConfirmUpdate = {
                viewModel.handleIntent(DiscoverIntent.Dialog.OnUpdateInventoryClick)
            },
        )
    }

    // On subscribe, the dialog is dismissed before navigating so it does not remain open on
    // return.
    if (uiState.showMixedAlertDialog) {
        MixedDownloadAlertDialog(
            freeContentCount = uiState.freeContentInSelected,
            onDismiss = {
                viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissMixedDownloadDialog)
            },
            onSubscribe = {
                viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissMixedDownloadDialog)
                onSubscriptionClick()
            },
            onContinue = {
                mixedDownloadContinue(viewModel, uiState)
            },
        )
    }

    // --- Tutorial dialogs ---

    if (uiState.tutorialState.showNoInternetDialog) {
        NoInternetDialog(
            onDismiss = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissNoInternetDialog) },
        )
    }

    if (uiState.tutorialState.showUpdateRequiredDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissTutorialUpdateDialog) },
            confirmButton = { updateRequiredConfirmButton(viewModel) },
            dismissButton = { updateRequiredDismissButton(viewModel) },
            title = { updateRequiredTitle() },
            text = { updateRequiredText() },
        )
    }

    if (uiState.tutorialState.showClearDownloadsDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissClearDownloadsDialog) },
            confirmButton = { clearDownloadsConfirmButton(viewModel) },
            text = { clearDownloadsText() },
        )
    }

    val locationAmbienceDialogType = uiState.tutorialState.locationAmbienceDialogType
    // Both the flag and a non-null type are required. A set flag with a null type shows nothing.
    if (uiState.tutorialState.showLocationAmbienceMissingDialog && locationAmbienceDialogType != null) {
        LocationAmbienceMissingDialog(
            issueType = locationAmbienceDialogType,
            onDismiss = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissLocationAmbienceDialog) },
        )
    }

    if (uiState.tutorialState.showExitDialog) {
        ExitTutorialDialog(
            onDismiss = { viewModel.handleIntent(DiscoverIntent.Tutorial.OnSetTutorialExitDialog(false)) },
            onConfirm = { viewModel.handleIntent(DiscoverIntent.Tutorial.OnExitTutorial) },
        )
    }

    // Blocking spinner during the initial Discover load.
    BlockingLoadingOverlay(visible = uiState.isInitialLoading)

    // No branch matches while the initial load runs, so only the blocking overlay shows. Once
    // loading ends, the offline view takes precedence over the content.
    when {
        !uiState.isInitialLoading && !uiState.isNetworkConnected -> {
            DiscoverScreenOffline(modifier = modifier)
        }
        !uiState.isInitialLoading -> {
            val unreadAnnouncementsCount = uiState.unreadAnnouncementsCount
            DiscoverScreenContent(
                collapsingState = collapsingState,
                snackbarHostState = snackbarHostState,
                navigateToSceneDetail = navigateToSceneDetail,
                navigateToSoundEffectDetail = navigateToSoundEffectDetail,
                onIntent = viewModel::handleIntent,
                onSubscriptionClick = onSubscriptionClick,
                onSearchClick = onSearchClick,
                unreadAnnouncementsCount = unreadAnnouncementsCount,
                onAnnouncementsClick = onAnnouncementsClick,
                onCollectionClick = onCollectionClick,
                onAllCollectionsClick = onAllCollectionsClick,
                onAddToPlaylist = onAddToPlaylist,
                uiState = uiState,
                listScrollState = listScrollState,
                onVisibleCenterYChanged = { value -> onVisibleCenterYChanged(viewModel, visibleCenterY, value) },
                onUpdateIconClick = { viewModel.handleIntent(DiscoverIntent.Dialog.OnUpdateIconClick) },
                onCheckIconClick = { showDownloadSheet = true },
                onTutorialNextStep = { viewModel.handleIntent(DiscoverIntent.Tutorial.OnNextTutorialStep) },
                onAnnouncementsTabSelected = { index -> onAnnouncementsTabSelected(viewModel, index) },
                onOfflineFilterToggled = { enabled -> onFilterToggled(viewModel, enabled) },
                modifier = modifier
            )
        }
    }
    // The sheet is always composed, and visibility is driven by local state. That state lives
    // outside the view model, so it is lost when the screen leaves composition.
    DownloadSheet(
        isVisible = showDownloadSheet,
        onDismiss = { showDownloadSheet = false },
        items = uiState.queuedDownloadItems,
        totalSizeBytes = uiState.queuedDownloadsTotalBytes,
        onCancelAll = {
            viewModel.handleIntent(DiscoverIntent.Download.OnClearDownloadQueueClick)
        },
        onRetryDownload = { assetId ->
            onQueuedDownloadRemoved(viewModel, assetId)
        },
        onRemoveDownload = { assetId ->
            onQueuedDownloadCancelled(viewModel, assetId)
        }
    )

    //Remove dialog
    if (uiState.showRemoveDialog) {
        // Falls back to an empty name when no scene id is set or the id is not in the loaded
        // scenes.
        val sceneName = uiState.sceneIdToRemove
            ?.let { id -> uiState.scenes.find { it.id == id } }
            ?.let { resolveLocalized(it.name) }
            .orEmpty()
        RemoveSceneDialog(
            sceneName = sceneName,
            onDismiss = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissRemoveDialog) },
            onConfirm = { viewModel.handleIntent(DiscoverIntent.Dialog.OnConfirmRemoveScene) },
            removeFromPlaylistChecked = uiState.removeScenePlaylistChoice,
            onRemoveFromPlaylistCheckedChange = { value -> onRemoveSceneChoice(viewModel, value) },
        )
    }

    // A second blocking overlay, separate from the initial-load one, shown while a scene removal
    // runs.
    BlockingLoadingOverlay(visible = uiState.showRemovalSpinner)

    // Sound effect removal dialog
    uiState.soundEffectToRemove?.let { target ->
        val effectName = when (target) {
            is SoundEffectToRemove.Ambience -> uiState.ambiences.find { it.id == target.id }?.name?.let { resolveLocalized(it) }
            is SoundEffectToRemove.OneShot -> uiState.oneShots.find { it.id == target.id }?.name?.let { resolveLocalized(it) }
        }.orEmpty()
        // The name is empty when the target id is not found in its list.
        RemoveSoundEffectDialog(
            soundEffectName = effectName,
            onDismiss = { viewModel.handleIntent(DiscoverIntent.Dialog.OnDismissRemoveSoundEffectDialog) },
            onConfirm = { viewModel.handleIntent(DiscoverIntent.Dialog.OnConfirmRemoveSoundEffect) },
            removeFromPlaylistChecked = uiState.removeSoundEffectPlaylistChoice,
            onRemoveFromPlaylistCheckedChange = { value -> onRemoveSoundEffectChoice(viewModel, value) },
        )
    }
}

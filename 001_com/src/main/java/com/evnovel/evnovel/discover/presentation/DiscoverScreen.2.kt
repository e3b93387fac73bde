package com.evnovel.evnovel.discover.presentation

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import com.evnovel.evnovel.analytics.domain.DownloadSource
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.tutorial.domain.isTutorialActive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_label_ambiences
import tortenix.composeapp.generated.resources.common_label_one_shots
import tortenix.composeapp.generated.resources.common_label_scenes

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
    onAddToPlaylist: (String) -> Unit,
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
    // Computed once per composition and shared by the back handler, the top bar and the content,
    // so all three agree on tutorial mode.
    val isTutorialActive = isTutorialActive(state.tutorialState)
    val activeDownloadIds = state.activeDownloadIds
    // Keyed on the callback so the same positioning lambda is reused across recompositions and is
    // rebuilt only when a different callback arrives.
    val onCenterPositioned = remember(onVisibleCenterChange) {
        { coordinates: LayoutCoordinates ->
            val topInWindow = coordinates.positionInWindow().y
            // The size is in whole pixels, so it becomes a float before halving to keep odd
            // heights exact.
            val height = coordinates.size.height.toFloat()
            // Reports the vertical center in window coordinates. For example, a top of 100 px and
            // a height of 800 px gives 500 px.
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
    val isBulkDownloadAvailable = state.isBulkDownloadAvailable()

    // The center is measured on the Scaffold itself, so it covers the whole screen container
    // rather than one list item.
    Scaffold(
        modifier = modifier.onGloballyPositioned(onCenterPositioned),
        topBar = {
            discoverTopBar(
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
            discoverSnackbarHost(snackbarHostState)
        },
        floatingActionButton = {
            discoverFloatingActionButton(
                isBulkDownloadAvailable = isBulkDownloadAvailable,
                state = state,
                onDiscoverIntent = onDiscoverIntent
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->

        discoverContent(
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

/**
 * Ignores its argument, for slots that need a string callback with no effect.
 */
private fun noopStringCallback(value: String) { /* No-op */ }

/**
 * Ignores the given action and never invokes it.
 */
private fun noopActionCallback(action: () -> Unit) { /* No-op */ }

private fun HandleDiscoverEffect(
    scope: CoroutineScope,
    navigateToImmersivePlayer: () -> Unit,
    snackbarHostState: SnackbarHostState,
    listScrollState: LazyListState,
    collapsingState: CollapsingTopBarState,
    effect: DiscoverEffect,
) {
    // Snackbar and scroll effects suspend, so they run in coroutines on the given scope.
    // Navigation runs right away on the caller.
    when (effect) {
        is DiscoverEffect.ShowSnackbar -> scope.launch { snackbarHostState.showSnackbarFromEffect(effect) }
        DiscoverEffect.NavigateToImmersivePlayer -> navigateToImmersivePlayer()
        DiscoverEffect.ScrollToTop -> scope.launch { listScrollState.scrollListToTop(collapsingState) }
        is DiscoverEffect.ScrollBy -> scope.launch { listScrollState.scrollListBy(effect) }
    }
}

/**
 * The returned lambda reads the state when it is clicked, not when it is built, so the current tab
 * and pending ids are used.
 */
private fun onBulkDownloadClick(
    viewModel: DiscoverViewModel,
    stateDelegate: State<DiscoverState>,
): () -> Unit = {
    when (currentDiscoverState(stateDelegate).selectedTabIndex) {
        // Tab indices 0, 1 and 2 follow the scenes, ambiences and one-shots order of the tab map.
        // Any other index dispatches nothing.
        0 -> {
            // Every bulk download from this button is sent as a free operation with the free
            // Discover download source.
            viewModel.handleIntent(
                DiscoverIntent.Download.OnDownloadBulkScenes(
                    scenes = currentDiscoverState(stateDelegate).pendingBulkDownloadIds,
                    isFreeOperation = true,
                    source = DownloadSource.DISCOVER_DOWNLOAD_FREE
                )
            )
        }
        1 -> {
            viewModel.handleIntent(
                DiscoverIntent.Download.OnDownloadBulkAmbiences(
                    ambiences = currentDiscoverState(stateDelegate).pendingBulkDownloadIds,
                    isFreeOperation = true,
                    source = DownloadSource.DISCOVER_DOWNLOAD_FREE
                )
            )
        }
        2 -> {
            viewModel.handleIntent(
                DiscoverIntent.Download.OnDownloadBulkOneShots(
                    oneShots = currentDiscoverState(stateDelegate).pendingBulkDownloadIds,
                    isFreeOperation = true,
                    source = DownloadSource.DISCOVER_DOWNLOAD_FREE
                )
            )
        }
    }
}

/**
 * The local center value is updated before the tutorial intent is sent.
 */
private fun onVisibleCenterYChanged(
    viewModel: DiscoverViewModel,
    visibleCenterYDelegate: MutableFloatState,
): (Float) -> Unit =
    {
        updateVisibleCenterY(visibleCenterYDelegate, it)
        viewModel.handleIntent(DiscoverIntent.Tutorial.OnUpdateVisibleCenterY(it))
    }

private fun onTutorialStepSet(viewModel: DiscoverViewModel) =
    {
            step: Int ->
    viewModel.handleIntent(DiscoverIntent.Tutorial.OnSetTutorialStep(step))
    }

private fun onTutorialExitDialogSet(viewModel: DiscoverViewModel) =
    { showDialog: Boolean ->
        viewModel.handleIntent(DiscoverIntent.Tutorial.OnSetTutorialExitDialog(showDialog))
    }

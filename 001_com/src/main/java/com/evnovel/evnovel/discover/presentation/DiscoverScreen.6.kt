package com.evnovel.evnovel.discover.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.components.OverlayHost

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
        VisibilityContent(state, onDiscoverIntent, this)
    }
}

@Composable
private fun DiscoverScreenContentLayout(
    isTutorialActive: Boolean,
    collapsingState: CollapsingTopBarState,
    listScrollState: LazyListState,
    state: DiscoverState,
    onSceneClick: (Scene) -> Unit,
    onCollectionClick: (Collection) -> Unit,
    onAllCollectionsClick: () -> Unit,
    items: Map<String, List<Color>>,
    onDiscoverIntent: (DiscoverIntent) -> Unit,
    isBulkDownloadAvailable: Boolean,
    activeDownloadIds: Set<String>,
    onNextTutorialStep: () -> Unit,
    onAddToPlaylist: (String) -> Unit,
    onSubscriptionClick: () -> Unit,
    onSoundEffectClick: (SoundEffect) -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit,
    onSetTutorialStep: (TutorialStep) -> Unit,
    paddingValues: PaddingValues
) {
    VerticalScrollbarBox(
        state = listScrollState,
        modifier = Modifier.nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
        isVisible = isTutorialActive.not(),
        verticalEdgePadding = PaddingValues(top = TopAppBarDefaults.TopAppBarExpandedHeight)
    ) {
        DiscoverScreenRevamoledContentScrollable(
            isTutorialActive = isTutorialActive,
            paddingValues = paddingValues,
            listScrollState = listScrollState,
            state = state,
            onSceneClick = onSceneClick,
            onCollectionClick = onCollectionClick,
            onAllCollectionsClick = onAllCollectionsClick,
            colorMap = items,
            onDiscoverIntent = onDiscoverIntent,
            isBulkDownloadAvailable = isBulkDownloadAvailable,
            activeDownloadIds = activeDownloadIds,
            onNextTutorialStep = onNextTutorialStep,
            onAddToPlaylist = onAddToPlaylist,
            onSubscriptionClick = onSubscriptionClick,
            onSoundEffectClick = onSoundEffectClick
        )
    }

    // Overlay for the current tutorial step, if any
    when (state.tutorialState.currentTutorialStep) {
        // Steps are matched by enum ordinal, so reordering or inserting TutorialStep entries
        // shifts which overlay each stored value shows. Any step not listed here, or no active
        // step, shows no overlay.
        TutorialStep.INTRODUCE_DISCOVER.ordinal -> {
            OverlayHost {
                TutorialOverlayIntro(onNextTutorialStep, onSetTutorialExitDialog)
            }
        }

        TutorialStep.SELECT_SCENE.ordinal -> {
            OverlayHost {
                TutorialOverlaySelectScene(onSetTutorialStep, onSetTutorialExitDialog)
            }
        }

        TutorialStep.WAIT_FOR_SCENE_DOWNLOAD_TO_FINISH.ordinal -> {
            OverlayHost {
                TutorialOverlayWaitForDownload(
                    onNextTutorialStep,
                    onSetTutorialExitDialog
                )
            }
        }

        // This overlay gets no advance callback; it can only open the exit dialog.
        TutorialStep.NAVIGATE_TO_LIBRARY.ordinal -> {
            OverlayHost {
                TutorialOverlayNavigateToLibrary(onSetTutorialExitDialog)
            }
        }
    }
}

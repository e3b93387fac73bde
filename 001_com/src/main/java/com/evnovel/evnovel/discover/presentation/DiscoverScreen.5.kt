package com.evnovel.evnovel.discover.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.evnovel.evnovel.core.presentation.components.CollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.EvnoVelTopBar
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.spotlightTag
import com.evnovel.evnovel.tutorial.presentation.overlays.IntroduceDiscoverOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.NavigateToLibraryOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.SelectSceneOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.WaitForSceneDownloadOverlay

/**
 * Closing never ends the tutorial directly; it only raises the exit confirmation dialog.
 */
@Composable
private fun IntroduceDiscoverOverlayContent(
    onNextTutorialStep: () -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit
) {
    IntroduceDiscoverOverlay(
        onNextClick = { onNextTutorialStep() },
        onClose = { onSetTutorialExitDialog(true) }
    )
}

@Composable
private fun SelectSceneOverlayContent(
    onSetTutorialStep: (Int) -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit
) {
    // Jumps to a named step by its enum ordinal instead of advancing by one, so reordering
    // TutorialStep changes which step this stored number means.
    SelectSceneOverlay(
        onNextClick = { onSetTutorialStep(TutorialStep.NAVIGATE_TO_LIBRARY.ordinal) },
        onClose = { onSetTutorialExitDialog(true) }
    )
}

@Composable
private fun WaitForSceneDownloadOverlayContent(
    onNextTutorialStep: () -> Unit,
    onSetTutorialExitDialog: (Boolean) -> Unit
) {
    WaitForSceneDownloadOverlay(
        onNextClick = { onNextTutorialStep() },
        onClose = { onSetTutorialExitDialog(true) }
    )
}

/**
 * Only a close action is offered here; leaving this step depends on the user navigating to the
 * library.
 */
@Composable
private fun NavigateToLibraryOverlayContent(
    onSetTutorialExitDialog: (Boolean) -> Unit
) {
    NavigateToLibraryOverlay(
        onClose = { onSetTutorialExitDialog(true) }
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
    // The queued count is the list size, so zero queued items passes zero even while progress may
    // be nonzero.
    EvnoVelTopBar(
        isUpdateAvailable = state.isInventoryUpdateAvailable,
        isDownloadingUpdate = state.isDownloadingUpdate,
        isUpdateDownloadFailed = state.isUpdateDownloadFailed,
        onUpdateClick = onUpdateClick,
        queuedDownloadsCount = state.queuedDownloadItems.size,
        overallDownloadProgress = state.overallProgress,
        onQueuedDownloadIconClick = onQueuedDownloadIconClick,
        unreadAnnouncementsCount = unreadAnnouncementsCount,
        onAnnouncementsClick = onAnnouncementsClick,
        onSearchClick = onSearchClick,
        isDemoMode = state.isDemoMode,
        supporterStatus = state.hasActiveSubscriptionEntitlement,
        onSubscriptionClick = onSubscriptionClick,
        onDemoModeFeatureClick = { onDiscoverIntent(DiscoverIntent.OnDemoModeFeatureClicked) },
        isTutorialActive = isTutorialActive,
        scrollBehavior = collapsingState.scrollBehavior,
        modifier = Modifier
            .spotlightTag("top_app_bar")
            .graphicsLayer {
                // The block runs during drawing, so collapse offsets read here update on scroll
                // without recomposing the bar.
                applyCollapsingTopBarLayer(collapsingState, this)
            }
    )
}

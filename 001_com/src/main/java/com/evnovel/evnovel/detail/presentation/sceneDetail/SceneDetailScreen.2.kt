package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.components.RemoveSceneDialog
import com.evnovel.evnovel.core.presentation.components.rememberCollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.scrollStateCanScrollWithTopBarBuffer
import com.evnovel.evnovel.core.presentation.util.formatDateTime
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.detail.presentation.components.UnsavedChangesDialog
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.domain.isTutorialActive
import com.evnovel.evnovel.tutorial.presentation.ExitTutorialDialog
import com.evnovel.evnovel.tutorial.presentation.overlays.DownloadSceneOverlay
import com.evnovel.evnovel.tutorial.presentation.overlays.ReturnToDiscoverOverlay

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
    val sceneNameResolved = resolveLocalized(scene.name)
    val sceneDescriptionResolved = resolveLocalized(scene.description)
    // A formatting failure yields an empty string, so the date area shows nothing rather than an
    // error.
    val formattedDateTime = when (val result = formatDateTime(scene.lastModified)) {
        is Result.Success -> result.data
        is Result.Error -> ""
    }

    val screenWidth = getWindowWidthSizeClass()
    // Only the Compact width class gets the compact header; Medium and Expanded both use the
    // expanded image.
    val imageType = if (screenWidth == WindowWidthSizeClass.Compact) {
        ImageType.SCENE_DETAIL_HEADER_COMPACT
    } else {
        ImageType.SCENE_DETAIL_HEADER_EXPANDED
    }

    // Disable collapsing top bar overlay scrolling (no scrolling) effect during tutorial
    val isTutorialActive = tutorialState.isTutorialActive()

    // Scroll state for collapsing top bar tracking
    val scrollState = rememberScrollState()
    // Remembered so the collapsed or expanded state survives recomposition; its enabled flag is
    // overwritten on each pass below.
    val collapsingState = rememberCollapsingTopBarState()

    // Whether the content can scroll far enough to collapse the top bar
    val canContentScroll by remember {
        // derivedStateOf means the screen recomposes only when this boolean flips, not on every
        // scroll offset change. Keyless remember is enough because both scroll states are
        // themselves remembered for the life of this composable.
        derivedStateOf {
            scrollStateCanScrollWithTopBarBuffer(
                scrollState.maxValue,
                collapsingState.scrollBehavior.state
            )
        }
    }

    // Recomputed on every recomposition, so the flag follows tutorial changes and content-height
    // changes without a separate effect. While a tutorial runs, the top bar stays expanded even if
    // the content could scroll.
    collapsingState.enabled =
        !isTutorialActive && canContentScroll // disable scrolling indicator during tutorial

    val handleBackClick = { onNavigateBackClick() }
    // System back and the top bar back arrow both call onNavigateBackClick, so any check done
    // there, such as for unsaved changes, applies to both paths.
    BackHandler(onBack = handleBackClick)

    val containerColor = MaterialTheme.colorScheme.surface

    Scaffold(
        modifier = modifier,
        topBar = {
            SceneDetailTopBar(
                scene = scene,
                collapsingState = collapsingState,
                onNavigateBackClick = onNavigateBackClick,
                onRemoveSceneClick = onRemoveSceneClick,
                isTutorialActive = isTutorialActive
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            SceneDetailFabSection(
                scene = scene,
                hasActiveEntitlement = hasActiveEntitlement,
                isBusy = isBusy,
                isQueued = isQueued,
                hasUnsavedChanges = hasUnsavedChanges,
                onDownloadClick = onDownloadClick,
                onSubscribeClick = onSubscribeClick,
                editCallbacks = editCallbacks,
                onNextTutorialStep = onNextTutorialStep,
                tutorialState = tutorialState
            )
        },
        containerColor = containerColor,
        content = { paddingValues ->
            SceneDetailBody(
                hasActiveEntitlement = hasActiveEntitlement,
                editCallbacks = editCallbacks,
                onSubscribeClick = onSubscribeClick,
                isTutorialActive = isTutorialActive,
                collapsingState = collapsingState,
                scrollState = scrollState,
                scene = scene,
                libraryScene = libraryScene,
                screenWidth = screenWidth,
                imageType = imageType,
                sceneNameResolved = sceneNameResolved,
                downloadSizeBytes = downloadSizeBytes,
                sceneDescriptionResolved = sceneDescriptionResolved,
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
                showOpenWorldsDialog = showOpenWorldsDialog,
                paddingValues = paddingValues
            )
        }
    )

    // Tutorial step: Download from scene detail
    run {
        // currentTutorialStep is compared as an ordinal, so reordering TutorialStep entries
        // changes which step shows this overlay. Only one step value is current at a time, so at
        // most one of the two step overlays is shown.
        if (tutorialState.currentTutorialStep == TutorialStep.DOWNLOAD_FROM_SCENE_DETAIL.ordinal) {
            // Dismissing a step overlay does not end the tutorial; it only opens the exit
            // confirmation dialog.
            val onDismissRequest = { onSetTutorialExitDialog(true) }
            DownloadSceneOverlay(onDismissRequest = onDismissRequest)
        }
    }

    // Tutorial step: Return to discover
    run {
        if (tutorialState.currentTutorialStep == TutorialStep.RETURN_TO_DISCOVER.ordinal) {
            val onDismissRequest = { onSetTutorialExitDialog(true) }
            ReturnToDiscoverOverlay(onDismissRequest = onDismissRequest)
        }
    }

    // Tutorial exit dialog
    run {
        // Shown whenever the flag is set, independent of the current step, so it can appear on top
        // of either step overlay.
        if (tutorialState.showExitDialog) {
            val onDismissRequest = { onSetTutorialExitDialog(false) }
            val onExitTutorial = { onExitTutorial() }
            ExitTutorialDialog(
                onDismiss = onDismissRequest,
                onConfirmation = onExitTutorial
            )
        }
    }

    // Remove scene dialog
    run {
        // The dialog shows the sceneName parameter as passed, not the localized name resolved
        // above.
        if (showRemoveDialog) {
            val onDismiss = { onDismissRemoveDialog() }
            val onRemove = { onConfirmRemoveScene() }
            RemoveSceneDialog(
                sceneName = sceneName,
                onDismiss = onDismiss,
                onRemove = onRemove
            )
        }
    }

    // Unsaved changes dialog
    run {
        // Save, discard and cancel come straight from editCallbacks, so closing this dialog
        // depends on those callbacks clearing showUnsavedChangesDialog.
        if (showUnsavedChangesDialog) {
            UnsavedChangesDialog(
                onSave = editCallbacks.onSaveAndLeave,
                onDiscard = editCallbacks.onDiscardAndLeave,
                onCancel = editCallbacks.onCancelLeave
            )
        }
    }
}

/*
 * Builds the scene detail screen from two composables. The first gathers screen state and wires
 * view-model actions, a preview player and a tutorial controller into callbacks. The second is a
 * stateless layout that draws those values. Values flow down as plain data and flags, and user
 * actions flow back up through lambdas and a SceneEditCallbacks bundle, so the layout never calls
 * the view model itself. The layout picks what to show (an interactive effects image or a static
 * image, plus a play button and a note) from entitlement, download state and library state.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.detail.presentation.components.DetailTopAppBar
import com.evnovel.evnovel.detail.presentation.sceneDetail.components.SceneDetailFab
import com.evnovel.evnovel.discover.domain.models.DiscoverScene
import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.subscription.presentation.components.OpenWorldsAlert
import com.evnovel.evnovel.tutorial.domain.TutorialServiceState

/**
 * onRequireAuth is handed the action as a lambda rather than running it, so gated actions such as
 * downloading a scene or saving edits run only if and when that function invokes them.
 */
@Composable
internal fun SceneDetailScreen(
    sceneId: String,
    onNavigateBackClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onRequireAuth: (() -> Unit) -> Unit,
    isFromStudio: Boolean = false,
    isFromDiscover: Boolean = false,
) {
    // rememberSaveable keeps the selected edit tab through recomposition and through
    // saved-instance-state restoration. It starts at 0, the first tab.
    var selectedEditTabIndex by rememberSaveable { mutableIntStateOf(0) }

    // On confirming removal, the dialog is hidden and pendingLibrarySceneToOpen is cleared before
    // the scene is removed and the screen navigates back, so a pending request to open the removed
    // scene is dropped. On leaving with unsaved changes, "confirm" dismisses the dialog and saves
    // before navigating. "Discard" reverts the selections first, so the view model holds the saved
    // state again before the screen is left.
    SceneDetailScreenContent(
        snackbarHostState = snackbarHostState,
        scene = scene,
        downloadSizeBytes = downloadSizeBytes,
        hasActiveEntitlement = hasActiveEntitlement,
        isBusy = isBusy,
        isQueued = isQueued,
        onNavigateBackClick = onNavigateBackClick,
        onSubscribeClick = onSubscribeClick,
        onDownloadClick = { onRequireAuth { viewModel.downloadScene(sceneId) } },
        onScenePreviewPlay = scenePreviewPlayer::multimediaToggle,
        onScenePreviewStop = scenePreviewPlayer::stop,
        onRemoveSceneClick = { showRemoveDialog = true },
        onPlaySceneClick = { pendingLibrarySceneToOpen.value = sceneId },
        onNextTutorialStep = tutorialController::skipToNextStep,
        onSetTutorialExitDialog = { show -> showExitTutorialDialog = show },
        onExitTutorial = {
            showExitTutorialDialog = false
            tutorialController.endTutorial()
        },
        playbackState = playbackState,
        showRemoveDialog = showRemoveDialog,
        sceneName = localizedSceneName,
        onDismissRemoveDialog = { showRemoveDialog = false },
        onConfirmRemoveScene = {
            showRemoveDialog = false
            pendingLibrarySceneToOpen.value = null
            viewModel.removeScene(sceneId)
            onNavigateBackClick()
        },
        tutorialState = tutorialState,
        libraryScene = libraryScene,
        libraryAmbienceEffects = libraryAmbienceEffects,
        libraryOneShotEffects = libraryOneShotEffects,
        selectedAmbienceEffectIds = selectedAmbienceEffectIds,
        selectedOneShotEffectIds = selectedOneShotEffectIds,
        selectedEditTabIndex = selectedEditTabIndex,
        hasUnsavedChanges = hasUnsavedChanges,
        showUnsavedChangesDialog = showUnsavedChangesDialog,
        showOpenWorldsDialog = showOpenWorldsDialog,
        editCallbacks = SceneEditCallbacks(
            onSelectedTabIndexChange = { selectedEditTabIndex = it },
            onAmbienceEffectToggle = viewModel::toggleAmbienceEffect,
            onOneShotEffectToggle = viewModel::toggleOneShotEffect,
            onSaveEditChanges = { onRequireAuth { viewModel.saveSelections() } },
            onConfirmNavigateBack = {
                viewModel.dismissUnsavedChangesDialog()
                viewModel.saveSelections()
                onNavigateBackClick()
            },
            onDiscardNavigateBack = {
                viewModel.revertSelections()
                viewModel.dismissUnsavedChangesDialog()
                onNavigateBackClick()
            },
            onDismissUnsavedChangesDialog = viewModel::dismissUnsavedChangesDialog,
            onHideOpenWorldsDialog = viewModel::hideOpenWorldsDialog
        ),
    )
}

/**
 * Stateless content layout for the scene detail screen.
 */
@Suppress("LongParameterList")
@Composable
private fun SceneDetailScreenContent(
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
    libraryAmbienceEffects: List<LibraryAmbienceEffect>,
    libraryOneShotEffects: List<LibraryOneShotEffect>,
    selectedAmbienceEffectIds: Set<String>,
    selectedOneShotEffectIds: Set<String>,
    selectedEditTabIndex: Int,
    hasUnsavedChanges: Boolean,
    showUnsavedChangesDialog: Boolean,
    showOpenWorldsDialog: Boolean,
    editCallbacks: SceneEditCallbacks,
    modifier: Modifier = Modifier,
) {
    // The scroll state is created here and handed to VerticalScrollbarBox, so the scroll position
    // survives recomposition of this layout.
    val scrollState = rememberScrollState()
    // Any Active tutorial state counts. The flag disables the scrollbar box and is forwarded to
    // the top bar and the play button.
    val isTutorialActive = tutorialState is TutorialServiceState.Active
    // Entitlement alone picks the image variant used by the static SceneImage fallback.
    val imageType = if (hasActiveEntitlement) ImageType.ENTITLED else ImageType.UNENTITLED

    // The top bar uses collapsingState.scrollBehavior, and the same behavior's
    // nestedScrollConnection is attached to the content below, so scrolling the content drives the
    // bar's collapse. The snackbar host uses error-container colours for every snackbar it shows.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            DetailTopAppBar(
                isDownloaded = scene.isDownloaded,
                onBackClick = onNavigateBackClick,
                onRemoveClick = onRemoveSceneClick,
                isTutorialActive = isTutorialActive,
                scrollBehavior = collapsingState.scrollBehavior
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                Snackbar(
                    snackbarData = data,
                    containerColor = MaterialTheme.colorScheme.errorContainer,
                    contentColor = MaterialTheme.colorScheme.onErrorContainer
                )
            }
        },
        floatingActionButton = {
            SceneDetailFab(
                scene = scene,
                hasActiveEntitlement = hasActiveEntitlement,
                isDownloading = isBusy,
                isQueued = isQueued,
                hasUnsavedChanges = hasUnsavedChanges,
                onDownloadClick = onDownloadClick,
                onSubscribeClick = onSubscribeClick,
                onSaveEditClick = editCallbacks.onSaveEditChanges,
                onNextTutorialStep = onNextTutorialStep,
                tutorialState = tutorialState
            )
        }
    ) { innerPadding ->
        if (showOpenWorldsDialog) {
            // The alert is drawn inside the scaffold content whenever the flag is true. Both
            // dismiss and sign-up hide it through the view model, and sign-up then also forwards
            // to the subscribe callback.
            OpenWorldsAlert(
                onDismiss = editCallbacks.onHideOpenWorldsDialog,
                onSignUp = {
                    editCallbacks.onHideOpenWorldsDialog()
                    onSubscribeClick()
                }
            )
        }

        // Scrolling through the box is turned off while a tutorial is active. The box receives a
        // top content padding equal to the expanded top app bar height.
        VerticalScrollbarBox(
            scrollState = scrollState,
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(collapsingState.scrollBehavior.nestedScrollConnection),
            enabled = !isTutorialActive,
            contentPadding = PaddingValues(top = TopAppBarDefaults.TopAppBarExpandedHeight)
        ) {
            // The Scaffold's innerPadding is applied inside the scrolling column. spacedBy adds a
            // LARGE gap after each child, including the Spacer below, so the first visible item
            // sits MEDIUM plus LARGE below the column's top.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Constants.Gap.LARGE),
            ) {
                // This spacer has a height of Gap.MEDIUM and no other content.
                Spacer(modifier = Modifier.padding(top = Constants.Gap.MEDIUM))

                // Only the image block is guarded here. The sections below use their own
                // scene?.let guards.
                if (scene != null) {
                    // The interactive image needs an entitlement plus either a downloaded scene or
                    // a library entry. For example, an entitled user whose scene is in the library
                    // but not downloaded gets the interactive image. A downloaded scene without an
                    // entitlement falls to the static image with ImageType.UNENTITLED.
                    if (hasActiveEntitlement && (scene.isDownloaded || libraryScene != null)) {
                        // Full interactive image: swipe, ambience, one-shot tabs
                        SceneDetailImageWithSwipe(
                            scene = scene,
                            libraryScene = libraryScene,
                            ambienceEffects = libraryAmbienceEffects,
                            oneShotEffects = libraryOneShotEffects,
                            size = screenWidth,
                            selectedAmbienceEffectIds = selectedAmbienceEffectIds,
                            selectedOneShotEffectIds = selectedOneShotEffectIds,
                            selectedTabIndex = selectedEditTabIndex,
                            onTabSelected = editCallbacks.onSelectedTabIndexChange,
                            onAmbienceEffectSelected = editCallbacks.onAmbienceEffectToggle,
                            onOneShotEffectSelected = editCallbacks.onOneShotEffectToggle,
                        )
                    } else {
                        // Static scene image
                        SceneImage(
                            backgroundUrl = scene.backgroundImageUrl,
                            imageType = imageType,
                            screenWidth = screenWidth,
                        )
                    }
                }

                // Scene Play Button
                scene?.let {
                    // The play button is stricter than the image: it needs a download, and a
                    // library entry alone is not enough. So an entitled user with a library entry
                    // but isDownloaded false sees the interactive image with no play button.
                    if (hasActiveEntitlement && scene.isDownloaded) {
                        // Play opens the full scene by setting the pending library scene. Preview
                        // and stop drive the separate preview player, whose current state comes in
                        // as playbackState.
                        ScenePlayButton(
                            scene = scene,
                            onPlayClick = onPlaySceneClick,
                            onPreviewClick = onScenePreviewPlay,
                            onStopClick = onScenePreviewStop,
                            playbackState = playbackState,
                            modifier = Modifier.padding(horizontal = Constants.Gap.LARGE),
                            isTutorialActive = isTutorialActive
                        )
                    }
                }

                // Scene note
                scene?.let { s ->
                    if (hasActiveEntitlement && s.isDownloaded && libraryScene?.sceneNote?.isNotBlank() == true) {
                        // Shown only when the user is entitled, the scene is downloaded and the
                        // library entry has a non-blank note. The null-safe check equals true only
                        // when libraryScene is present, which is what lets libraryScene.sceneNote
                        // be read here without a safe call.
                        SceneDetailNote(note = libraryScene.sceneNote)
                    }
                }

                // Scene Title, Download Status, and Description
                scene?.let {
                    // The title, counts, download status, update time and description are shown
                    // for any scene whatever the entitlement state. The name and description are
                    // the localized strings, not raw scene fields.
                    SceneTextComponent(
                        sceneName = localizedSceneName,
                        numBackgrounds = scene.backgroundCount,
                        numSoundFiles = scene.totalSoundCount,
                        isDownloaded = scene.isDownloaded,
                        updatedDateTime = formattedDateTime,
                        localizedDescription = localizedSceneDescription,
                        modifier = Modifier.padding(horizontal = Constants.Padding.PAGE)
                    )
                }
            }
        }
    }
}

package com.evnovel.evnovel.detail.presentation.sceneDetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.discover.domain.models.DiscoverScene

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
    // The remembered callbacks below sit inside this branch, so they are forgotten when the scene
    // becomes null and built again when it returns.
    if (scene != null) {
        // Reading stateDelegate.value during composition subscribes this scope to the state, so a
        // change to any field recomposes the whole function, not only the parts that use that
        // field.
        val downloadSizeBytes = stateDelegate.value.downloadSizeBytes
        val hasActiveEntitlement = stateDelegate.value.hasActiveEntitlement
        val isBusy = stateDelegate.value.isBusy
        val isQueued = stateDelegate.value.isQueued
        val isPreviewing = stateDelegate.value.isPreviewPlaying
        val showRemoveDialog = stateDelegate.value.showRemoveDialog
        // The display name comes from the scene argument, not from the state, so it is resolved
        // again on every recomposition.
        val sceneDisplayName = resolveLocalized(scene.name)
        val tutorialState = stateDelegate.value.tutorialState
        val libraryScene = stateDelegate.value.libraryScene
        val libraryAmbienceEffects = stateDelegate.value.libraryAmbienceEffects
        val libraryOneShotEffects = stateDelegate.value.libraryOneShotEffects
        // These are effect ids. The toggle callbacks below pass only an id; their section is fixed
        // per callback.
        val selectedAmbienceIds = stateDelegate.value.selectedAmbienceEffectIds
        val selectedOneShotIds = stateDelegate.value.selectedOneShotEffectIds
        val selectedEditTabIndex = stateDelegate.value.selectedEditTabIndex
        val hasUnsavedChanges = stateDelegate.value.hasUnsavedChanges
        val showUnsavedChangesDialog = stateDelegate.value.showUnsavedChangesDialog
        val showOpenWorldsDialog = stateDelegate.value.showOpenWorldsDialog
        // Each callback is wrapped in remember keyed on the viewModel, so its lambda instance
        // stays the same across recompositions and is rebuilt only when a different view model is
        // passed. SceneEditCallbacks itself is constructed again on every recomposition.
        // onShowDialog turns one boolean into two intents: true sends OnShowDialog and false sends
        // OnDismissDialog. One-shot effect toggles are sent with EffectSection.STINGER, and
        // ambience toggles with EffectSection.AMBIENCE.
        SceneDetailScreenContent(
            snackbarHostState = snackbarHostState,
            scene = scene,
            downloadSizeBytes = downloadSizeBytes,
            hasActiveEntitlement = hasActiveEntitlement,
            isBusy = isBusy,
            isQueued = isQueued,
            onBackClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnNavigateBack) } },
            onSubscriptionClick = onSubscriptionClick,
            onDownloadClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnDownloadClick) } },
            onPreviewPlayClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnPreviewPlay) } },
            onPreviewStopClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnPreviewStop) } },
            onRemoveClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnRemoveClick) } },
            onPlaySceneClick = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnPlayScene) } },
            onTutorialNext = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnNextTutorialStep) } },
            onShowDialog = remember(viewModel) { { showDialog ->
                viewModel.handleIntent(
                    if (showDialog) SceneDetailIntent.OnShowDialog else SceneDetailIntent.OnDismissDialog
                )
            } },
            onTutorialExit = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnExitTutorial) } },
            isPreviewing = isPreviewing,
            showRemoveDialog = showRemoveDialog,
            sceneDisplayName = sceneDisplayName,
            onRemoveDismiss = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnDismissRemoveDialog) } },
            onRemoveConfirm = remember(viewModel) { { viewModel.handleIntent(SceneDetailIntent.OnConfirmRemove) } },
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
            callbacks = SceneEditCallbacks(
                onEditTabSelected = remember(viewModel) { { index ->
                    viewModel.handleIntent(SceneDetailIntent.OnEditTabSelected(index))
                } },
                onAmbienceEffectToggle = remember(viewModel) { { effectId ->
                    viewModel.handleIntent(SceneDetailIntent.OnToggleEffect(EffectSection.AMBIENCE, effectId))
                } },
                onOneShotEffectToggle = remember(viewModel) { { effectId ->
                    viewModel.handleIntent(SceneDetailIntent.OnToggleEffect(EffectSection.STINGER, effectId))
                } },
                onEffectSectionSelected = remember(viewModel) { { section, selected ->
                    viewModel.handleIntent(SceneDetailIntent.OnEffectSectionSelected(section, selected))
                } },
                onEffectSelected = remember(viewModel) { { section, selected ->
                    viewModel.handleIntent(SceneDetailIntent.OnEffectSelected(section, selected))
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

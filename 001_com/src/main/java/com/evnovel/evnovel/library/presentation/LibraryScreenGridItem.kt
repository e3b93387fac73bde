/*
 * Builds the content for each index of a lazy grid of library scenes, showing each scene as a
 * card. A click normally sends a scene-click action with the subscription flag to the view model.
 * While the library-introduction tutorial step is current, the town scene instead goes to the
 * tutorial highlight handler. Dismiss and advance callbacks also go to the view model, and advance
 * is launched on the supplied coroutine scope.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.presentation.components.LibrarySceneGridItem
import com.evnovel.evnovel.library.presentation.models.toLibraryGridItemModel
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.spotlightTag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun LibraryScreenGridItem(
    items: List<LibraryScene>,
    viewModel: LibraryViewModel,
    state: LibraryState,
    coroutineScope: CoroutineScope,
    onEditScene: (LibraryScene) -> Unit
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val scene = items[index]
    // The town scene is the one highlighted while the library tutorial step is shown
    val onClick = if (scene.id == "FE_A_Town" && viewModel.state.tutorialState.currentTutorialStep == TutorialStep.INTRODUCE_LIBRARY.ordinal) {
        // Keyed only on view model and scene because this branch never reads state.
        remember(viewModel, scene) {
            { viewModel.onTutorialHighlightedElementClick(scene) }
        }
    } else {
        // Keying on state gives a fresh lambda that captures the current subscription flag
        // whenever state changes.
        remember(state, viewModel, scene) {
            { viewModel.onAction(LibraryAction.OnLibrarySceneClick(scene, state.hasActiveSubscriptionEntitlement)) }
        }
    }

    LibrarySceneGridItem(
        modifier = if (scene.id == "FE_A_Town") Modifier.spotlightTag("FE_A_Town") else Modifier,
        model = scene.toLibraryGridItemModel(),
        aspectRatio = 1.5f,
        isPremiumUser = state.hasActiveSubscriptionEntitlement,
        editScene = remember(onEditScene) {
            { onEditScene(it) }
        },
        onClick = onClick,
        onSpotlightDismiss = remember(viewModel) {
            { viewModel.onAction(LibraryAction.OnTutorialSpotlightDismiss) }
        },
        onAdvance = remember(coroutineScope, viewModel) {
            { _ ->
                coroutineScope.launch { viewModel.currentStep.onTap() }
                // An explicit Unit makes the lambda return Unit instead of the launched Job.
                Unit
            }
        },
        skipTutorial = viewModel.state.tutorialState.skipTutorial,
        currentTutorialStep = viewModel.state.tutorialState.currentTutorialStep,
    )
}

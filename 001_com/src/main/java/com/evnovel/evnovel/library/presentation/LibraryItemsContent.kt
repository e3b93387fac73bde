/*
 * Renders one library scene as a grid cell. It picks the click handler and spotlight modifier from
 * the scene id and the current tutorial step. Each handler object is wrapped in remember, keyed on
 * the values it captures, so it is rebuilt only when one of those inputs changes. The scene is
 * mapped to a grid item model and passed to LibrarySceneGridItem together with the subscription
 * flag from state, the tutorial flag and all the actions.
 */
package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.core.presentation.util.SceneGrid
import com.evnovel.evnovel.library.presentation.components.LibrarySceneGridItem
import com.evnovel.evnovel.library.presentation.models.LibraryGridItemModel
import com.evnovel.evnovel.library.presentation.models.toLibraryGridItemModel
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.spotlightTag

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun LazyGridItemScope.librarySceneItem(
    scene: LibraryScene,
    viewModel: LibraryViewModel,
    state: LibraryState,
    isTutorialActive: Boolean,
    scope: CoroutineScope,
    onEditScene: (String) -> Unit,
    onAddToPlaylist: ((String) -> Unit)?
) {
    // The step check reads viewModel.state rather than the state parameter, while the other branch
    // captures the state parameter.
    run {
        // While the library tutorial step is shown, the tutorial scene gets its own click handler
        val openSceneOnClick = if (
            scene.id == "FE_A_Town" &&
            viewModel.state.tutorialState.currentTutorialStep == TutorialStep.INTRODUCE_LIBRARY.ordinal
        ) {
            // Keyed only on viewModel and scene, because this handler captures no state.
            remember(viewModel, scene) { SelectSceneAction(viewModel, scene) }
        } else {
            // Also keyed on state, so each new state instance produces a handler that captures it.
            remember(state, viewModel, scene) { SceneClickAction(state, viewModel, scene) }
        }
        val libraryGridItemModel = scene.toLibraryGridItemModel()
        val hasActiveSubscriptionEntitlement = state.hasActiveSubscriptionEntitlement

        // Only the tutorial scene is tagged for the tutorial spotlight, using its id as the tag.
        // Every other cell gets the plain Modifier.
        val modifier = if (scene.id == "FE_A_Town") {
            Modifier.spotlightTag(
                tag = "FE_A_Town",
            )
        } else {
            Modifier
        }

        LibrarySceneGridItem(
            item = libraryGridItemModel,
            aspectRatio = SceneGrid.CARD_ASPECT_RATIO,
            hasActiveEntitlement = hasActiveSubscriptionEntitlement,
            isTutorialActive = isTutorialActive,
            onClick = openSceneOnClick,
            onLockedItemClick = remember(viewModel) { LockedSceneClickAction(viewModel) },
            removeAction = remember(scope, viewModel) {
                // Rebuilt whenever the coroutine scope or the view model instance changes.
                RemoveSceneAction(scope, viewModel)
            },
            modifier = modifier,
            editAction = remember(onEditScene) { EditSceneAction(onEditScene) },
            addToPlaylistAction = onAddToPlaylist
        )
    }
}

/*
 * Draws one library grid cell. The item at the given index is cast to a LibraryScene and passed to
 * LibrarySceneGridItem together with remembered click handlers. The grid calls this object once
 * per index, and all cells share the constructor values.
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

class LibraryScreenGridItemContent(
    private val items: List<*>,
    private val viewModel: LibraryViewModel,
    private val state: LibraryState,
    private val scope: CoroutineScope,
    private val onEditScene: (LibraryScene) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Every element of items must be a LibraryScene, because any other element makes this cast
        // throw.
        val scene = items[index] as LibraryScene

        // The scene highlighted by the library tutorial step gets its own click handler
        val sceneOnClick = if (scene.id == "FE_A_Town"
            && viewModel.state.tutorialState.currentTutorialStep == TutorialStep.INTRODUCE_LIBRARY.ordinal
        ) {
            // Remembered per view model and scene, so the same handler object survives
            // recomposition.
            remember(viewModel, scene) { SceneOnClickTutorial(viewModel, scene) }
        } else {
            // This handler is also keyed on state, so a new LibraryState replaces the captured
            // handler.
            remember(state, viewModel, scene) { SceneOnClickWithState(state, viewModel, scene) }
        }
        LibrarySceneGridItem(
            element = scene.toLibraryGridItemModel(),
            cardRatio = 1.5f,
            isPremium = state.hasActiveSubscriptionEntitlement,
            onSceneClick = sceneOnClick,
            skipTutorial = viewModel.state.tutorialState.skipTutorial,
            currentTutorialStep = viewModel.state.tutorialState.currentTutorialStep,
            modifier = if (scene.id == "FE_A_Town") Modifier.spotlightTag("FE_A_Town") else Modifier,
            onPlayClick = remember(viewModel) { SceneSpotlightClick(viewModel = viewModel) },
            onScopeAction = remember(this.scope, viewModel) { SceneScopeAction(scope = this.scope, viewModel = viewModel) },
            onEditScene = remember(onEditScene) { SceneEditClick(onEditScene) }
        )
    }
}

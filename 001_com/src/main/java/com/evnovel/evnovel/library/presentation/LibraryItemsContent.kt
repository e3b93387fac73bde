package com.evnovel.evnovel.library.presentation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.evnovel.evnovel.library.domain.models.LibraryScene
import com.evnovel.evnovel.library.presentation.components.LibrarySceneGridItem
import com.evnovel.evnovel.library.presentation.models.LibraryGridItemModel
import com.evnovel.evnovel.library.presentation.models.toLibraryGridItemModel
import com.evnovel.evnovel.tutorial.domain.TutorialStep
import com.evnovel.evnovel.tutorial.presentation.spotlightTag

import kotlinx.coroutines.CoroutineScope

private class LibraryItemsContent(
    private val items: List<Any?>,
    private val viewModel: LibraryViewModel,
    private val state: LibraryState,
    private val isTutorialActive: Boolean,
    private val scope: CoroutineScope,
    private val onEditScene: (LibraryGridItemModel) -> Unit,
    private val onAddToPlaylist: (LibraryGridItemModel) -> Unit
) {
    @Composable
    fun invoke(itemScope: LazyGridItemScope, index: Int) {
        // This throws ClassCastException unless every entry in items is a LibraryScene.
        val scene = items[index] as LibraryScene
        // While the library tutorial step is shown, the tutorial scene gets its own click handler
        val openSceneOnClick = if (
            scene.id == "FE_A_Town" &&
            viewModel.state.tutorialState.currentTutorialStep == TutorialStep.INTRODUCE_LIBRARY.ordinal
        ) {
            // State is not a key here, so this handler is reused when library state changes.
            remember(viewModel, scene) { sceneOnClickForTutorial(viewModel, scene) }
        } else {
            // This is keyed on state so the handler is rebuilt with the current library state.
            remember(state, viewModel, scene) { sceneOnClick(state, viewModel, scene) }
        }
        val libraryGridItemModel = scene.toLibraryGridItemModel()
        val hasActiveSubscriptionEntitlement = state.hasActiveSubscriptionEntitlement

        // Only the tutorial scene gets the spotlight tag; other scenes get a plain Modifier.
        val modifier = if (scene.id == "FE_A_Town") {
            Modifier.spotlightTag(
                tag = "FE_A_Town",
            )
        } else {
            Modifier
        }

        // The remembered lambdas keep the same instances across recompositions unless their keys
        // change.
        LibrarySceneGridItem(
            model = libraryGridItemModel,
            scale = 1.5f,
            isLoggedIn = hasActiveSubscriptionEntitlement,
            isTutorialActive = isTutorialActive,
            openScene = openSceneOnClick,
            onTutorialStepAction = remember(viewModel) { tutorialStepAction(viewModel) },
            onSceneAudioSettingsAction = remember(scope, viewModel) {
                sceneAddToPlaylistAction(scope, viewModel)
            },
            modifier = modifier,
            onEditScene = remember(onEditScene) { sceneEditAction(onEditScene) },
            onAddToPlaylist = onAddToPlaylist
        )
    }
}

/*
 * Draws one lazy-grid cell as an AddSceneTile. It casts items[index] to AddSceneTileModel, then
 * asks state.picks for that scene's pick number and whether it can be toggled.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.evnovel.evnovel.catalog.domain.models.SceneId

internal class AddScenesGridItem(
    private val items: List<Any?>,
    private val state: AddScenesUiState,
    private val onToggleScene: (SceneId) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // If the item is null or not an AddSceneTileModel, this cast throws, so items must hold
        // only tile models.
        val scene = items[index] as AddSceneTileModel
        val picks = state.picks
        val pickNumber = picks.pickNumber(scene.id)
        val canToggle = picks.canToggle(scene.id)
        // remember reuses one click lambda while onToggleScene and scene stay unchanged across
        // recompositions.
        AddSceneTile(
            scene = scene,
            pickNumber = pickNumber,
            canToggle = canToggle,
            onClick = remember(onToggleScene, scene) { { onToggleScene(scene.id) } },
        )
    }
}

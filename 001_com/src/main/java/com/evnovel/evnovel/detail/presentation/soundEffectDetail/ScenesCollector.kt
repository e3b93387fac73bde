/*
 * Rebuilds the scene list and selection from each emitted scene list. Scenes configuring effectId
 * are found, the list is sorted with sceneComparer and written into viewModel.state, then
 * isAddedToCurrentScene is refreshed.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import kotlinx.coroutines.flow.FlowCollector

class ScenesCollector(
    private val viewModel: SoundEffectDetailViewModel,
    private val sceneComparer: Comparator<InventoryScene>,
    private val isAmbience: Boolean,
    private val effectId: String
) : FlowCollector<List<InventoryScene>> {
    override suspend fun emit(value: List<InventoryScene>) {
        // isAmbience picks which configured effect list is searched for effectId.
        val containingSceneIds = value.filter { scene: InventoryScene ->
            if (this.isAmbience) {
                scene.configuredAmbienceEffects.any { e: InventoryAmbienceSoundEffect -> e.id == effectId }
            } else {
                scene.configuredOneShotEffects.any { e: InventoryOneShotSoundEffect -> e.id == effectId }
            }
        }.map { it.id }
            .toSet()

        val ids = value.map { it.id }.toSet()
        // Scenes that contain the effect but were not original, e.g. containing {A,D} and original
        // {A,B} gives {D}.
        val newSceneIds = containingSceneIds - viewModel.state.originalSceneIds
        // With unsaved changes, selected {B,C} and ids {A,C,D} give {C,D}, and originals {A,B}
        // give {A,D}; otherwise both reset to containingSceneIds.
        val selectedIds = if (viewModel.state.hasUnsavedChanges)
            viewModel.state.selectedSceneIds.intersect(ids) + newSceneIds
        else
            containingSceneIds

        val originalIds = if (viewModel.state.hasUnsavedChanges)
            viewModel.state.originalSceneIds.intersect(ids) + newSceneIds
        else
            containingSceneIds

        val sortedScenes = value.sortedWith(sceneComparer)
        viewModel.state = viewModel.state.copy(
            inventoryScenes = sortedScenes,
            selectedSceneIds = selectedIds,
            originalSceneIds = originalIds
        )

        // A second copy, so the check runs after the new selection is stored.
        viewModel.state = viewModel.state.copy(
            isAddedToCurrentScene = viewModel.checkIfAddedToCurrentScene(viewModel.state.selectedPlayerSceneId)
        )
    }
}

/*
 * Rebuilds the scene selection for one effect each time a scene list is emitted, and writes the
 * sorted scenes with the selected and original id sets into the view model state. Whether the
 * user's pending choices survive depends on hasUnsavedChanges as read before this write.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the scenes flow and updates the scene selection of the [SoundEffectDetailViewModel]
 * state for the effect [effectId].
 */
internal class SoundEffectDetailViewModelScenesCollector(
    private val viewModel: SoundEffectDetailViewModel,
    private val sceneComparer: Comparator<InventoryScene>,
    private val isAmbience: Boolean,
    private val effectId: String
) : FlowCollector<List<InventoryScene>> {

    override suspend fun emit(value: List<InventoryScene>) {
        // Scenes count as configured through their ambience list when isAmbience is true,
        // otherwise through their one-shot list.
        val initialSelectedIds = value
            .filter { scene ->
                if (isAmbience) {
                    scene.configuredAmbienceEffects.any { it.id == effectId }
                } else {
                    scene.configuredOneShotEffects.any { it.id == effectId }
                }
            }
            .map { it.id }
            .toSet()

        val currentSceneIds = value.map { it.id }.toSet()
        // Configured scenes not in the original set, e.g. original {a} and configured {a, b} gives
        // {b}; these join both sets.
        val newlyAddedIds = initialSelectedIds - viewModel.state.originalSceneIds
        // With unsaved changes, keep the user's selection but drop scenes that no longer exist
        val allowedSelectedIds = if (viewModel.state.hasUnsavedChanges) {
            viewModel.state.selectedSceneIds.intersect(currentSceneIds) + newlyAddedIds
        } else {
            initialSelectedIds
        }
        val allowedOriginalIds = if (viewModel.state.hasUnsavedChanges) {
            viewModel.state.originalSceneIds.intersect(currentSceneIds) + newlyAddedIds
        } else {
            initialSelectedIds
        }

        // Sorting uses the injected comparator, so display order is set by the caller.
        val sortedScenes = value.sortedWith(sceneComparer)

        viewModel.state = viewModel.state.copy(
            scenes = sortedScenes,
            selectedSceneIds = allowedSelectedIds,
            originalSceneIds = allowedOriginalIds
        )
        // This is a separate copy so viewModel.state already holds the new scenes and selection
        // when checkIfAddedToCurrentScene is called.
        viewModel.state = viewModel.state.copy(
            isAddedToCurrentScene = viewModel.checkIfAddedToCurrentScene(viewModel.state.selectedPlayerSceneId)
        )
    }
}

/*
 * Finds the scene with the given id in each emitted list and stores it in the view model state,
 * along with its library conversion. It reconciles the selected and original id sets for ambience
 * and one-shot effects with what the scene now configures. The first-emission flag is a BooleanRef
 * shared with whoever built the collector, and it is cleared only after a matching scene has been
 * applied.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.library.domain.models.toLibraryScene
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class InventorySceneCollector(
    private val viewModel: SceneDetailViewModel,
    private val first: Ref.BooleanRef,
    private val sceneId: String?
) : FlowCollector<List<InventoryScene>> {
    override suspend fun emit(scenes: List<InventoryScene>) {
        // A null sceneId, or an id that is not in the list, leaves scene null and takes the else
        // branch.
        val scene = scenes.firstOrNull { it.id == sceneId }

        if (scene != null) {
            val allValidAmbienceIds =
                scene.configuredAmbienceEffects.map { it.id }.toSet()
            val allValidOneShotIds =
                scene.configuredOneShotEffects.map { it.id }.toSet()
            // Computed against the original ids before the state is replaced, so newly configured
            // effects join both sets; e.g. original {a,b}, selected {a}, configured {a,c} gives
            // new {c}, selected {a,c}, original {a,c}.
            val newAmbienceIds =
                allValidAmbienceIds - viewModel.state.originalAmbienceEffectIds
            val newOneShotIds =
                allValidOneShotIds - viewModel.state.originalOneShotEffectIds
            // On the first emission every configured effect is taken as selected and original
            viewModel.state = viewModel.state.copy(
                inventoryScene =
                    scene,
                libraryScene =
                    scene.toLibraryScene(),
                selectedAmbienceEffectIds = if (first.element)
                    allValidAmbienceIds else viewModel.state.selectedAmbienceEffectIds
                    .intersect(allValidAmbienceIds) + newAmbienceIds,
                selectedOneShotEffectIds =
                    if (first.element) allValidOneShotIds else
                        viewModel.state.selectedOneShotEffectIds
                            .intersect(allValidOneShotIds) + newOneShotIds,
                originalAmbienceEffectIds = if (first.element)
                    allValidAmbienceIds
                else viewModel.state.originalAmbienceEffectIds
                    .intersect(allValidAmbienceIds) + newAmbienceIds,
                originalOneShotEffectIds = if (first.element)
                    allValidOneShotIds
                else viewModel.state.originalOneShotEffectIds
                    .intersect(allValidOneShotIds) + newOneShotIds
            )
            first.element = false
        } else {
            // The effect id sets are left as they are when the scene is gone.
            viewModel.state = viewModel.state.copy(
                inventoryScene = null,
                libraryScene = null
            )
        }
    }
}

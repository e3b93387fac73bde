/*
 * Syncs the scene detail state with the inventory entry whose id is sceneId on every emission. The
 * caller-owned first flag marks the initial match, after which selections and baselines are merged
 * instead of replaced; a missing scene clears only the two scene fields.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.library.domain.models.toLibraryScene

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class StartInventorySceneCollectionCollector(
    private val viewModel: SceneDetailViewModel,
    private val first: Ref.BooleanRef,
    private val sceneId: String,
) : FlowCollector<Pair<List<InventoryScene>, CatalogPremium>> {
    override suspend fun emit(value: Pair<List<InventoryScene>, CatalogPremium>) {
        val (scenes, catalogPremium) = value
        val scene = scenes.find { it.id == sceneId }
        if (scene != null) {
            val currentAmbienceIds = scene.configuredAmbienceEffects.map { it.id }.toSet()
            val currentOneShotIds = scene.configuredOneShotEffects.map { it.id }.toSet()
            // Ids configured now but absent from the old baseline; later emissions add them to
            // both selection and baseline.
            val newAmbienceIds = currentAmbienceIds - viewModel.state.originalAmbienceEffectIds
            val newOneShotIds = currentOneShotIds - viewModel.state.originalOneShotEffectIds
            // On the first emission the configured effects become both the selection and the baseline;
            // later emissions keep still-present ids and add newly configured ones.
            viewModel.state = viewModel.state.copy(
                inventoryScene = scene,
                libraryScene = scene.toLibraryScene(catalogPremium),
                selectedAmbienceEffectIds = if (first.element) {
                    currentAmbienceIds
                } else {
                    // Example: selected {a}, original {a,b}, configured {b,c}: new ids {c},
                    // intersect gives {}, result {c}, so a deselected b stays deselected.
                    viewModel.state.selectedAmbienceEffectIds.intersect(currentAmbienceIds) + newAmbienceIds
                },
                selectedOneShotEffectIds = if (first.element) {
                    currentOneShotIds
                } else {
                    viewModel.state.selectedOneShotEffectIds.intersect(currentOneShotIds) + newOneShotIds
                },
                originalAmbienceEffectIds = if (first.element) {
                    currentAmbienceIds
                } else {
                    // Same example gives {b,c}, so b still counts as deselected against the
                    // baseline.
                    viewModel.state.originalAmbienceEffectIds.intersect(currentAmbienceIds) + newAmbienceIds
                },
                originalOneShotEffectIds = if (first.element) {
                    currentOneShotIds
                } else {
                    viewModel.state.originalOneShotEffectIds.intersect(currentOneShotIds) + newOneShotIds
                },
            )
            // Cleared only after a match, so a scene that first appears late still gets
            // first-emission handling.
            first.element = false
        } else {
            // Selections and baselines are kept when the scene is missing.
            viewModel.state = viewModel.state.copy(
                inventoryScene = null,
                libraryScene = null,
            )
        }
    }
}

/*
 * Refreshes the ambience lists in the scene detail state from each emitted pair of inventory
 * ambiences and premium catalog.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.toLibraryAmbienceSoundEffect

import kotlinx.coroutines.flow.FlowCollector

internal class StartAmbienceCollectionCollector(
    private val ambienceComparer: Comparator<InventoryAmbienceSoundEffect>,
    private val viewModel: SceneDetailViewModel,
) : FlowCollector<Pair<List<InventoryAmbienceSoundEffect>, CatalogPremium>> {
    override suspend fun emit(value: Pair<List<InventoryAmbienceSoundEffect>, CatalogPremium>) {
        val (ambiences, catalogPremium) = value
        // Current inventory ids; selections and baselines are pruned to this set so removed
        // effects drop out of both.
        val validAmbienceIds = ambiences.map { it.id }.toSet()
        // Sorted once with the injected comparator so the inventory and library lists share one
        // order.
        val sorted = ambiences.sortedWith(ambienceComparer)
        val libraryAmbiences = sorted.map { it.toLibraryAmbienceSoundEffect(catalogPremium) }
        // Example: selected {a,b} with inventory {b,c} becomes {b}; ambiences new to the inventory
        // are not selected here.
        viewModel.state = viewModel.state.copy(
            inventoryAmbienceEffects = sorted,
            availableLibraryAmbienceEffects = libraryAmbiences,
            selectedAmbienceEffectIds = viewModel.state.selectedAmbienceEffectIds.intersect(
                validAmbienceIds
            ),
            originalAmbienceEffectIds = viewModel.state.originalAmbienceEffectIds.intersect(
                validAmbienceIds
            )
        )
    }
}

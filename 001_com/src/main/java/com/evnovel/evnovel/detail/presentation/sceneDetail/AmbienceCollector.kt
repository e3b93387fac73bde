/*
 * Takes each new list of ambience effects, sorts it with the injected comparator and stores it in
 * the view model state as both inventory and library models. It also prunes selected and original
 * ids that are no longer in the list.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.library.domain.models.toLibraryAmbienceSoundEffect
import kotlinx.coroutines.flow.FlowCollector

internal class AmbienceCollector(
    private val ambienceComparer: Comparator<InventoryAmbienceSoundEffect>,
    private val viewModel: SceneDetailViewModel
) : FlowCollector<List<InventoryAmbienceSoundEffect>> {

    override suspend fun emit(ambiences: List<InventoryAmbienceSoundEffect>) {
        val validIds = ambiences.map { it.id }.toSet()

        val sortedAmbiences =
            ambiences.sortedWith(ambienceComparer)

        // Intersecting with the fresh ids only ever removes entries; e.g. selected {a,b} with list
        // ids {a,c} becomes {a}.
        viewModel.state = viewModel.state.copy(
            availableAmbienceEffects = sortedAmbiences,
            libraryAmbienceEffects = sortedAmbiences.map { it.toLibraryAmbienceSoundEffect() },
            selectedAmbienceEffectIds = viewModel.state.selectedAmbienceEffectIds.intersect(validIds),
            originalAmbienceEffectIds = viewModel.state.originalAmbienceEffectIds.intersect(validIds)
        )
    }
}

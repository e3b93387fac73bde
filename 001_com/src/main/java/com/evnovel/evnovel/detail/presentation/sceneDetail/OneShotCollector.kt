/*
 * Takes each new list of one-shot effects, sorts it with the injected comparator and stores it in
 * the view model state as both inventory and library models. It also prunes selected and original
 * ids that are no longer in the list.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.library.domain.models.toLibraryOneShotSoundEffect
import kotlinx.coroutines.flow.FlowCollector

internal class OneShotCollector(
    private val oneShotComparer: Comparator<InventoryOneShotSoundEffect>,
    private val viewModel: SceneDetailViewModel
) : FlowCollector<List<InventoryOneShotSoundEffect>> {

    override suspend fun emit(oneShots: List<InventoryOneShotSoundEffect>) {
        val validIds = oneShots.map { it.id }.toSet()

        // sortedWith is stable, so effects that the comparator ties keep their emitted order.
        val sortedOneShots =
            oneShots.sortedWith(oneShotComparer)
        viewModel.state = viewModel.state.copy(
            availableOneShotEffects = sortedOneShots,
            libraryOneShotEffects = sortedOneShots.map { it.toLibraryOneShotSoundEffect() },
            selectedOneShotEffectIds = viewModel.state.selectedOneShotEffectIds.intersect(validIds),
            originalOneShotEffectIds = viewModel.state.originalOneShotEffectIds.intersect(validIds)
        )
    }
}

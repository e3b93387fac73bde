package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the inventory one-shot effects flow and stores the effect matching [effectId]
 * (or null when it is no longer in the inventory) in the [SoundEffectDetailViewModel] state.
 */
internal class SoundEffectDetailViewModelInventoryOneShotCollector(
    private val viewModel: SoundEffectDetailViewModel,
    private val effectId: String
) : FlowCollector<List<InventoryOneShotSoundEffect>> {

    override suspend fun emit(value: List<InventoryOneShotSoundEffect>) {
        // A missing id sets editedEffect to null instead of keeping the previous effect; with
        // duplicate ids, only the first match is used.
        val effect = value.find { it.id == effectId }
        viewModel.state = viewModel.state.copy(
            editedEffect = effect
        )
    }
}

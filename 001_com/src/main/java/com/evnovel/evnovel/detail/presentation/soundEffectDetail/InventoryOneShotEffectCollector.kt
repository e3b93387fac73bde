package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect

import kotlinx.coroutines.flow.FlowCollector

class InventoryOneShotEffectCollector(
    private val viewModel: SoundEffectDetailViewModel,
    private val effectId: String,
) : FlowCollector<List<InventoryOneShotSoundEffect>> {
    override suspend fun emit(shots: List<InventoryOneShotSoundEffect>) {
        // No match sets inventoryOneShot to null; with duplicate ids the first match wins.
        val oneShotEffect = shots.find { it.id == effectId }
        viewModel.state = viewModel.state.copy(
            inventoryOneShot = oneShotEffect
        )
    }
}

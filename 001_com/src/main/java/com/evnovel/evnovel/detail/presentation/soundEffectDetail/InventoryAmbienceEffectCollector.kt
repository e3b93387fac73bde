/*
 * Keeps the view model's inventoryAmbience in step with an inventory flow. Each emitted list is
 * searched for effectId, and the match, or null, is copied into state.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect

import kotlinx.coroutines.flow.FlowCollector

class InventoryAmbienceEffectCollector(
    private val viewModel: SoundEffectDetailViewModel,
    private val effectId: String,
) : FlowCollector<List<InventoryAmbienceSoundEffect>> {
    /**
     * Each emission replaces the previous result.
     */
    override suspend fun emit(ambiences: List<InventoryAmbienceSoundEffect>) {
        // No match sets inventoryAmbience to null; with duplicate ids the first match wins.
        val ambienceEffect = ambiences.find { it.id == effectId }
        viewModel.state = viewModel.state.copy(
            inventoryAmbience = ambienceEffect
        )
    }
}

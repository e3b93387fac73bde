package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability

import kotlinx.coroutines.flow.FlowCollector

class ObserveUpdateAvailableCollector(
    private val viewModel: SoundEffectDetailViewModel,
) : FlowCollector<UpdateAvailability> {
    override suspend fun emit(updateAvailability: UpdateAvailability) {
        // Only isInventoryUpdateAvailable changes; every other field is copied from the current state.
        viewModel.state = viewModel.state.copy(
            isInventoryUpdateAvailable = updateAvailability.hasPendingUpdate
        )
    }
}

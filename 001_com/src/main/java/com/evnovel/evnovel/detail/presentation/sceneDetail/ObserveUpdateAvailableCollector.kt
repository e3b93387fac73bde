/*
 * Reduces each emitted update availability to its hasPendingUpdate flag and stores it as
 * isInventoryUpdateAvailable; the rest of the value is dropped.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUpdateAvailableCollector(
    private val viewModel: SceneDetailViewModel,
) : FlowCollector<UpdateAvailability> {
    override suspend fun emit(value: UpdateAvailability) {
        viewModel.state =
            viewModel.state.copy(isInventoryUpdateAvailable = value.hasPendingUpdate)
    }
}

/*
 * Keeps only the hasPendingUpdate flag of each emitted UpdateAvailability and writes it into
 * isInventoryUpdateAvailable on the view model state.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability
import kotlinx.coroutines.flow.FlowCollector

private class SceneDetailUpdateAvailableCollector(
    private val viewModel: SceneDetailViewModel
) : FlowCollector<UpdateAvailability> {
    override suspend fun emit(value: UpdateAvailability) {
        viewModel.state = viewModel.state.copy(isInventoryUpdateAvailable = value.hasPendingUpdate)
    }
}

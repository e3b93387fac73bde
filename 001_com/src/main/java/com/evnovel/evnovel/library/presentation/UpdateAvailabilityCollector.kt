/*
 * Maps each UpdateAvailability emission onto isInventoryUpdateAvailable in the view model state:
 * only UPDATE_AVAILABLE yields true, every other value yields false.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAvailabilityCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<UpdateAvailability> {
    override suspend fun emit(value: UpdateAvailability) {
        viewModel.state = viewModel.state.copy(
            isInventoryUpdateAvailable = value == UpdateAvailability.UPDATE_AVAILABLE
        )
    }
}

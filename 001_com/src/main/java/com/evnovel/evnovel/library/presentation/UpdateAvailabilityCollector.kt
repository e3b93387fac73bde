package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability
import kotlinx.coroutines.flow.FlowCollector

private class UpdateAvailabilityCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<UpdateAvailability> {
    override suspend fun emit(value: UpdateAvailability) {
        // Any value other than UPDATE_AVAILABLE clears the flag, not only an explicit no-update
        // value.
        viewModel.state = viewModel.state.copy(
            isUpdateAvailable = value == UpdateAvailability.UPDATE_AVAILABLE
        )
    }
}

/*
 * Copies each emitted Boolean into the view model's state as the edit-mode flag, replacing the
 * whole state object.
 */
package com.evnovel.evnovel.discover.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverBooleanStateCollector(
    private val viewModel: DiscoverViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy(isEditModeOn = value)
    }
}

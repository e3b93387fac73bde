/*
 * Copies each emitted Boolean into the view model's state as the selection-mode flag, replacing
 * the state object with a copy.
 */
package com.evnovel.evnovel.discover.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverSelectionCollector(
    private val viewModel: DiscoverViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy(isSelectionModeOn = value)
    }
}

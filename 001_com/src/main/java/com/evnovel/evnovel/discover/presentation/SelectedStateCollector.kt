/*
 * Collects a Boolean flow into the view model's state, storing each value as isSelectedTabShown.
 */
package com.evnovel.evnovel.discover.presentation

import kotlinx.coroutines.flow.FlowCollector

private class SelectedStateCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy(isSelectedTabShown = value)
    }
}

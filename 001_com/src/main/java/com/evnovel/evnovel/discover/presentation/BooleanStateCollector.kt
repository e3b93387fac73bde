/*
 * Collects a Boolean flow into the view model's state, storing each value as isPlayerSceneActive.
 */
package com.evnovel.evnovel.discover.presentation

import kotlinx.coroutines.flow.FlowCollector

private class BooleanStateCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy(isPlayerSceneActive = value)
    }
}

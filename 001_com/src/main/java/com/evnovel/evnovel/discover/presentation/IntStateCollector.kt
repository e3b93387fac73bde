/*
 * Collects an Int flow into the view model's state as allDownloadedSfxCount, replacing the count
 * on each emission.
 */
package com.evnovel.evnovel.discover.presentation

import kotlinx.coroutines.flow.FlowCollector

private class IntStateCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.state = viewModel.state.copy(allDownloadedSfxCount = value)
    }
}

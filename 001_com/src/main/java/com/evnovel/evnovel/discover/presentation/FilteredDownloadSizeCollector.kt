/*
 * Stores each emitted byte count in the state's filteredDownloadSizeBytes, leaving other fields
 * unchanged.
 */
package com.evnovel.evnovel.discover.presentation

import kotlinx.coroutines.flow.FlowCollector

class FilteredDownloadSizeCollector(
    private val viewModel: DiscoverViewModel
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        viewModel.state = viewModel.state.copy(filteredDownloadSizeBytes = value)
    }
}

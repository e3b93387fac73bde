/*
 * Writes each emitted queued-download total, in bytes, into the view model's state as a copy with
 * only that field changed.
 */
package com.evnovel.evnovel.discover.presentation

import kotlinx.coroutines.flow.FlowCollector

private class QueuedDownloadsTotalCollector(
    private val viewModel: DiscoverViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.state = viewModel.state.copy(
            queuedDownloadsTotalBytes = value,
        )
    }
}

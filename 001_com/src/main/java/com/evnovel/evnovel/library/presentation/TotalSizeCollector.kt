/*
 * Copies each emitted total size in bytes into the library view model's state and leaves every
 * other field as it was.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class TotalSizeCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<Long> {
    override suspend fun emit(total: Long) {
        viewModel.state = viewModel.state.copy(inventoryTotalSizeBytes = total)
    }
}

/*
 * Stores each emitted Long in the view model state's total field through a state copy.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

private class TotalCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.state = viewModel.state.copy(
            total = value,
        )
    }
}

/*
 * Writes each emitted Int into the view model state's itemCount field, replacing the state with a
 * copy.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

private class ItemCountCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.state = viewModel.state.copy(
            itemCount = value
        )
    }
}

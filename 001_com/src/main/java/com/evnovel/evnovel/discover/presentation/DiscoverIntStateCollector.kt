/*
 * Stores each emitted Int in the view model's state as the id of the collection list being edited.
 */
package com.evnovel.evnovel.discover.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverIntStateCollector(
    private val viewModel: DiscoverViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.state = viewModel.state.copy(editingCollectionListId = value)
    }
}

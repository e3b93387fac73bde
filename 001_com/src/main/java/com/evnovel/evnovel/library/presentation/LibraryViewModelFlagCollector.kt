/*
 * Each emitted Boolean sets the collapsed flag in a new copy of the view model's state, keeping
 * every other field as read.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

// Writes isAmbienceSectionCollapsed.
class LibraryViewModelFlagCollector(private val viewModel: LibraryViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy( isAmbienceSectionCollapsed = value )
    }
}

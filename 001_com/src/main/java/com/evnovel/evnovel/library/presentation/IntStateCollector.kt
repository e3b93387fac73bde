/*
 * Each emitted Int becomes the step in a new copy of the view model's state, and every other field
 * stays unchanged.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

// Writes the current tutorial step.
class IntStateCollector(private val viewModel: LibraryViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.state = viewModel.state.copy( currentTutorialStep = value )
    }
}

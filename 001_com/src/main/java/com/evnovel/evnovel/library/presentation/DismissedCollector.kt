/*
 * Each emitted Boolean replaces the view model's state with a copy that carries this dismissal
 * flag and keeps every other field.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

// Writes isTutorialDismissed.
class DismissedCollector(private val viewModel: LibraryViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy( isTutorialDismissed = value )
    }
}

/*
 * Copies each emitted Boolean into the view model state's isUpdateDialogDismissed field by
 * replacing the state with a copy.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

private class IsDismissedCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy(
            isUpdateDialogDismissed = value,
        )
    }
}

/*
 * Copies each emitted Boolean into the view model state's showRenamePanel flag, so true shows that
 * panel.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

private class IsSelectedCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy(
            showRenamePanel = value,
        )
    }
}

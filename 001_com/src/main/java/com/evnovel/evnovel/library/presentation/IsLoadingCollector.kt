/*
 * Mirrors each emitted Boolean into the view model state's isLoading flag through a state copy.
 */
package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

private class IsLoadingCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy(isLoading = value)
    }
}

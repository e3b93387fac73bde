package com.evnovel.evnovel.library.presentation

import kotlinx.coroutines.flow.FlowCollector

// Writes whether a scene is currently selected.
class SelectedCollector(private val viewModel: LibraryViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(isSelected: Boolean) {
        // Other state fields are kept; only isSceneSelected changes.
        viewModel.state = viewModel.state.copy( isSceneSelected = isSelected )
    }
}

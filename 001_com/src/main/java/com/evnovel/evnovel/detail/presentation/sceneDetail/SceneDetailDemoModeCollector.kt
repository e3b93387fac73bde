/*
 * Mirrors each emitted Boolean into the view model state's isDemoMode flag, leaving all other
 * state fields unchanged.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import kotlinx.coroutines.flow.FlowCollector

private class SceneDetailDemoModeCollector(
    private val viewModel: SceneDetailViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy(isDemoMode = value)
    }
}

package com.evnovel.evnovel.detail.presentation.sceneDetail

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDemoModeCollector(
    private val viewModel: SceneDetailViewModel,
) : FlowCollector<Boolean> {
    /**
     * Every emission overwrites isDemoMode; nothing is compared first.
     */
    override suspend fun emit(value: Boolean) {
        viewModel.state = viewModel.state.copy(isDemoMode = value)
    }
}

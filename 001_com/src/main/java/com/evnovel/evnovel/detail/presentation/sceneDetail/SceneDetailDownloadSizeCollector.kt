/*
 * Writes each emitted download size into the view model state's downloadSize field, leaving the
 * other state fields unchanged.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import kotlinx.coroutines.flow.FlowCollector

private class SceneDetailDownloadSizeCollector(
    private val viewModel: SceneDetailViewModel
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.state = viewModel.state.copy(downloadSize = value)
    }
}

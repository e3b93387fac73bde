/*
 * Copies each emitted download size, in bytes, into the scene detail state, replacing the previous
 * value.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDownloadSizeCollector(
    private val viewModel: SceneDetailViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.state = viewModel.state.copy(downloadSizeBytes = value)
    }
}

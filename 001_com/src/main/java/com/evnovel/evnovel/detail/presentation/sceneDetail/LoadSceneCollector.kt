/*
 * Mirrors each emitted scene into the view model state, null included.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.discover.domain.models.DiscoverScene

import kotlinx.coroutines.flow.FlowCollector

internal class LoadSceneCollector(
    private val viewModel: SceneDetailViewModel,
    private val sceneId: String,
) : FlowCollector<DiscoverScene?> {
    override suspend fun emit(value: DiscoverScene?) {
        // Read before the overwrite below, so the check can see a not-downloaded to downloaded
        // change; a null previous scene counts as not downloaded.
        val wasDownloaded = viewModel.state.scene?.isDownloaded == true
        viewModel.state =
            viewModel.state.copy(scene = value)
        // Repeated downloaded emissions start nothing.
        if (value?.isDownloaded == true && !wasDownloaded) {
            viewModel.startEditDataCollection(sceneId)
        }
    }
}

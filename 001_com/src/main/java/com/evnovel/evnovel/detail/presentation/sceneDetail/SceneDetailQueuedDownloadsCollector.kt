/*
 * Recomputes the queued and downloading flags for the view model's current scene from each emitted
 * download queue.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import kotlinx.coroutines.flow.FlowCollector

private class SceneDetailQueuedDownloadsCollector(
    private val viewModel: SceneDetailViewModel
) : FlowCollector<List<QueuedDownloadItem>> {
    override suspend fun emit(value: List<QueuedDownloadItem>) {
        val currentSceneId = viewModel.currentSceneId
        // Without a current id both flags are false; e.g. queue [A, B (downloading)] with current
        // id B gives queued true and downloading true, and with id A gives queued true and
        // downloading false.
        val isSceneQueued = currentSceneId != null && value.any { it.id == currentSceneId }
        val isSceneDownloading = currentSceneId != null && value.any { it.id == currentSceneId && it.isDownloading }
        
        viewModel.state = viewModel.state.copy(
            isDownloading = isSceneDownloading,
            isQueued = isSceneQueued
        )
    }
}

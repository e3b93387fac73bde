/*
 * Derives the current scene's queued and downloading flags from each emitted download queue
 * snapshot.
 */
package com.evnovel.evnovel.detail.presentation.sceneDetail

import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem

import kotlinx.coroutines.flow.FlowCollector

internal class ObserveQueuedDownloadsCollector(
    private val viewModel: SceneDetailViewModel,
) : FlowCollector<List<QueuedDownloadItem>> {
    override suspend fun emit(value: List<QueuedDownloadItem>) {
        val currentId = viewModel.currentSceneId
        // With no current scene id or an empty list both flags become false; an item queued but
        // not downloading gives isQueued true, isDownloading false.
        val isQueued = currentId != null && value.any { it.id == currentId }
        val isDownloading = currentId != null && value.any { it.id == currentId && it.isDownloading }
        viewModel.state = viewModel.state.copy(
            isQueued = isQueued,
            isDownloading = isDownloading
        )
    }
}

/*
 * Turns each emitted download queue into library state on the view model, storing the whole queue,
 * the failed-update flag, whether an UPDATE item is downloading, and the mean progress of
 * downloading items.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.downloader.domain.model.isUpdateDownloadFailed

import kotlinx.coroutines.flow.FlowCollector

private class DownloadQueueCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<List<QueuedDownloadItem>> {
    override suspend fun emit(value: List<QueuedDownloadItem>) {
        val active = value.filter { it.isDownloading }
        val aggregateProgress = if (active.isNotEmpty()) {
            // Plain mean over downloading items only: progresses 0.2 and 0.6 give 0.4.
            active.map { it.progress }.average().toFloat()
        } else {
            // Averaging an empty list would give NaN, so an idle queue reports 0.
            0f
        }
        val updateInProgress = active.any { it.contentType == DownloaderContentType.UPDATE }
        viewModel.state = viewModel.state.copy(
            downloadQueue = value,
            isDownloading = updateInProgress,
            updateBlockedByDownload = value.isUpdateDownloadFailed(),
            downloadProgress = aggregateProgress,
        )
    }
}

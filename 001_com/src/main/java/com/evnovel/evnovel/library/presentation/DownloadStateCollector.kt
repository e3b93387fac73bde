/*
 * Takes each snapshot of the download queue and folds it into the library view model's state in
 * one copy, so the four download fields always change together. The queued list is replaced as a
 * whole. The update flag looks only at active items, while update failure is judged from the full
 * list.
 */
package com.evnovel.evnovel.library.presentation

import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.downloader.domain.model.isUpdateDownloadFailed

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStateCollector(
    private val viewModel: LibraryViewModel
) : FlowCollector<List<QueuedDownloadItem>> {
    override suspend fun emit(queuedDownloads: List<QueuedDownloadItem>) {
        val downloading = queuedDownloads.filter { it.isDownloading }
        // Progress is the plain mean of the active items; for example, 0.2 and 0.6 give 0.4. An
        // empty active list gives 0 instead of the NaN that average would return.
        val overallProgress = if (downloading.isNotEmpty()) {
            downloading.map { it.progress }.average().toFloat()
        } else {
            0f
        }
        viewModel.state = viewModel.state.copy(
            isDownloadingUpdate = downloading.any { it.contentType == DownloaderContentType.UPDATE },
            isUpdateDownloadFailed = queuedDownloads.isUpdateDownloadFailed(),
            queuedDownloadItems = queuedDownloads,
            overallProgress = overallProgress
        )
    }
}

/*
 * Exposes the repository's queued-download flow unchanged, giving callers one entry point for
 * observing the current download queue list.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import kotlinx.coroutines.flow.Flow

class ObserveQueuedDownloadsUseCase(
    private val repository: IDownloaderRepository
) {
    operator fun invoke(): Flow<List<QueuedDownloadItem>> {
        return repository.getQueuedDownloadsFlow()
    }
}

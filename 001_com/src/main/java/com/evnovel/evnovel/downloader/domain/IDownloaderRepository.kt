/*
 * Declares the store behind the download queue. It exposes a flow of queued items and suspend
 * calls to look up, add, remove, cancel and clear items, and to update an item's status or
 * progress. It also offers a compare-and-set status change, a retry for failed items, and a
 * metadata cache keyed by item id.
 */
package com.evnovel.evnovel.downloader.domain

import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import kotlinx.coroutines.flow.Flow

interface IDownloaderRepository {

    fun getQueuedDownloadsFlow(): Flow<List<QueuedDownloadItem>>
    suspend fun getItemById(itemId: String): QueuedDownloadItem?

    suspend fun addToQueue(items: List<QueuedDownloadItem>)

    suspend fun removeFromQueue(itemId: String)

    suspend fun cancelAll()

    suspend fun clearQueue()

    suspend fun updateStatus(itemId: String, status: DownloadCompletionStatus): Boolean

    suspend fun updateProgress(itemId: String, progress: Float)

    suspend fun casStatus(id: String, expected: DownloadCompletionStatus, newStatus: DownloadCompletionStatus): Boolean

    suspend fun retryFailed(id: String): Boolean

    suspend fun cacheDownloadMetadata(itemId: String, metadata: DownloadMetadata)
    /**
     * Update metadata is cached here under the same id as its queued item, "updates".
     */
    suspend fun getCachedMetadata(itemId: String): DownloadMetadata?
    suspend fun clearCachedMetadata(itemId: String)
}

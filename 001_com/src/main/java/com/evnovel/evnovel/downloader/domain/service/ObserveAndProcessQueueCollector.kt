/*
 * Processes each emitted pair of download queue and update availability while holding the download
 * queue mutex, running five phases in a fixed order: requeue in-progress items cancelled for an
 * update, remove cancelled items, clean up and remove finished items, install downloaded items,
 * then start the next eligible item. Every phase filters the same queue value taken at the start
 * of the emission rather than re-reading the repository.
 */
package com.evnovel.evnovel.downloader.domain.service

import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.useCase.QueueDecisions
import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

internal class ObserveAndProcessQueueCollector<T>(
    private val downloaderService: DownloaderService,
) : FlowCollector<Pair<DownloaderService.CombinedQueue, UpdateAvailability>> {
    override suspend fun emit(
        value: Pair<DownloaderService.CombinedQueue, UpdateAvailability>,
    ) {
        val (combinedQueue, updateAvailability) = value
        // Holding the mutex for the whole emission keeps the phases of two emissions from
        // interleaving.
        downloaderService.downloadQueueGuard.mutex.withLock {
            val queue = combinedQueue.downloadQueue
            val inventoryIds = combinedQueue.inventoryIds

            // Phase 1: Cancel in-progress downloads if update available
            queue.filter { QueueDecisions.shouldCancelForUpdate(it, updateAvailability) }
                .forEach { item ->
                    downloaderService.logger.d(TAG,
                        "Update available - canceling in-progress download: ${item.id}",
                    )
                    downloaderService.cancelItem(item)
                    // The status is set to QUEUED rather than CANCELED, so a later pass does not
                    // remove the item in phase 2.
                    downloaderService.downloaderRepository.updateStatus(item.id, DownloadCompletionStatus.QUEUED) // Set back to queued
                }

            // Phase 2: Remove canceled items

            queue
                .filter { it.completionStatus == DownloadCompletionStatus.CANCELED }
                .forEach { item -> downloaderService.removeItem(item) }

            // Phase 3: Cleanup resources and remove completed items
            // - Completed updates: always remove
            // - Other completed items: only those already in inventory
            queue
                .filter { it.completionStatus == DownloadCompletionStatus.COMPLETED }
                .filter { item -> item.contentType == DownloaderContentType.UPDATE || item.id in inventoryIds }
                .forEach { item ->
                    downloaderService.cleanupDownloadResources(item.id)
                    // A completed UPDATE item is removed even when its id is not in inventoryIds.
                    // A completed item of another type whose id is absent stays in the queue until
                    // a later emission lists it.
                    downloaderService.removeItem(item)
                }

            // Phase 4: Install downloaded items
            queue
                .filter { it.completionStatus == DownloadCompletionStatus.DOWNLOADED }
                .forEach { downloaderService.installItem(it) }

            // Phase 5: Start next queued item if none in-progress
            val hasInProgress = queue.any { it.completionStatus == DownloadCompletionStatus.IN_PROGRESS }
            // At most one download is started per emission, and only when no queue item is
            // IN_PROGRESS.
            if (!hasInProgress) {
                QueueDecisions.findNextEligibleItem(queue, updateAvailability)
                    ?.let { downloaderService.downloadItem(it) }
            }
        }
    }

    private companion object {
        private const val TAG = "DownloaderService"
    }
}

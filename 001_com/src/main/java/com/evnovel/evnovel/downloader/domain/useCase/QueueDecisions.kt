package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.inventory.domain.useCase.UpdateAvailability

/**
 * Pure queue-policy decisions: update priority, cancellation and pruning rules.
 */
internal object QueueDecisions {

    /** True when any item is mid-flight (in progress, downloaded or installing). */
    fun hasInProgressDownloads(queue: List<QueuedDownloadItem>): Boolean = queue.any {
        // DOWNLOADED and INSTALLING count alongside IN_PROGRESS, so this stays true until the item
        // moves past installing.
        it.completionStatus == DownloadCompletionStatus.IN_PROGRESS ||
            it.completionStatus == DownloadCompletionStatus.DOWNLOADED ||
            it.completionStatus == DownloadCompletionStatus.INSTALLING
    }

    /**
     * The next item to download, or null if nothing is eligible (empty queue,
     * or only non-update items waiting while an update is pending).
     */
    fun findNextEligibleItem(
        queue: List<QueuedDownloadItem>,
        updateAvailability: UpdateAvailability,
    ): QueuedDownloadItem? {
        // A queued update takes priority over every other queued item, whatever updateAvailability
        // says.
        val pendingUpdateInQueue = queue.any {
            it.contentType == DownloaderContentType.UPDATE &&
                it.completionStatus == DownloadCompletionStatus.QUEUED
        }
        // The fallback branch only runs when no queued UPDATE exists, so any availability other
        // than NO_UPDATE_AVAILABLE yields null and non-update items wait.
        return when {
            // Picks the first queued UPDATE even when non-update items sit ahead of it in the
            // queue.
            pendingUpdateInQueue ->
                queue.firstOrNull {
                    it.contentType == DownloaderContentType.UPDATE &&
                        it.completionStatus == DownloadCompletionStatus.QUEUED
                }

            else ->
                queue.firstOrNull { queuedItem ->
                    queuedItem.completionStatus == DownloadCompletionStatus.QUEUED &&
                        (updateAvailability == UpdateAvailability.NO_UPDATE_AVAILABLE ||
                            queuedItem.contentType == DownloaderContentType.UPDATE)
                }
        }
    }

    /**
     * True when [item] is a non-update item that is in progress, downloaded
     * or installing while an update is pending, so it must yield to the update.
     */
    fun shouldCancelForUpdate(
        item: QueuedDownloadItem,
        updateAvailability: UpdateAvailability,
    ): Boolean = updateAvailability.hasPendingUpdate &&
        item.contentType != DownloaderContentType.UPDATE &&
        (item.completionStatus == DownloadCompletionStatus.IN_PROGRESS ||
            item.completionStatus == DownloadCompletionStatus.DOWNLOADED ||
            item.completionStatus == DownloadCompletionStatus.INSTALLING)

    /**
     * True when [item] has reached a state where there is nothing left to do
     * and it should be removed from the queue:
     *  - COMPLETED *and* (either the installed inventory already tracks the
     *    item, or it is the `"repair_inventory"` / `"updates"` sentinel);
     *  - CANCELED.
     *
     * FAILED items are left in the queue.
     */
    fun shouldRemoveFromQueue(
        item: QueuedDownloadItem,
        inventoryIds: Set<String>,
    ): Boolean = (
        item.completionStatus == DownloadCompletionStatus.COMPLETED &&
            (
                inventoryIds.contains(item.id) ||
                    item.id == "updates" ||
                    item.id == "repair_inventory"
                )
    ) || item.completionStatus == DownloadCompletionStatus.CANCELED

    /**
     * [stagedItemIds] (staging dirs still on disk) whose id is no longer
     * represented by any queue item in one of [STAGING_KEEPING_STATUSES].
     * These are safe to delete.
     *
     * Only these statuses keep their staging dir alive:
     * [DownloadCompletionStatus.QUEUED], [DownloadCompletionStatus.IN_PROGRESS],
     * [DownloadCompletionStatus.FAILED], [DownloadCompletionStatus.DOWNLOADED]
     * and [DownloadCompletionStatus.INSTALLING].
     */
    fun stagingDirsToSweep(
        stagedItemIds: Set<String>,
        queue: List<QueuedDownloadItem>,
    ): Set<String> {
        // Duplicate ids are fine: one entry in a keeping status is enough to keep that id's
        // directory.
        val liveIds = queue
            .filter { it.completionStatus in STAGING_KEEPING_STATUSES }
            .mapTo(mutableSetOf()) { it.id }
        // Example: staged {a, b, c} with queue a=FAILED, b=COMPLETED gives {b, c}; c has no queue
        // entry at all.
        return stagedItemIds - liveIds
    }

    /**
     * COMPLETED and CANCELED are left out, so their staging dirs are swept once the item finishes
     * or is canceled.
     */
    private val STAGING_KEEPING_STATUSES = setOf(
        DownloadCompletionStatus.QUEUED,
        DownloadCompletionStatus.IN_PROGRESS,
        DownloadCompletionStatus.FAILED,
        DownloadCompletionStatus.DOWNLOADED,
        DownloadCompletionStatus.INSTALLING,
    )
}

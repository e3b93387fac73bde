/*
 * Queues a library repair as one download item in the queue lane that updates and repairs share,
 * but only when no item in that lane is active. It snapshots the downloader queue, builds a repair
 * plan, checks the queue again, clears the idle lane entries, caches the plan's metadata under the
 * repair id and then adds the queued item. The planning flag in LibraryRepairStatusHolder is
 * raised only after the first check, and the finally block clears it on every later exit,
 * including errors and exceptions.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.LibraryRepairStage
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.data.LibraryRepairStatusHolder
import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.firstOrNull

class QueueLibraryRepairUseCase(
    private val buildLibraryRepairPlanUseCase: BuildLibraryRepairPlanUseCase,
    private val downloaderRepository: IDownloaderRepository,
    private val libraryRepairStatusHolder: LibraryRepairStatusHolder,
    private val analytics: IAnalytics,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "QueueLibraryRepairUseCase"
    }

    /**
     * A failed plan is the only Result.Error, and every other handled outcome is a Success
     * carrying one of three enum values; exceptions from the repository still propagate.
     */
    suspend operator fun invoke(displayTitle: String): Result<LibraryRepairQueueOutcome, Error> {
        // Queued items that belong to the shared update/repair lane
        suspend fun activeLaneItems() = downloaderRepository.getQueuedDownloadsFlow().firstOrNull()
            ?.filter { it.id == "updates" || it.id == "repair_inventory" }
            .orEmpty()

        analytics.logEvent(AnalyticsEvent.LibraryRepairStarted)
        // The first check returns before the planning flag is raised, so an early refusal never
        // touches the status holder.
        if (activeLaneItems().any { it.completionStatus.isActive() }) {
            logger.i(TAG, "Repair not queued: an update or repair is already in progress")
            analytics.logEvent(AnalyticsEvent.LibraryRepairAlreadyInProgress)
            return Result.Success(LibraryRepairQueueOutcome.ALREADY_IN_PROGRESS)
        }

        // This call is paired with the finally block below, so the flag cannot stay set after this
        // method returns.
        libraryRepairStatusHolder.setPlanning(true)
        try {
        val plan = when (val planResult = buildLibraryRepairPlanUseCase()) {
            is Result.Success -> planResult.data
            is Result.Error -> {
                logger.e(TAG, "Failed to build repair plan: ${planResult.error}")
                analytics.logEvent(AnalyticsEvent.LibraryRepairFailed(LibraryRepairStage.PLAN))
                return Result.Error(planResult.error)
            }
        }

        // The lane is read again because planning suspends, and an update or repair may start in
        // the meantime; without this check the removal below could drop an active item.
        val laneItemsAtWrite = activeLaneItems()
        if (laneItemsAtWrite.any { it.completionStatus.isActive() }) {
            logger.i(TAG, "Repair not queued: an update or repair started while planning")
            analytics.logEvent(AnalyticsEvent.LibraryRepairAlreadyInProgress)
            return Result.Success(LibraryRepairQueueOutcome.ALREADY_IN_PROGRESS)
        }

        // Only items whose status is not active reach this point, and they are removed even when
        // the plan is empty.
        laneItemsAtWrite.forEach { downloaderRepository.removeFromQueue(it.id) }
        if (plan.isEmpty) {
            logger.i(TAG, "Library checked: no repairs needed")
            analytics.logEvent(AnalyticsEvent.LibraryRepairNotNeeded)
            return Result.Success(LibraryRepairQueueOutcome.NO_REPAIRS_NEEDED)
        }

        logger.i(
            TAG,
            "Queueing repair: ${plan.fileTransferItems.size} files to download, " +
                "${plan.refreshCount} rows to refresh, ${plan.removeCount} rows to remove"
        )
        // The metadata is stored under the repair id before the item is added, so it already
        // exists when the item appears in the queue.
        downloaderRepository.cacheDownloadMetadata(
            "repair_inventory",
            plan.toUpdateMetadata()
        )
        // The single item uses the same id as the removal filter, which lets a later call find and
        // clear it.
        downloaderRepository.addToQueue(
            listOf(
                QueuedDownloadItem(
                    id = "repair_inventory",
                    contentType = DownloaderContentType.UPDATE,
                    imageUrl = "",
                    title = displayTitle,
                    downloadSizeBytes = plan.downloadByteTotal,
                    progress = 0f,
                    completionStatus = DownloadCompletionStatus.QUEUED
                )
            )
        )
        analytics.logEvent(
            AnalyticsEvent.LibraryRepairQueued(
                fileCount = plan.fileTransferItems.size,
                byteTotal = plan.downloadByteTotal,
                refreshCount = plan.refreshCount,
                removeCount = plan.removeCount
            )
        )
        return Result.Success(LibraryRepairQueueOutcome.QUEUED)
        } finally {
            // This line also runs for the plan error, the second in-progress return and the
            // no-repairs return.
            libraryRepairStatusHolder.setPlanning(false)
        }
    }
}

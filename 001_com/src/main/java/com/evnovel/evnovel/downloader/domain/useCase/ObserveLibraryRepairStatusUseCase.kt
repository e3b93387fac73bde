/*
 * Merges the planning flag with the download queue into one repair status stream, drops
 * consecutive duplicates, and delays statuses that are not in progress. Because transformLatest
 * cancels the pending delay when a newer status arrives, short idle gaps between planning and
 * queued repair work are never emitted.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.data.LibraryRepairStatusHolder
import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.LibraryRepairStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest

class ObserveLibraryRepairStatusUseCase(
    private val libraryRepairStatusHolder: LibraryRepairStatusHolder,
    private val downloaderRepository: IDownloaderRepository,
) {
    operator fun invoke(): Flow<LibraryRepairStatus> =
        combine(
            libraryRepairStatusHolder.observeIsPlanning(),
            downloaderRepository.getQueuedDownloadsFlow(),
        ) { isPlanning, queue ->
            val activeRepair =
                queue.firstOrNull { item ->
                    item.id == "repair_inventory" && item.completionStatus.isActive()
                }
            // First argument is true while planning or while an active "repair_inventory" item
            // exists. The second is true only for an active item not in INSTALLING, so planning
            // plus an INSTALLING item gives (true, false).
            LibraryRepairStatus(
                isPlanning || activeRepair != null,
                activeRepair != null &&
                    activeRepair.completionStatus != DownloadCompletionStatus.INSTALLING,
            )
        }.distinctUntilChanged()
            .transformLatest { status ->
                // Hold back the "finished" state briefly; a newer status cancels this wait.
                if (!status.isInProgress) {
                    // If the queue briefly empties and repair resumes within 300 ms, the idle
                    // status is cancelled before emission.
                    delay(HIDE_GRACE_PERIOD_MS)
                }
                emit(status)
            }

    companion object {
        const val HIDE_GRACE_PERIOD_MS = 300L
    }
}

/*
 * Deletes leftover staging directories by passing the staged ids and the current queue to
 * QueueDecisions.stagingDirsToSweep, then deleting each entry it returns.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.fileManager.domain.useCase.DeleteStagedDownloadUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.ListStagedItemIdsUseCase
import com.evnovel.evnovel.logging.ILogger

class SweepOrphanedStagingUseCase(
    private val listStagedItemIdsUseCase: ListStagedItemIdsUseCase,
    private val deleteStagedDownloadUseCase: DeleteStagedDownloadUseCase,
    private val logger: ILogger
) {
    private companion object {
        const val TAG = "SweepOrphanedStagingUseCase"
    }

    suspend operator fun invoke(queue: List<QueuedDownloadItem>) {
        val orphans = QueueDecisions.stagingDirsToSweep(listStagedItemIdsUseCase(), queue)
        // Deletions run one after another in the order QueueDecisions returns them.
        orphans.forEach { deleteStagedDownloadUseCase(it) }
        // Logs only when at least one directory was swept, so empty sweeps stay silent.
        if (orphans.isNotEmpty()) logger.d(TAG, "Swept ${orphans.size} orphaned staging dir(s)")
    }
}

/*
 * Watches the download queue and emits how many bytes its items would take to download, recomputed
 * each time the queue changes. Each emitted list is cut down to id, type and size, and repeated
 * equal lists are dropped. totalForQueue then sums the rest, and mapLatest cancels a running sum
 * once a newer queue arrives. Update items add their own stored sizes, while scene, ambience and
 * one-shot ids go in one call to CalculateDownloadSizeUseCase.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.QueuedDownloadItem
import com.evnovel.evnovel.inventory.domain.useCase.CalculateDownloadSizeUseCase
import com.evnovel.evnovel.logging.ILogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class ObserveQueuedDownloadsTotalSizeUseCase(
    private val downloaderRepository: IDownloaderRepository,
    private val calculateDownloadSizeUseCase: CalculateDownloadSizeUseCase,
    private val logger: ILogger
) {
    operator fun invoke(): Flow<Long> =
        downloaderRepository.getQueuedDownloadsFlow()
            .map { items -> items.map { it.toQueueTotalItem() } }
            .distinctUntilChanged()
            .mapLatest { items -> totalForQueue(items) }

    private suspend fun totalForQueue(items: List<QueueTotalItem>): Long {
        if (items.isEmpty()) return 0L

        val sceneIds = items.idsOfType(DownloaderContentType.SCENE)
        val ambienceIds = items.idsOfType(DownloaderContentType.AMBIENCE)
        val oneShotIds = items.idsOfType(DownloaderContentType.ONE_SHOT)
        // Updates carry their own size; other content types are sized by the calculator.
        val updateBytes = items
            .asSequence()
            .filter { it.contentType == DownloaderContentType.UPDATE }
            .sumOf { it.downloadSizeBytes }

        // With only updates queued the calculator is not called: updates of 100 and 50 bytes give
        // 150.
        if (sceneIds.isEmpty() && ambienceIds.isEmpty() && oneShotIds.isEmpty()) {
            return updateBytes
        }

        val macroBytes = when (
            val result = calculateDownloadSizeUseCase(
                sceneIds = sceneIds,
                ambienceIds = ambienceIds,
                oneShotIds = oneShotIds
            )
        ) {
            is Result.Success -> result.data.toLong()
            is Result.Error -> {
                // A failed calculation is logged and counted as 0 bytes, so the total falls back
                // to the update sizes instead of ending the flow.
                logger.w(TAG, "Queue total size calc failed: ${result.error}")
                0L
            }
        }

        return macroBytes + updateBytes
    }

    private fun List<QueueTotalItem>.idsOfType(type: DownloaderContentType): List<String> =
        asSequence().filter { it.contentType == type }.map { it.id }.toList()

    companion object {
        private const val TAG = "ObserveQueuedDownloadsTotalSizeUseCase"
    }

    internal fun QueuedDownloadItem.toQueueTotalItem(): QueueTotalItem = QueueTotalItem(
        id = id,
        contentType = contentType,
        downloadSizeBytes = downloadSizeBytes
    )

    internal data class QueueTotalItem(
        val id: String,
        val contentType: DownloaderContentType,
        val downloadSizeBytes: Long
    )
}

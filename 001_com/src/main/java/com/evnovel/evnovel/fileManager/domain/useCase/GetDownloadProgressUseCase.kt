/*
 * Hands out DownloadManager's progress Flow for one item id.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.fileManager.data.DownloadManager
import kotlinx.coroutines.flow.Flow

class GetDownloadProgressUseCase(
    private val downloadManager: DownloadManager
) : IGetDownloadProgressUseCase {
    /**
     * Emitted values are nullable Floats and pass through unchanged.
     */
    override operator fun invoke(itemId: String): Flow<Float?> {
        return downloadManager.getProgress(itemId)
    }
}

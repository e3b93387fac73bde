/*
 * Hands out DownloadManager's completion Flow for one item id.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionResult
import com.evnovel.evnovel.fileManager.data.DownloadManager
import kotlinx.coroutines.flow.Flow

class GetDownloadCompletionUseCase(
    private val downloadManager: DownloadManager
) : IGetDownloadCompletionUseCase {
    /**
     * Not suspending; returns the manager's flow as is, so collecting it is up to the caller.
     */
    override operator fun invoke(itemId: String): Flow<DownloadCompletionResult> {
        return downloadManager.getCompletion(itemId)
    }
}

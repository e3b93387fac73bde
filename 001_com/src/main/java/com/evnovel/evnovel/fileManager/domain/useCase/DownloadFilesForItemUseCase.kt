/*
 * Starts downloading an item's files through the download manager and reports success.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.fileManager.data.DownloadManager
import com.evnovel.evnovel.fileManager.domain.FileTransferItem

/** Hands the files to [DownloadManager.startDownload] and reports success. */
class DownloadFilesForItemUseCase(
    private val downloadManager: DownloadManager,
) : IDownloadFilesForItemUseCase {
    override suspend operator fun invoke(
        itemId: String,
        displayTitle: String,
        files: List<FileTransferItem>,
        localizedTitles: Map<String, String>,
    ): Result<Unit, Error> {
        // Success is returned once startDownload returns, so this method never builds a failure
        // result; an exception from the manager propagates to the caller.
        downloadManager.startDownload(itemId, files)
        return Result.Success(Unit)
    }
}

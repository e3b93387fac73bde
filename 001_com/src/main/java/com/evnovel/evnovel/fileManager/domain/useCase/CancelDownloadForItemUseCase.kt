/*
 * Cancels one item's download through the shared DownloadManager.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.fileManager.data.DownloadManager

class CancelDownloadForItemUseCase(
    private val downloadManager: DownloadManager
) : ICancelDownloadForItemUseCase {
    /**
     * Inherits operator from the interface, so useCase(itemId) works.
     */
    override fun invoke(itemId: String) {
        downloadManager.cancelDownload(itemId)
    }
}

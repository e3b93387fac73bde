/*
 * Releases the download resources held for one item by passing its id to the shared
 * DownloadManager.
 */
package com.evnovel.evnovel.fileManager.domain.useCase

import com.evnovel.evnovel.fileManager.data.DownloadManager

class CleanupDownloadResourcesUseCase(
    private val downloadManager: DownloadManager
) : ICleanupDownloadResourcesUseCase {
    /**
     * Operator is inherited from the interface.
     */
    override fun invoke(itemId: String) {
        downloadManager.cleanup(itemId)
    }
}

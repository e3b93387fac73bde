/*
 * Use case that passes an item's id and new completion status to the downloader repository and
 * returns the repository's Boolean result unchanged.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus

class UpdateDownloadItemStatusUseCase(
    private val downloaderRepository: IDownloaderRepository
) {
    suspend operator fun invoke(itemId: String, status: DownloadCompletionStatus): Boolean {
        return downloaderRepository.updateStatus(itemId, status)
    }
}

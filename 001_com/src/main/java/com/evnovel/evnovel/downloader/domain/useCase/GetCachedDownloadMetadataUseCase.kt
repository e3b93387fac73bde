/*
 * Passes an item id straight to the downloader repository and returns whatever cached download
 * metadata it holds, which may be null.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata

class GetCachedDownloadMetadataUseCase(
    private val downloaderRepository: IDownloaderRepository
) {
    suspend operator fun invoke(itemId: String): DownloadMetadata? {
        return downloaderRepository.getCachedMetadata(itemId)
    }
}

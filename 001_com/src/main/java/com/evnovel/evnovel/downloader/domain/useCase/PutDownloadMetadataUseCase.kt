/*
 * Stores the given metadata under an item id by passing both to the repository's
 * cacheDownloadMetadata, with no checks or transformation.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata

class PutDownloadMetadataUseCase(
    private val downloaderRepository: IDownloaderRepository
) {
    suspend operator fun invoke(itemId: String, metadata: DownloadMetadata) {
        downloaderRepository.cacheDownloadMetadata(itemId, metadata)
    }
}

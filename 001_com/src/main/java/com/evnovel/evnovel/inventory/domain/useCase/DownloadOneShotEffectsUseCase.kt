/*
 * Downloads a one-shot effect's files by fetching its download metadata, storing it, and passing
 * its file transfer items to the file downloader with localized titles from the catalog. When no
 * metadata exists, it sets the item's status from whether the catalog lists the effect and
 * downloads nothing.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogOneShotsUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForOneShotUseCase
import com.evnovel.evnovel.downloader.domain.useCase.PutDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.UpdateDownloadItemStatusUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IDownloadFilesForItemUseCase

class DownloadOneShotEffectsUseCase(
    private val getDownloadMetadataForOneShotUseCase: GetDownloadMetadataForOneShotUseCase,
    private val downloadFilesForItemUseCase: IDownloadFilesForItemUseCase,
    private val putDownloadMetadataUseCase: PutDownloadMetadataUseCase,
    private val updateDownloadItemStatusUseCase: UpdateDownloadItemStatusUseCase,
    private val getCatalogOneShotsUseCase: GetCatalogOneShotsUseCase
) {
    suspend operator fun invoke(
        oneShotEffectId: String,
        displayTitle: String
    ): Result<Unit, Error> {

        // An error from the metadata lookup ends the call at once. A null result means there is no
        // metadata and is handled below.
        val oneShotMetadata = when (val result = getDownloadMetadataForOneShotUseCase(oneShotEffectId)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        if (oneShotMetadata == null) {
            when (val result = getCatalogOneShotsUseCase(listOf(oneShotEffectId))) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> {
                    // An empty catalog result for this id marks the item CANCELED.
                    if(result.data.isEmpty()) {
                        updateDownloadItemStatusUseCase(
                            itemId = oneShotEffectId,
                            status = DownloadCompletionStatus.CANCELED
                        )
                    } else {
                        // No metadata, but the effect is in the catalog: mark it as downloaded
                        updateDownloadItemStatusUseCase(
                            itemId = oneShotEffectId,
                            status = DownloadCompletionStatus.DOWNLOADED
                        )
                    }
                }
            }
            // The file download is skipped in this branch, whichever status was set.
            return Result.Success(Unit)
        }

        // The metadata is stored before the download starts, so it stays stored even if the
        // download then fails.
        putDownloadMetadataUseCase(
            itemId = oneShotEffectId,
            metadata = oneShotMetadata
        )

        val result = downloadFilesForItemUseCase(
            itemId = oneShotEffectId,
            displayTitle = displayTitle,
            files = oneShotMetadata.fileTransferItems,
            localizedTitles = catalogName(oneShotEffectId)
        )

        // The downloader's success data is dropped, so the caller only ever gets Unit or the
        // passed-through error.
        return when (result) {
            is Result.Error -> Result.Error(error = result.error)
            is Result.Success -> Result.Success(data = Unit)
        }
    }

    /**
     * Gives the name map of the catalog entry with a matching id. A catalog error, no match or a
     * null name each give an empty map.
     */
    private suspend fun catalogName(id: String): Map<String, String> =
        (getCatalogOneShotsUseCase(listOf(id)) as? Result.Success)
            ?.data
            ?.firstOrNull { it.id == id }
            ?.name ?: emptyMap()
}

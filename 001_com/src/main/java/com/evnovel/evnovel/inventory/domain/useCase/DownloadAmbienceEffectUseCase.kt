/*
 * Downloads the files of one ambience effect from its stored download metadata, or settles its
 * status when there is none. The metadata lookup runs first; a null result leads only to a catalog
 * check that marks the item CANCELED or DOWNLOADED. Otherwise the metadata is written back, then
 * its file list and the catalog's localized names go to the file downloader. Errors from the
 * metadata lookup, that catalog check and the download are returned unchanged.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogAmbiencesUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForAmbienceUseCase
import com.evnovel.evnovel.downloader.domain.useCase.PutDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.UpdateDownloadItemStatusUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IDownloadFilesForItemUseCase

class DownloadAmbienceEffectUseCase(
    private val getDownloadMetadataForAmbienceUseCase: GetDownloadMetadataForAmbienceUseCase,
    private val downloadFilesForItemUseCase: IDownloadFilesForItemUseCase,
    private val putDownloadMetadataUseCase: PutDownloadMetadataUseCase,
    private val updateDownloadItemStatusUseCase: UpdateDownloadItemStatusUseCase,
    private val getCatalogAmbiencesUseCase: GetCatalogAmbiencesUseCase,
) {

    /**
     * Returns Success(Unit) both after a download and after only a status update, so the result
     * alone does not show which path ran.
     */
    suspend operator fun invoke(
        ambienceEffectId: String,
        displayTitle: String
    ): Result<Unit, Error> {

        // A lookup error ends the call before any status or metadata is written.
        val ambienceMetadata = when (val result =
            getDownloadMetadataForAmbienceUseCase(ambienceEffectId)) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        // No stored metadata: settle the item's status from whether the catalog still has it
        if (ambienceMetadata == null) {
            when (val result = getCatalogAmbiencesUseCase(listOf(ambienceEffectId))) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> {
                    // An empty list means the catalog returned no entry for this id.
                    if (result.data.isEmpty()) {
                        updateDownloadItemStatusUseCase(
                            itemId = ambienceEffectId,
                            status = DownloadCompletionStatus.CANCELED
                        )
                    } else {
                        updateDownloadItemStatusUseCase(
                            itemId = ambienceEffectId,
                            status = DownloadCompletionStatus.DOWNLOADED
                        )
                    }

                }
            }
            return Result.Success(Unit)
        }

        // This runs before the download starts, so the metadata is written even if the download
        // then fails.
        putDownloadMetadataUseCase(ambienceEffectId, ambienceMetadata)

        // catalogName is evaluated while the arguments are built, so its catalog lookup finishes
        // before the download begins.
        when (val result = downloadFilesForItemUseCase(
            itemId = ambienceEffectId,
            displayTitle = displayTitle,
            files = ambienceMetadata.fileTransferItems,
            localizedTitles = catalogName(ambienceEffectId)
        )) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> Unit
        }

        return Result.Success(Unit)
    }

    /**
     * A catalog error or a missing id gives an empty map, so the download still goes ahead without
     * localized titles.
     */
    private suspend fun catalogName(id: String): Map<String, String> {
        return when (val catalogResult = getCatalogAmbiencesUseCase(listOf(id))) {
            is Result.Error -> mapOf()
            is Result.Success -> catalogResult.data.firstOrNull {
                // Matching on id, not just taking the first element, keeps an entry with another
                // id from supplying the names.
                it.id == id
            }?.name ?: mapOf()
        }
    }
}

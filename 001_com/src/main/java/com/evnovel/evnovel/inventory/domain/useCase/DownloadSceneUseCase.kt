/*
 * Downloads one scene. It looks up the scene's download metadata, and when some exists it hands
 * that metadata to the put use case and sends its file transfer items, with localized titles from
 * the catalog, to the file downloader. When no metadata exists it only queries the catalog and
 * records the item as CANCELED or DOWNLOADED, without downloading files. Errors from the lookup,
 * the catalog query or the download are returned as Result.Error.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.catalog.domain.useCase.GetCatalogScenesUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForSceneUseCase
import com.evnovel.evnovel.downloader.domain.useCase.PutDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.UpdateDownloadItemStatusUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IDownloadFilesForItemUseCase

class DownloadSceneUseCase(
    private val downloadFilesForItemUseCase: IDownloadFilesForItemUseCase,
    private val getDownloadMetadataForSceneUseCase: GetDownloadMetadataForSceneUseCase,
    private val putDownloadMetadataUseCase: PutDownloadMetadataUseCase,
    private val updateDownloadItemStatusUseCase: UpdateDownloadItemStatusUseCase,
    private val getCatalogScenesUseCase: GetCatalogScenesUseCase
) {
    /**
     * sceneId - the id of the scene to download
     * displayTitle - the title to display for the download
     */
    suspend operator fun invoke(sceneId: String, displayTitle: String) : Result<Unit, Error> {
        return getDownloadMetadataForSceneUseCase(sceneId = sceneId)
            .let { result ->
                if (result is Result.Error)
                    return Result.Error(result.error)
                // The early return above leaves only Success here, so the cast lets the code read
                // result.data.
                result as Result.Success

                val downloadMetadata = result.data
                // A null metadata value is a success, not an error, and selects the branch with no
                // files.
                val transferItems = if (downloadMetadata == null) {
                    getCatalogScenesUseCase(listOf(sceneId))
                        .let { resultFromEndpoint ->
                            if (resultFromEndpoint is Result.Error)
                                return Result.Error(resultFromEndpoint.error)
                            resultFromEndpoint as Result.Success

                            // No stored metadata: mark the item as finished, or canceled when the catalog has no such scene
                            updateDownloadItemStatusUseCase(
                                itemId = sceneId,
                                status =
                                    if (resultFromEndpoint.data.isEmpty())
                                        DownloadCompletionStatus.CANCELED
                                    else
                                        DownloadCompletionStatus.DOWNLOADED
                            )
                            // This return leaves invoke itself, so the file download below never
                            // runs in this branch.
                            return Result.Success(Unit)
                        }
                } else {
                    putDownloadMetadataUseCase(sceneId, downloadMetadata)
                    downloadMetadata.fileTransferItems
                }

                // The scene is queried from the catalog again here just to get its titles.
                downloadFilesForItemUseCase(
                    itemId = sceneId,
                    displayTitle = displayTitle,
                    files = transferItems,
                    localizedTitles = catalogName(id = sceneId)
                ).let { downloadResult ->
                    if (downloadResult is Result.Error)
                        return Result.Error(downloadResult.error)
                }
                return Result.Success(Unit)
            }
    }

    /**
     * Returns the scene's name map from the catalog, or an empty map when the call fails or no
     * scene matches the id, so a missing title never stops the download.
     */
    private suspend fun catalogName(id: String): Map<String, String> {
        return (getCatalogScenesUseCase(listOf(id)) as? Result.Success)
            ?.data
            ?.find { it.id == id }
            ?.name
        ?: mapOf()
    }
}

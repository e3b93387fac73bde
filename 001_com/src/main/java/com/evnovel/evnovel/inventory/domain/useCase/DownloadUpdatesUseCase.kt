/*
 * Starts an update or repair download for one inventory item and reports whether it could be
 * started. invoke first resolves an update plan through resolveMetadata. If that fails, its error
 * is returned as is. If there is no plan, the item is marked downloaded. Otherwise the plan is
 * saved, the selected scene is unselected if the plan updates it, and the file list goes to the
 * file downloader. Success means the transfers were started, not that they finished.
 */
package com.evnovel.evnovel.inventory.domain.useCase

import com.evnovel.evnovel.analytics.domain.SceneEndReason
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.model.DownloadCompletionStatus
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata
import com.evnovel.evnovel.downloader.domain.useCase.GetCachedDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForRepairUseCase
import com.evnovel.evnovel.downloader.domain.useCase.GetDownloadMetadataForUpdatesUseCase
import com.evnovel.evnovel.downloader.domain.useCase.PutDownloadMetadataUseCase
import com.evnovel.evnovel.downloader.domain.useCase.UpdateDownloadItemStatusUseCase
import com.evnovel.evnovel.fileManager.domain.useCase.IDownloadFilesForItemUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.player.domain.useCase.ObserveSelectedSceneUseCase
import com.evnovel.evnovel.player.domain.useCase.UnselectSceneUseCase
import kotlinx.coroutines.flow.firstOrNull

class DownloadUpdatesUseCase(
    private val getDownloadMetadataForUpdatesUseCase: GetDownloadMetadataForUpdatesUseCase,
    private val getDownloadMetadataForRepairUseCase: GetDownloadMetadataForRepairUseCase,
    private val getCachedDownloadMetadataUseCase: GetCachedDownloadMetadataUseCase,
    private val putDownloadMetadataUseCase: PutDownloadMetadataUseCase,
    private val updateDownloadItemStatusUseCase: UpdateDownloadItemStatusUseCase,
    private val observeSelectedSceneUseCase: ObserveSelectedSceneUseCase,
    private val unselectSceneUseCase: UnselectSceneUseCase,
    private val downloadFilesForItemUseCase: IDownloadFilesForItemUseCase,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "DownloadUpdatesUseCase"
    }

    /**
     * Returns Success when there is nothing to fetch or when the downloads were started. The
     * item's status is set to DOWNLOADED only on the paths where no files are passed to the
     * downloader.
     */
    suspend operator fun invoke(itemId: String, displayTitle: String): Result<Unit, com.evnovel.evnovel.core.domain.util.Error> {
        logger.d(TAG, "Starting update download process for $itemId")

        val metadataResult = resolveMetadata(itemId)

        val updateMetadata = when (metadataResult) {
            is Result.Success -> metadataResult.data
            is Result.Error -> {
                logger.e(TAG, "Failed to fetch update metadata: ${metadataResult.error}")
                return metadataResult
            }
        }

        // A successful but null plan means no update. Nothing is saved, no scene is unselected,
        // and the item is just marked DOWNLOADED.
        if (updateMetadata == null) {
            logger.d(TAG, "Nothing to download for $itemId")
            updateDownloadItemStatusUseCase(itemId, DownloadCompletionStatus.DOWNLOADED)
            return Result.Success(Unit)
        }

        // Persist metadata only after confirming there's something to download
        putDownloadMetadataUseCase(itemId, updateMetadata)

        val manifest = updateMetadata.updateManifest
        val fileTransferItems = updateMetadata.fileTransferItems

        logger.d(TAG, "Update metadata collected: ${fileTransferItems.size} files to download, " +
                "${manifest.removeSoundBanksIds.size} soundbanks to remove, " +
                "${manifest.removeMediaIds.size} media to remove")

        // Check if current selected scene needs to be unload before updating.
        val selectedScene = observeSelectedSceneUseCase().firstOrNull()
        // A flow that ends without emitting gives null here, so no scene is unselected. A scene is
        // only unloaded when its id matches an entry in manifest.updatedScenes.
        val needToUnloadCurrentSelectedScene = selectedScene != null &&
                manifest.updatedScenes.any { updatedScene -> updatedScene.id == selectedScene.id }

        if (needToUnloadCurrentSelectedScene) {
            logger.d(TAG, "Deselecting scene ${selectedScene?.id} before update")
            // This runs before the download is started, so the scene stays unselected even if
            // starting the download then fails.
            unselectSceneUseCase(SceneEndReason.UPDATE_STARTED)
        }

        // The manifest may still list soundbanks or media to remove. This path marks the item
        // DOWNLOADED without calling the downloader.
        if (fileTransferItems.isEmpty()) {
            logger.d(TAG, "No files to download for $itemId")
            updateDownloadItemStatusUseCase(itemId, DownloadCompletionStatus.DOWNLOADED)
        } else {
            logger.d(TAG, "Initiating download for ${fileTransferItems.size} files")
            val downloadResult = downloadFilesForItemUseCase(itemId, displayTitle, fileTransferItems)

            when (downloadResult) {
                is Result.Error -> {
                    logger.e(TAG, "Failed to initiate file downloads")
                    // The saved metadata and any unselected scene are left as they are when the
                    // download cannot be started.
                    return Result.Error(downloadResult.error)
                }
                is Result.Success -> { /* downloads queued successfully */ }
            }
        }

        logger.d(TAG, "Update download initiated successfully")
        return Result.Success(Unit)
    }

    /**
     * Only the exact id "repair_inventory" takes the repair path. Every other id uses the general
     * updates source, which is called without the item id.
     */
    private suspend fun resolveMetadata(itemId: String): Result<DownloadMetadata.UpdateMetadata?, Error> {
        return if (itemId == "repair_inventory") {
            // A cached entry of any other metadata type, or no entry at all, counts as a miss, so
            // the repair plan is rebuilt.
            val cached = getCachedDownloadMetadataUseCase(itemId) as? DownloadMetadata.UpdateMetadata
            if (cached != null) {
                logger.d(TAG, "Using cached repair metadata")
                Result.Success(cached)
            } else {
                logger.d(TAG, "Cache miss for repair metadata, rebuilding repair plan")
                getDownloadMetadataForRepairUseCase()
            }
        } else {
            getDownloadMetadataForUpdatesUseCase()
        }
    }
}

/*
 * Builds the download metadata for a catalog update from two sources: the manifest of updatable
 * assets and the current catalog version. Each new or updated sound bank and media entry becomes a
 * file transfer item under a base URL derived from that version. Items are deduplicated by
 * destination path, counts are logged, and everything is wrapped with isInventoryInitialized set
 * to true. If either source fails, its error is returned unchanged and the remaining steps do not
 * run.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.CollectUpdatableAssetsUseCase
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata
import com.evnovel.evnovel.fileManager.domain.toFileTransferItem
import com.evnovel.evnovel.inventory.data.catalogContentBaseUrl
import com.evnovel.evnovel.logging.ILogger

/**
 * Use Case to get metadata for downloading catalog updates.
 * This UC collects updatable assets and prepares the metadata for download.
 */
class GetDownloadMetadataForUpdatesUseCase(
    private val collectUpdatableAssetsUseCase: CollectUpdatableAssetsUseCase,
    private val catalogRepository: ICatalogRepository,
    private val logger: ILogger
) {
    companion object {
        private const val TAG = "GetDownloadMetadataForUpdatesUseCase"
    }
    /**
     * The steps run in a fixed order. The catalog version is only requested after asset collection
     * succeeds, so a failed collection never reaches the repository.
     */
    suspend operator fun invoke(): Result<DownloadMetadata.UpdateMetadata, Error> {
        val updateResult = collectUpdatableAssetsUseCase()
        return when (updateResult) {
            is Result.Error -> Result.Error(updateResult.error)
            is Result.Success -> {
                val updateManifest = updateResult.data
                val catalogVersionResult = catalogRepository.getVersion()
                return when (catalogVersionResult) {
                    is Result.Error -> Result.Error(catalogVersionResult.error)
                    is Result.Success -> {
                        val catalogVersion = catalogVersionResult.data
                        // Sound banks and media share this single base URL, so it is computed once
                        // per call.
                        val audioAssetBaseUrl = catalogContentBaseUrl(catalogVersion)
                        // Sequences keep both mappings lazy until toList, so no separate list is
                        // built for each asset kind.
                        val soundBankFiles = updateManifest.newOrUpdatedSoundBanks.asSequence().map { soundBank ->
                            soundBank.toFileTransferItem(audioAssetBaseUrl)
                        }
                        val mediaFiles = updateManifest.newOrUpdatedMedia.asSequence().map { media ->
                            media.toFileTransferItem(audioAssetBaseUrl)
                        }

                        // Sound bank items are placed before media items, and distinctBy below
                        // depends on this order.
                        val allFileTransferItems = sequenceOf(soundBankFiles, mediaFiles)
                            .flatten()
                            .toList()

                        // distinctBy keeps the first item for each destination path, so a sound
                        // bank wins over a media entry with the same path. For example, 3 sound
                        // banks and 2 media with one shared path give 4 items. The logged file
                        // count comes from this list, so it can be lower than soundbanks plus
                        // media.
                        val fileTransferItems = allFileTransferItems
                            .distinctBy { it.destinationPath }

                        // logging the update statistics
                        logger.d(
                            tag = TAG,
                            message = "Update metadata prepared: ${updateManifest.updatedScenes.size} scenes, " +
                                "${updateManifest.updatedAmbiences.size} ambiences, " +
                                "${updateManifest.updatedOneShots.size} oneshots, " +
                                "${updateManifest.newOrUpdatedSoundBanks.size} soundbanks, " +
                                "${updateManifest.newOrUpdatedMedia.size} media, " +
                                "${fileTransferItems.size} files to download"
                        )

                        // Updates apply to an inventory that already has a version.
                        Result.Success(
                            DownloadMetadata.UpdateMetadata(
                                updateManifest = updateManifest,
                                fileTransferItems = fileTransferItems,
                                catalogVersion = catalogVersion,
                                isInventoryInitialized = true
                            )
                        )
                    }
                }
            }
        }

    }
}

/*
 * Builds the download metadata for one ambience effect, or returns null when there is nothing to
 * download. It looks the effect up in the catalog, requires sound banks, resolves its downloadable
 * sound banks and media, picks a version for asset URLs, and turns each item into a file transfer
 * item. Any error from a repository or the resolver is returned at once, so later steps never run
 * on partial data.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.models.hasSoundBanks
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata
import com.evnovel.evnovel.fileManager.domain.toFileTransferItem
import com.evnovel.evnovel.inventory.data.catalogContentBaseUrl
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableAmbiencesUseCase
import com.evnovel.evnovel.logging.ILogger

class GetDownloadMetadataForAmbienceUseCase(
    private val catalogRepository: ICatalogRepository,
    private val inventoryRepository: IInventoryRepository,
    private val resolveDownloadableAmbiencesUseCase: ResolveDownloadableAmbiencesUseCase,
    private val logger: ILogger
) {
    suspend operator fun invoke(
        ambienceEffectId: String
    ): Result<DownloadMetadata.AmbienceMetadata?, Error> {
        val catalogAmbienceEffect =
            when (val ambienceEffectsResult =
                catalogRepository.getAmbienceSoundEffects(listOf(ambienceEffectId))) {
                is Result.Success -> {
                    // Only an entry whose id equals the requested one counts; an empty or
                    // unrelated result leaves this null.
                    ambienceEffectsResult.data.find { it.id == ambienceEffectId }
                }

                is Result.Error -> {
                    return Result.Error(ambienceEffectsResult.error)
                }
            }

        // A missing effect or one without sound banks is not an error; the caller gets Success
        // with null.
        if (catalogAmbienceEffect == null || !catalogAmbienceEffect.hasSoundBanks()) {
            return Result.Success(null)
        }

        val downloadableItems =
            when (val result = resolveDownloadableAmbiencesUseCase(listOf(ambienceEffectId))) {
                is Result.Success -> {
                    result.data
                }

                is Result.Error -> {
                    return Result.Error(result.error)
                }
            }
        // Success with null again when the resolver found neither media nor sound banks, after
        // logging a warning.
        if (downloadableItems.media.isEmpty() && downloadableItems.soundBanks.isEmpty()) {
            logger.w("DownloadAmbienceEffectsUseCase", "No downloadable ambience")
            return Result.Success(null)
        }

        // Tracks whether the inventory already had a version; it is passed on as
        // isInventoryInitialized in the metadata.
        var createInventoryRow = true
        val downloadCatalogVersion = when (val result = inventoryRepository.getVersion()) {
            is Result.Success -> {
                // Fall back to the catalog version while the inventory has none yet
                if (result.data == Version.UNINITIALIZED) {
                    // With no inventory version the flag turns false, so the metadata reports the
                    // inventory as not initialized.
                    createInventoryRow = false
                    when (val catalogVersionResult = catalogRepository.getVersion()) {
                        is Result.Success -> {
                            catalogVersionResult.data
                        }

                        is Result.Error -> {
                            return Result.Error(catalogVersionResult.error)
                        }
                    }
                } else {
                    result.data
                }
            }

            is Result.Error -> {
                return Result.Error(result.error)
            }
        }
        // Every file URL below shares this base, so URLs follow the inventory version when it
        // exists and the catalog version otherwise.
        val audioAssetBaseUrl =
            catalogContentBaseUrl(
                downloadCatalogVersion
            )
        val ambienceMetadata = DownloadMetadata.AmbienceMetadata(
            catalogAmbienceEffect = catalogAmbienceEffect,
            fileTransferItems = sequenceOf(
                downloadableItems.soundBanks.asSequence()
                    .map { it.toFileTransferItem(audioAssetBaseUrl) },
                downloadableItems.media.asSequence().map { it.toFileTransferItem(audioAssetBaseUrl) },
            ).flatten().toList(),
            downloadableItems = downloadableItems,
            catalogVersion = downloadCatalogVersion,
            isInventoryInitialized = createInventoryRow
        )
        return Result.Success(ambienceMetadata)
    }
}

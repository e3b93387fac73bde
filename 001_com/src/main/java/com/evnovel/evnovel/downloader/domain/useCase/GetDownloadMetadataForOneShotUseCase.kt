/*
 * Builds the download metadata for one one-shot sound effect by chaining a catalog lookup, the
 * resolver of downloadable media and sound banks, and a version choice. Any Result.Error from the
 * repositories or the resolver is returned as it is. A missing effect, an effect without sound
 * banks, or nothing to download gives Success(null). The chosen catalog version fixes the base URL
 * that turns each sound bank and media item into a file transfer item.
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
import com.evnovel.evnovel.inventory.domain.useCase.internal.ResolveDownloadableOneShotsUseCase
import com.evnovel.evnovel.logging.ILogger

class GetDownloadMetadataForOneShotUseCase(
    private val catalogRepository: ICatalogRepository,
    private val inventoryRepository: IInventoryRepository,
    private val resolveDownloadableOneShotsUseCase: ResolveDownloadableOneShotsUseCase,
    private val logger: ILogger,
) {
    suspend operator fun invoke(oneShotEffectId: String): Result<DownloadMetadata.OneShotMetadata?, Error> {
        // Only this id is requested, but the result is still filtered by id, so an empty or
        // unrelated response becomes null rather than the wrong effect.
        val catalogOneShot = when (val result = catalogRepository.getOneShotSoundEffects(listOf(oneShotEffectId))) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data.firstOrNull { it.id == oneShotEffectId }
        }

        if (catalogOneShot == null || catalogOneShot.hasSoundBanks().not()) {
            return Result.Success(null)
        }

        val downloadableOneShots = when (val result = resolveDownloadableOneShotsUseCase(listOf(oneShotEffectId))) {
            is Result.Error -> return Result.Error(result.error)
            is Result.Success -> result.data
        }

        // The call stops here only when both lists are empty; one non-empty list is enough to go
        // on.
        if (downloadableOneShots.media.isEmpty() && downloadableOneShots.soundBanks.isEmpty()) {
            logger.w(
                tag = TAG,
                message = "No downloadable one-shot",
            )
            return Result.Success(null)
        }

        val inventoryVersionResult = inventoryRepository.getVersion()
        val inventoryVersion = when (inventoryVersionResult) {
            is Result.Error -> return Result.Error(inventoryVersionResult.error)
            is Result.Success -> inventoryVersionResult.data
        }
        val useInventoryVersion = inventoryVersion != Version.UNINITIALIZED

        // Without an initialized inventory version, fall back to the catalog's current version.
        val downloadCatalogVersion = if (useInventoryVersion) {
            inventoryVersion
        } else {
            // This is reached only when the inventory version equals Version.UNINITIALIZED, and an
            // error here aborts the whole call.
            when (val result = catalogRepository.getVersion()) {
                is Result.Error -> return Result.Error(result.error)
                is Result.Success -> result.data
            }
        }

        val audioBaseUrl = catalogContentBaseUrl(downloadCatalogVersion)

        // Sound banks come before media in the transfer list, and flatten keeps that order.
        val filesToDownload = sequenceOf(
            downloadableOneShots.soundBanks.asSequence().map { it.toFileTransferItem(audioBaseUrl) },
            downloadableOneShots.media.asSequence().map { it.toFileTransferItem(audioBaseUrl) },
        ).flatten().toList()

        // isInventoryInitialized is true when the version came from the inventory and false when
        // it came from the catalog fallback.
        return Result.Success(
            DownloadMetadata.OneShotMetadata(
                catalogOneShotEffect = catalogOneShot,
                fileTransferItems = filesToDownload,
                downloadableItems = downloadableOneShots,
                catalogVersion = downloadCatalogVersion,
                isInventoryInitialized = useInventoryVersion,
            ),
        )
    }

    companion object {
        private const val TAG = "GetDownloadMetadataForOneShotUseCase"
    }
}

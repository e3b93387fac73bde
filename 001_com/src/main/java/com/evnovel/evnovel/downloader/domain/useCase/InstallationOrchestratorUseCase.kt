/*
 * Installs a downloaded item into the inventory, but first checks that its cached download still
 * covers the files the item now needs. The entry point compares the repository's cached download
 * metadata with freshly fetched metadata. If files are missing, or the check fails, it clears the
 * cache and reports a redownload or the error instead of installing. Otherwise it dispatches by
 * content type to an installer that prefers cached metadata and falls back to fetching it. That
 * installer passes the metadata fields to the matching inventory use case and clears the cache on
 * success. The cache is also cleared on install failure, so a retry starts from fresh metadata.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.LibraryRepairStage
import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.downloader.domain.IDownloaderRepository
import com.evnovel.evnovel.downloader.domain.model.DownloadMetadata
import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.downloader.domain.model.InstallOutcome
import com.evnovel.evnovel.inventory.domain.useCase.InstallAmbienceEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallOneShotEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.InstallUpdatesUseCase
import com.evnovel.evnovel.logging.ILogger

class InstallationOrchestratorUseCase(
    private val downloaderRepository: IDownloaderRepository,
    private val getDownloadMetadataForSceneUseCase: GetDownloadMetadataForSceneUseCase,
    private val getDownloadMetadataForAmbienceUseCase: GetDownloadMetadataForAmbienceUseCase,
    private val getDownloadMetadataForOneShotUseCase: GetDownloadMetadataForOneShotUseCase,
    private val getDownloadMetadataForUpdatesUseCase: GetDownloadMetadataForUpdatesUseCase,
    private val getDownloadMetadataForRepairUseCase: GetDownloadMetadataForRepairUseCase,
    private val installSceneUseCase: InstallSceneUseCase,
    private val installAmbienceEffectUseCase: InstallAmbienceEffectUseCase,
    private val installOneShotEffectUseCase: InstallOneShotEffectUseCase,
    private val installUpdatesUseCase: InstallUpdatesUseCase,
    private val analytics: IAnalytics,
    private val logger: ILogger,
) {
    /**
     * Returns INSTALLED only when the check reports nothing missing and the type-specific install
     * succeeds. It returns NEEDS_REDOWNLOAD when files are missing, and passes the Error through
     * when either the check or the install fails.
     */
    suspend operator fun invoke(itemId: String, contentType: DownloaderContentType): Result<InstallOutcome, Error> {
        logger.d(TAG, "Starting installation for item: $itemId")

        // The guarded branch takes only Success(false). Both Success(true) and any Error fall
        // through to the else branch.
        return when (val lackedFiles = lacksFilesItNowNeeds(itemId, contentType)) {
            is Result.Success if !lackedFiles.data -> {
                install(itemId, contentType)
            }
            else -> {
                // The download lacks needed files or couldn't be checked: drop its cached metadata.
                downloaderRepository.clearCachedMetadata(itemId)
                // A Success reaching this point always carries true, because Success(false) took
                // the first branch; it becomes NEEDS_REDOWNLOAD. An Error is passed through
                // unchanged.
                when (lackedFiles) {
                    is Result.Success -> Result.Success(InstallOutcome.NEEDS_REDOWNLOAD)
                    is Result.Error -> Result.Error(lackedFiles.error)
                }
            }
        }
    }

    /**
     * Whether the fresh metadata of the item needs files that its cached download doesn't have.
     */
    private suspend fun lacksFilesItNowNeeds(
        itemId: String,
        contentType: DownloaderContentType,
    ): Result<Boolean, Error> {
        // With no cached download there is nothing to compare, so the check passes and the
        // installer fetches metadata itself.
        val downloaded = downloaderRepository.getCachedMetadata(itemId) ?: return Result.Success(false)

        // Updates are not checked for missing files.
        if (contentType == DownloaderContentType.UPDATE) return Result.Success(false)

        val freshMetadata =
            when (contentType) {
                DownloaderContentType.SCENE -> getDownloadMetadataForSceneUseCase(itemId)
                DownloaderContentType.AMBIENCE -> getDownloadMetadataForAmbienceUseCase(itemId)
                DownloaderContentType.ONE_SHOT -> getDownloadMetadataForOneShotUseCase(itemId)
                // UPDATE already returned above, so this branch only keeps the when exhaustive
                // over the enum.
                DownloaderContentType.UPDATE -> Result.Success<DownloadMetadata?>(null)
            }

        return when (freshMetadata) {
            is Result.Error -> Result.Error(freshMetadata.error)
            is Result.Success -> {
                // Null fresh metadata becomes an empty list, so nothing counts as missing and the
                // install goes ahead.
                val neededNow =
                    freshMetadata
                        .data
                        ?.fileTransferItems
                        .orEmpty()
                        .map { it.destinationPath }
                // Files are matched by destination path alone. Example: fresh needs a, b and c,
                // and the download has a and c, so missing is [b] and the result is true.
                val downloadedPaths = downloaded.fileTransferItems.mapTo(HashSet()) { it.destinationPath }
                val missing = neededNow.filterNot(downloadedPaths::contains)

                if (missing.isNotEmpty()) {
                    // The log names at most LOGGED_MISSING_FILES paths as a sample, while the
                    // count shows the full number missing.
                    logger.i(
                        TAG,
                        "Re-queueing $itemId: ${missing.size} files removed since its download started, " +
                            "e.g. ${missing.take(LOGGED_MISSING_FILES)}",
                    )
                }

                // Only paths that are needed now but absent count. Extra downloaded files that are
                // no longer needed do not trigger a redownload.
                Result.Success(missing.isNotEmpty())
            }
        }
    }

    /**
     * On success the per-type installer has already cleared the cache. On failure it is cleared
     * here, so the next attempt fetches fresh metadata.
     */
    private suspend fun install(itemId: String, contentType: DownloaderContentType): Result<InstallOutcome, Error> {
        val installResult =
            when (contentType) {
                DownloaderContentType.SCENE -> installScene(itemId)
                DownloaderContentType.AMBIENCE -> installAmbience(itemId)
                DownloaderContentType.ONE_SHOT -> installOneShot(itemId)
                DownloaderContentType.UPDATE -> installUpdates(itemId)
            }

        return when (installResult) {
            is Result.Success -> {
                logger.d(TAG, "Installation completed successfully for item: $itemId")
                Result.Success(InstallOutcome.INSTALLED)
            }
            is Result.Error -> {
                logger.d(TAG, "Installation failed for item: $itemId - Error: ${installResult.error}")
                downloaderRepository.clearCachedMetadata(itemId)
                Result.Error(installResult.error)
            }
        }
    }

    /**
     * Cached metadata is used only when it is SceneMetadata; a cached value of another subtype
     * fails the cast and is treated like a miss. A fetch error returns early. A fetched null makes
     * the call succeed without installing anything.
     */
    private suspend fun installScene(itemId: String): Result<Unit, Error> {
        val metadata =
            (downloaderRepository.getCachedMetadata(itemId) as? DownloadMetadata.SceneMetadata)
                ?.also { logger.d(TAG, "Using cached metadata for scene $itemId") }
                ?: run {
                    logger.d(TAG, "Cache miss for scene $itemId, fetching fresh metadata")
                    when (val metadataResult = getDownloadMetadataForSceneUseCase(itemId)) {
                        is Result.Success -> metadataResult.data
                        is Result.Error -> {
                            logger.d(
                                TAG,
                                "Failed to get file transfer items for " +
                                    "scene ID: $itemId - Error: ${metadataResult.error}",
                            )
                            return Result.Error(metadataResult.error)
                        }
                    }
                }
                    ?: run {
                        logger.w(TAG, "No download metadata found for scene ID: $itemId")
                        // This success skips the install, yet invoke still reports it as
                        // INSTALLED.
                        return Result.Success(Unit)
                    }

        val result =
            installSceneUseCase(
                sceneId = itemId,
                catalogScene = metadata.catalogScene,
                fileTransferItems = metadata.fileTransferItems,
                combinedSoundBanks = metadata.combinedSoundBanks,
                combinedMedia = metadata.combinedMedia,
                catalogVersion = metadata.catalogVersion,
                isInventoryInitialized = metadata.isInventoryInitialized,
            )
        // The cache is cleared only after a successful install; on failure, install clears it
        // instead.
        if (result is Result.Success) downloaderRepository.clearCachedMetadata(itemId)
        return result
    }

    @Suppress("ReturnCount")
    private suspend fun installAmbience(itemId: String): Result<Unit, Error> {
        // This follows the scene path but takes AmbienceMetadata, and passes downloadable items
        // where scenes pass sound banks and media.
        val metadata =
            (downloaderRepository.getCachedMetadata(itemId) as? DownloadMetadata.AmbienceMetadata)
                ?.also { logger.d(TAG, "Using cached metadata for ambience $itemId") }
                ?: run {
                    logger.d(TAG, "Cache miss for ambience $itemId, fetching fresh metadata")
                    when (val metadataResult = getDownloadMetadataForAmbienceUseCase(itemId)) {
                        is Result.Success -> metadataResult.data
                        is Result.Error -> {
                            logger.d(
                                TAG,
                                "Failed to get file transfer items for " +
                                    "ambience effect ID: $itemId - Error: ${metadataResult.error}",
                            )
                            return Result.Error(metadataResult.error)
                        }
                    }
                }
                    ?: run {
                        logger.w(TAG, "No download metadata found for ambience effect ID: $itemId")
                        return Result.Success(Unit)
                    }

        val result =
            installAmbienceEffectUseCase(
                ambienceEffectId = itemId,
                catalogAmbienceEffect = metadata.catalogAmbienceEffect,
                fileTransferItems = metadata.fileTransferItems,
                downloadableItems = metadata.downloadableItems,
                catalogVersion = metadata.catalogVersion,
                isInventoryInitialized = metadata.isInventoryInitialized,
            )
        if (result is Result.Success) downloaderRepository.clearCachedMetadata(itemId)
        return result
    }

    @Suppress("ReturnCount")
    private suspend fun installOneShot(itemId: String): Result<Unit, Error> {
        // This follows the ambience path with OneShotMetadata and the one-shot inventory use case.
        val metadata =
            (downloaderRepository.getCachedMetadata(itemId) as? DownloadMetadata.OneShotMetadata)
                ?.also { logger.d(TAG, "Using cached metadata for one-shot $itemId") }
                ?: run {
                    logger.d(TAG, "Cache miss for one-shot $itemId, fetching fresh metadata")
                    when (val metadataResult = getDownloadMetadataForOneShotUseCase(itemId)) {
                        is Result.Success -> metadataResult.data
                        is Result.Error -> {
                            logger.d(
                                TAG,
                                "Failed to get file transfer items for one-shot effect ID: " +
                                    "$itemId - Error: ${metadataResult.error}",
                            )
                            return Result.Error(metadataResult.error)
                        }
                    }
                }
                    ?: run {
                        logger.w(TAG, "No download metadata found for one-shot effect ID: $itemId")
                        return Result.Success(Unit)
                    }

        val result =
            installOneShotEffectUseCase(
                oneShotEffectId = itemId,
                catalogOneShotEffect = metadata.catalogOneShotEffect,
                fileTransferItems = metadata.fileTransferItems,
                downloadableItems = metadata.downloadableItems,
                catalogVersion = metadata.catalogVersion,
                isInventoryInitialized = metadata.isInventoryInitialized,
            )
        if (result is Result.Success) downloaderRepository.clearCachedMetadata(itemId)
        return result
    }

    private suspend fun installUpdates(itemId: String): Result<Unit, Error> {
        val result = runUpdatesInstallation(itemId)

        // Repair analytics are sent only for the "repair_inventory" id. They log completion or an
        // INSTALL-stage failure, and the result is returned unchanged.
        if (itemId == "repair_inventory") {
            when (result) {
                is Result.Success -> analytics.logEvent(AnalyticsEvent.LibraryRepairCompleted)
                is Result.Error -> {
                    analytics.logEvent(AnalyticsEvent.LibraryRepairFailed(LibraryRepairStage.INSTALL))
                }
            }
        }

        return result
    }

    private suspend fun runUpdatesInstallation(itemId: String): Result<Unit, Error> {
        val metadata =
            (downloaderRepository.getCachedMetadata(itemId) as? DownloadMetadata.UpdateMetadata)
                ?.also { logger.d(TAG, "Using cached metadata for updates $itemId") }
                ?: run {
                    logger.d(TAG, "Cache miss for updates $itemId, fetching fresh metadata")
                    when (
                        val result =
                            if (itemId != "repair_inventory") {
                                getDownloadMetadataForUpdatesUseCase()
                            } else {
                                getDownloadMetadataForRepairUseCase()
                            }
                    ) {
                        is Result.Success -> result.data
                        is Result.Error -> {
                            logger.d(
                                TAG,
                                "Failed to get update metadata for item: $itemId - Error: ${result.error}",
                            )
                            return Result.Error(result.error)
                        }
                    }
                }
                    ?: run {
                        logger.w(TAG, "No update metadata found for item: $itemId")
                        return Result.Success(Unit)
                    }

        // The item id also names the temporary subdirectory the updates install into.
        val result =
            installUpdatesUseCase(
                updateManifest = metadata.updateManifest,
                fileTransferItems = metadata.fileTransferItems,
                catalogVersion = metadata.catalogVersion,
                tempSubdirectory = itemId,
            )
        if (result is Result.Success) downloaderRepository.clearCachedMetadata(itemId)
        return result
    }

    companion object {
        private const val TAG = "InstallationOrchestratorUseCase"
        /**
         * Caps how many missing paths are quoted in the re-queue log message.
         */
        private const val LOGGED_MISSING_FILES = 3
    }
}

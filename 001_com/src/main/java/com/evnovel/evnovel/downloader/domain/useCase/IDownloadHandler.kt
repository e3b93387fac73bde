package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.useCase.DownloadAmbienceEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadOneShotEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadUpdatesUseCase

/**
 * Handler for different types of download operations.
 */
sealed interface IDownloadHandler {
    /**
     * Executes the download operation with the given parameters.
     *
     * @param itemId The ID of the item to download
     * @param displayTitle The title to display during download
     * @return Result of the download operation
     */
    suspend fun execute(itemId: String, displayTitle: String): Result<Unit, Error>


    /**
     * Each handler passes itemId and displayTitle unchanged to its use case and returns that
     * result as is. Being sealed, a when over handlers can be exhaustive.
     */
    class SceneDownloadHandler(
        private val downloadSceneUseCase: DownloadSceneUseCase
    ) : IDownloadHandler {
        override suspend fun execute(itemId: String, displayTitle: String) =
            downloadSceneUseCase(itemId, displayTitle)
    }

    class AmbienceDownloadHandler(
        private val downloadAmbienceEffectUseCase: DownloadAmbienceEffectUseCase
    ) : IDownloadHandler {
        override suspend fun execute(itemId: String, displayTitle: String) =
            downloadAmbienceEffectUseCase(itemId, displayTitle)
    }

    class OneShotDownloadHandler(
        private val downloadOneShotEffectsUseCase: DownloadOneShotEffectsUseCase
    ) : IDownloadHandler {
        override suspend fun execute(itemId: String, displayTitle: String) =
            downloadOneShotEffectsUseCase(itemId, displayTitle)
    }

    class UpdateDownloadHandler(
        private val downloadUpdatesUseCase: DownloadUpdatesUseCase
    ) : IDownloadHandler {
        /**
         * Updates go through the same itemId and displayTitle contract as single items, and the
         * use case decides what the id means.
         */
        override suspend fun execute(itemId: String, displayTitle: String) =
            downloadUpdatesUseCase(itemId, displayTitle)
    }

}

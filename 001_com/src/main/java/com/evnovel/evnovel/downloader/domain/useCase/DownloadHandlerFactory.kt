/*
 * Maps each downloader content type to a handler that wraps the matching download use case. A
 * caller passes a content type to getHandler and gets a newly built handler each call. The factory
 * keeps no state beyond the four use cases it was given, so it can be shared freely.
 */
package com.evnovel.evnovel.downloader.domain.useCase

import com.evnovel.evnovel.downloader.domain.model.DownloaderContentType
import com.evnovel.evnovel.inventory.domain.useCase.DownloadAmbienceEffectUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadOneShotEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadSceneUseCase
import com.evnovel.evnovel.inventory.domain.useCase.DownloadUpdatesUseCase

class DownloadHandlerFactory(
    private val downloadSceneUseCase: DownloadSceneUseCase,
    private val downloadAmbienceEffectUseCase: DownloadAmbienceEffectUseCase,
    private val downloadOneShotEffectsUseCase: DownloadOneShotEffectsUseCase,
    private val downloadUpdatesUseCase: DownloadUpdatesUseCase
) {

    fun getHandler(contentType: DownloaderContentType): IDownloadHandler {
        // This when is used as an expression with no else branch, so it must cover every
        // DownloaderContentType value and fails to compile if a new one is added without a case
        // here.
        return when (contentType) {
            DownloaderContentType.SCENE -> IDownloadHandler.SceneDownloadHandler(downloadSceneUseCase)
            DownloaderContentType.AMBIENCE -> IDownloadHandler.AmbienceDownloadHandler(downloadAmbienceEffectUseCase)
            DownloaderContentType.ONE_SHOT -> IDownloadHandler.OneShotDownloadHandler(downloadOneShotEffectsUseCase)
            DownloaderContentType.UPDATE -> IDownloadHandler.UpdateDownloadHandler(downloadUpdatesUseCase)
        }
    }
}

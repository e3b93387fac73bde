/*
 * Starts a scene's audio preview: it returns NO_INTERNET when connectivity is Disconnected,
 * otherwise logs a ScenePreview analytics event with the scene's name, asks the audio player to
 * play the URL, and starts the foreground service.
 */
package com.evnovel.evnovel.audioPlayer.domain.useCase

import com.evnovel.evnovel.analytics.domain.AnalyticsEvent
import com.evnovel.evnovel.analytics.domain.IAnalytics
import com.evnovel.evnovel.analytics.domain.PreviewSource
import com.evnovel.evnovel.analytics.domain.useCase.GetAnalyticsContentNameUseCase
import com.evnovel.evnovel.audioPlayer.domain.IAudioPlayer
import com.evnovel.evnovel.core.domain.connectivity.ConnectivityStatus
import com.evnovel.evnovel.core.domain.connectivity.IConnectivityProvider
import com.evnovel.evnovel.core.domain.util.DataError
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.foreground.IForegroundServiceController
import kotlinx.coroutines.flow.first

class PreviewSceneUseCase(
    private val audioPlayer: IAudioPlayer,
    private val analytics: IAnalytics,
    private val getAnalyticsContentNameUseCase: GetAnalyticsContentNameUseCase,
    private val foregroundServiceController: IForegroundServiceController,
    private val connectivityProvider: IConnectivityProvider
) {
    suspend operator fun invoke(
        sceneId: String,
        audioPreviewUrl: String,
        source: PreviewSource,
    ): Result<Unit, DataError.Network> {
        // first() suspends until the provider emits one status, then stops collecting; later
        // changes are not watched.
        val connectivityStatus = connectivityProvider.connectivityStatus.first()
        // Only Disconnected is rejected; any other status proceeds, and this early return skips
        // analytics, playback and the service start.
        if (connectivityStatus == ConnectivityStatus.Disconnected) {
            return Result.Error(DataError.Network.NO_INTERNET)
        }

        val sceneName = getAnalyticsContentNameUseCase.sceneName(sceneId)
        analytics.logEvent(
            AnalyticsEvent.ScenePreview(
                sceneId = sceneId,
                sceneName = sceneName,
                previewSource = source,
            ),
        )
        audioPlayer.playPreview(
            sceneId = sceneId,
            url = audioPreviewUrl,
        )

        foregroundServiceController.startService()

        // Success only means these calls returned without throwing; it does not confirm the audio
        // loaded.
        return Result.Success(Unit)
    }
}

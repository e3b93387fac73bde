/*
 * Turns preview errors into localized messages loaded from Compose resources. It suspends because
 * `getString` resolves resources asynchronously.
 */
package com.evnovel.evnovel.audioPlayer.presentation

import com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError
import com.evnovel.evnovel.core.domain.util.DataError
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_preview_connection
import tortenix.composeapp.generated.resources.common_error_preview_failed
import tortenix.composeapp.generated.resources.common_error_preview_offline

suspend fun mapPreviewPlaybackErrorToMessage(error: PreviewPlaybackError): String {
    return when (error) {
        // Lost connection and timeout share one connection message. Every other playback error
        // gets the generic failure text.
        PreviewPlaybackError.NO_CONNECTION,
        PreviewPlaybackError.TIMEOUT -> getString(Res.string.common_error_preview_connection)
        else -> getString(Res.string.common_error_preview_failed)
    }
}

suspend fun mapPreviewStartErrorToMessage(error: DataError.Network): String {
    return when (error) {
        // Only a missing internet connection gets the offline text. Any other network error uses
        // the generic failure message.
        DataError.Network.NO_INTERNET -> getString(
            Res.string.common_error_preview_offline
        )
        else -> getString(Res.string.common_error_preview_failed)
    }
}

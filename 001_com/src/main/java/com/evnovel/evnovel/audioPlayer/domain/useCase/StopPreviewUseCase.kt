/*
 * Asks the audio player to stop the preview, passing USER as the stop source unless the caller
 * supplies another.
 */
package com.evnovel.evnovel.audioPlayer.domain.useCase

import com.evnovel.evnovel.audioPlayer.domain.IAudioPlayer
import com.evnovel.evnovel.audioPlayer.domain.PreviewStopSource

class StopPreviewUseCase(
    private val audioPlayer: IAudioPlayer,
) {
    operator fun invoke(source: PreviewStopSource = PreviewStopSource.USER) {
        audioPlayer.stopPreview(source)
    }
}

/*
 * Gives a one-off snapshot of the audio player's active preview, passing a null value straight
 * through.
 */
package com.evnovel.evnovel.audioPlayer.domain.useCase

import com.evnovel.evnovel.audioPlayer.domain.ActivePreview
import com.evnovel.evnovel.audioPlayer.domain.IAudioPlayer

class GetActivePreviewUseCase(
    private val audioPlayer: IAudioPlayer
) {
    operator fun invoke(): ActivePreview? {
        return audioPlayer.currentActivePreview;
    }
}

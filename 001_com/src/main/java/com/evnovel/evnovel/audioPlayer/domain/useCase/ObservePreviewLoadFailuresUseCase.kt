/*
 * Passes the audio player's stream of preview load failures through unchanged; each emitted item
 * is a PreviewPlaybackError value.
 */
package com.evnovel.evnovel.audioPlayer.domain.useCase

import com.evnovel.evnovel.audioPlayer.domain.IAudioPlayer
import com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError
import kotlinx.coroutines.flow.Flow

class ObservePreviewLoadFailuresUseCase(
    private val audioPlayer: IAudioPlayer,
) {
    operator fun invoke(): Flow<PreviewPlaybackError> =
        audioPlayer.previewLoadFailures
}

/*
 * Exposes the audio player's active-preview flow unchanged, so callers can collect updates over
 * time, including null values.
 */
package com.evnovel.evnovel.audioPlayer.domain.useCase

import com.evnovel.evnovel.audioPlayer.domain.ActivePreview
import com.evnovel.evnovel.audioPlayer.domain.IAudioPlayer
import kotlinx.coroutines.flow.Flow

class ObserveActivePreviewUseCase(
    private val audioPlayer: IAudioPlayer
) {
    operator fun invoke(): Flow<ActivePreview?> {
        return audioPlayer.activePreview
    }
}

/*
 * Stops the preview with a fade-out, either via the player's no-argument call or with a
 * caller-chosen duration in milliseconds.
 */
package com.evnovel.evnovel.audioPlayer.domain.useCase

import com.evnovel.evnovel.audioPlayer.domain.IAudioPlayer

class StopPreviewWithFadeOutUseCase(
    private val audioPlayer: IAudioPlayer,
) {
    operator fun invoke() {
        audioPlayer.stopPreviewWithFadeOut()
    }

    operator fun invoke(fadeOutDurationMs: Long) {
        audioPlayer.stopPreviewWithFadeOut(
            fadeOutDurationMs = fadeOutDurationMs,
        )
    }
}

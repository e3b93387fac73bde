/*
 * Hands callers the audio player's playback-state flow directly, adding no filtering, mapping or
 * caching of its own.
 */
package com.evnovel.evnovel.audioPlayer.domain.useCase

import com.evnovel.evnovel.audioPlayer.domain.IAudioPlayer
import com.evnovel.evnovel.audioPlayer.domain.PlaybackState
import kotlinx.coroutines.flow.Flow

class ObservePreviewPlaybackStateUseCase(
    private val audioPlayer: IAudioPlayer,
) {
    operator fun invoke(): Flow<PlaybackState> = audioPlayer.playbackState
}

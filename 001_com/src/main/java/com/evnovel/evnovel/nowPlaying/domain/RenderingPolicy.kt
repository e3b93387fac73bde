/*
 * Decides whether audio should render from scene selection, main playback and preview playback
 * states.
 */
package com.evnovel.evnovel.nowPlaying.domain

import com.evnovel.evnovel.player.domain.models.PlaybackState

/** Owns intent-level audio rendering policy. */
internal object RenderingPolicy {
    /**
     * False whenever no scene is selected, even if preview audio is playing.
     */
    fun shouldRenderAudio(
        sceneSelected: Boolean,
        playback: PlaybackState,
        previewPlayback: com.evnovel.evnovel.audioPlayer.domain.PlaybackState,
    ): Boolean = sceneSelected && (playback == PlaybackState.PLAY || isPreviewAudible(previewPlayback))

    /**
     * FADING_OUT counts as audible, so rendering continues through a preview fade.
     */
    fun isPreviewAudible(previewPlayback: com.evnovel.evnovel.audioPlayer.domain.PlaybackState): Boolean =
        previewPlayback == com.evnovel.evnovel.audioPlayer.domain.PlaybackState.PLAYING ||
            previewPlayback == com.evnovel.evnovel.audioPlayer.domain.PlaybackState.FADING_OUT
}

package com.evnovel.evnovel.audioPlayer.domain

/**
 * Resolves which preview scene stays current after a playback event:
 * only a COMPLETED event clears it.
 */
internal object PreviewTransitionPolicy {
    fun resolvePreviewSceneIdOnPlaybackEvent(
        currentPreviewSceneId: String?,
        playbackState: PlaybackState,
    ): String? = when (playbackState) {
        PlaybackState.PLAYING,
        PlaybackState.FADING_OUT,
        PlaybackState.IDLE,
        -> currentPreviewSceneId

        // IDLE keeps the scene, so user stops, supersedes and finished fades leave it current.
        PlaybackState.COMPLETED,
        -> null
    }
}

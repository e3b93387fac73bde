/*
 * Identifies one preview run by its scene and generation, together with its current playback
 * state.
 */
package com.evnovel.evnovel.audioPlayer.domain

data class ActivePreview(
    val sceneId: String,
    val generation: Int,
    val playbackState: PlaybackState
)

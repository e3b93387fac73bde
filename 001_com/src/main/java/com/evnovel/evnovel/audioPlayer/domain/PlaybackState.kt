/*
 * The playback states published for a preview run, including the phase while it fades out.
 */
package com.evnovel.evnovel.audioPlayer.domain

enum class PlaybackState {
    IDLE,
    PLAYING,
    COMPLETED,
    FADING_OUT
}

/*
 * A two-valued playback state, either playing or paused, with no stopped value.
 */
package com.evnovel.evnovel.player.domain.models

enum class PlaybackState {
    PLAY,
    PAUSE,
}

package com.evnovel.evnovel.audioPlayer.domain

import com.evnovel.evnovel.core.domain.util.Error

/**
 * A preview load/playback failure the user can act on — modelled as a core
 * [com.evnovel.evnovel.core.domain.util.Error] so a broken preview is never mistaken for a
 * completion.
 */
enum class PreviewPlaybackError : Error {
    /**
     * Each value must also be given a log level in logPreviewPlaybackFailure.
     */
    NO_CONNECTION,
    TIMEOUT,
    UNAVAILABLE,
    UNSUPPORTED_MEDIA,
    OUTPUT_UNAVAILABLE,
    UNKNOWN,
}

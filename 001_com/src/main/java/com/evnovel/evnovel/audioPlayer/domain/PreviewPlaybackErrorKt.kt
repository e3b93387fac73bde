@file:JvmName("PreviewPlaybackErrorKt")

package com.evnovel.evnovel.audioPlayer.domain

import com.evnovel.evnovel.logging.ILogger

/**
 * Log a preview playback failure at the level its [error] severity warrants:
 * - transient / infra ([com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError.NO_CONNECTION],
 *   [com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError.TIMEOUT],
 *   [com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError.UNAVAILABLE]) → `WARN`
 * - programming / unknown ([com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError.UNSUPPORTED_MEDIA],
 *   [com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError.OUTPUT_UNAVAILABLE],
 *   [com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError.UNKNOWN]) → `ERROR`
 *
 * [error] is appended to [message]; [throwable] is passed on to the logger.
 */
@Suppress("ForbiddenMethodCall", "IgnoredReturnValue")
internal fun ILogger.logPreviewPlaybackFailure(
    tag: String,
    error: PreviewPlaybackError,
    message: String,
    throwable: Throwable?,
) {
    // With message "load failed" and TIMEOUT, this gives "load failed (TIMEOUT)".
    val line = "$message ($error)"
    // There is no else branch, so every new error value needs an explicit level here.
    when (error) {
        PreviewPlaybackError.NO_CONNECTION,
        PreviewPlaybackError.TIMEOUT,
        PreviewPlaybackError.UNAVAILABLE -> w(tag, line, throwable)
        PreviewPlaybackError.UNSUPPORTED_MEDIA,
        PreviewPlaybackError.OUTPUT_UNAVAILABLE,
        PreviewPlaybackError.UNKNOWN -> e(tag, line, throwable)
    }
}

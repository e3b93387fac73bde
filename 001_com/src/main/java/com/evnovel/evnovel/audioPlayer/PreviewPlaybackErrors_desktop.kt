/*
 * Converts a failure from desktop preview playback into a PreviewPlaybackError.
 * toPreviewPlaybackError hands the throwable and each of its causes in turn to classify, and
 * returns the first reason found, or UNKNOWN when none matches.
 */
package com.evnovel.evnovel.audioPlayer

import com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.sound.sampled.LineUnavailableException
import javax.sound.sampled.UnsupportedAudioFileException

import javazoom.jl.decoder.JavaLayerException

/**
 * The outermost recognised throwable wins, so a cause lower in the chain is checked only when
 * every wrapper above it maps to nothing.
 */
internal fun Throwable.toPreviewPlaybackError(): PreviewPlaybackError {
    // Walk the [Throwable.cause] chain so wrapped errors still map to the
    // specific reason instead of falling through to UNKNOWN.
    return generateSequence(this) { it.cause }
        .firstNotNullOfOrNull { it.classify() }
        ?: PreviewPlaybackError.UNKNOWN
}

/**
 * Returns null for any type not listed, so the caller's walk goes on to the next cause.
 */
private fun Throwable.classify(): PreviewPlaybackError? = when (this) {
    is SocketTimeoutException -> PreviewPlaybackError.TIMEOUT
    is UnknownHostException,
    is SocketException -> PreviewPlaybackError.NO_CONNECTION
    // Non-2xx HTTP response.
    is PreviewHttpStatusException -> PreviewPlaybackError.UNAVAILABLE
    is UnsupportedAudioFileException,
    is JavaLayerException -> PreviewPlaybackError.UNSUPPORTED_MEDIA
    is LineUnavailableException -> PreviewPlaybackError.OUTPUT_UNAVAILABLE
    else -> null
}

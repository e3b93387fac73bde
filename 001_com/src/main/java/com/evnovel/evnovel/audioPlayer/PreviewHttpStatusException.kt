package com.evnovel.evnovel.audioPlayer

import java.io.IOException

/**
 * Marker for non-2xx HTTP responses. Raised by [openMp3Stream] and mapped to
 * [com.evnovel.evnovel.audioPlayer.domain.PreviewPlaybackError.UNAVAILABLE]
 * at the [Throwable.toPreviewPlaybackError] boundary.
 */
internal class PreviewHttpStatusException(val status: Int) : IOException("HTTP $status")

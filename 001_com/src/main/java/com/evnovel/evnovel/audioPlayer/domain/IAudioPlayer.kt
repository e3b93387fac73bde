package com.evnovel.evnovel.audioPlayer.domain

import kotlinx.coroutines.flow.Flow

/**
 * One preview at a time; playPreview ends any earlier run before starting.
 */
interface IAudioPlayer {
    /**
     * Coarse state only. It does not tell two runs of the same scene apart, so use activePreview
     * for that.
     */
    val playbackState: Flow<PlaybackState>

    /**
     * Preview-run identity. Unlike [playbackState] this carries the active `sceneId` and a
     * `generation`, and `null` once the active run ends or nothing is previewing.
     */
    val activePreview: Flow<ActivePreview?>

    /**
     * Synchronous snapshot of [activePreview]'s current value, so a consumer can read it without
     * subscribing to the Flow.
     */
    val currentActivePreview: ActivePreview?

    /**
     * Actionable preview *failures*, emitted so a UI can surface an error message. Carries an
     * [com.evnovel.evnovel.core.domain.util.Error], never a Throwable.
     */
    val previewLoadFailures: Flow<PreviewPlaybackError>

    /** Start [url] as the preview for [sceneId]. */
    suspend fun playPreview(sceneId: String, url: String)

    /** Stop immediately (no fade). */
    fun stopPreview(source: PreviewStopSource = PreviewStopSource.USER)

    /** Stop with a fade-out over [fadeOutDurationMs]. */
    fun stopPreviewWithFadeOut(fadeOutDurationMs: Long = 500L)
}

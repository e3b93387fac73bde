package com.evnovel.evnovel.nowPlaying.domain

/**
 * Public Now Playing metadata and transport semantics for one resolved audio state.
 *
 * [isDeclaredPlaying] means the selected local subject intends to be playing; it does not
 * claim that the player is currently audible. [isAudiblyPlaying] is used
 * for interruption-restart bookkeeping, while [isTransportEnabled] permits the remote
 * transport using the corresponding identity that will process the command.
 */
data class NowPlayingCard(
    val subject: NowPlayingSubject,
    val title: NowPlayingTitle,
    val subtitle: NowPlayingSubtitle,
    val artworkUrl: String?,
    val isAudiblyPlaying: Boolean,
    val isDeclaredPlaying: Boolean,
    val isTransportEnabled: Boolean
) {
    /** A preview has no scene-owned seek or timeline controls. */
    val hasSceneControls: Boolean
        get() = subject is NowPlayingSubject.Scene

}

/*
 * Turns a Now Playing subtitle into display text: the fixed variants read NowPlayingLabels, while
 * Collection returns its stored name.
 */
package com.evnovel.evnovel.nowPlaying.domain

sealed interface NowPlayingSubtitle {
    data object AppName : NowPlayingSubtitle
    data object PreviewLabel : NowPlayingSubtitle
    data class Collection(val name: String) : NowPlayingSubtitle

    fun text(labels: NowPlayingLabels): String = when (this) {
        AppName -> labels.appName
        PreviewLabel -> labels.previewLabel
        is Collection -> name
    }
}

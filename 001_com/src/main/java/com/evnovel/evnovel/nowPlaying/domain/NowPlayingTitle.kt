/*
 * Turns a Now Playing title into text: AppName reads NowPlayingLabels.appName, Named returns its
 * own name.
 */
package com.evnovel.evnovel.nowPlaying.domain

sealed interface NowPlayingTitle {
    data object AppName : NowPlayingTitle
    data class Named(val name: String) : NowPlayingTitle

    fun text(labels: NowPlayingLabels): String = when (this) {
        AppName -> labels.appName
        is Named -> name
    }
}

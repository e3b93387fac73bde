package com.evnovel.evnovel.playlists.presentation.playlistPage

import com.evnovel.evnovel.analytics.domain.PlaylistOpenedSource

/**
 * Load may omit openedFrom, which then stays null.
 */
sealed interface PlaylistPageIntent {
    /**
     * Loads the playlist with the given [playlistId].
     */
    data class Load(val playlistId: String, val openedFrom: PlaylistOpenedSource? = null) : PlaylistPageIntent
}

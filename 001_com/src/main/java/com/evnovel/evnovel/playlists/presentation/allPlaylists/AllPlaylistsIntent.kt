package com.evnovel.evnovel.playlists.presentation.allPlaylists

import com.evnovel.evnovel.analytics.domain.AllPlaylistsOpenedSource
import com.evnovel.evnovel.playlists.domain.PlaylistOrder

/**
 * Every action that can be dispatched on the All Playlists screen. The view renders
 * the state and emits one of these per interaction. Sealed so the handlers exhaust.
 */
sealed interface AllPlaylistsIntent {
    /**
     * Screen entered. [openedFrom] is where the screen was opened from, or null
     * when no source is given.
     */
    data class Load(val openedFrom: AllPlaylistsOpenedSource? = null) : AllPlaylistsIntent

    /** The user picked a sort order. */
    data class SelectSort(val order: PlaylistOrder) : AllPlaylistsIntent
}

/*
 * Errors from reading a playlist body, each exposing the domain PlaylistError that callers report.
 */
package com.evnovel.evnovel.playlists.data.codec

import com.evnovel.evnovel.core.domain.util.Error
import com.evnovel.evnovel.playlists.domain.PlaylistError

sealed interface PlaylistBodyError : Error {
    val playlistError: PlaylistError

    data object NewerVersion : PlaylistBodyError {
        override val playlistError = PlaylistError.NewerVersion
    }

    /**
     * The reason string stays at this layer and is not passed into PlaylistError.Unreadable.
     */
    data class Unreadable(val reason: String) : PlaylistBodyError {
        override val playlistError = PlaylistError.Unreadable
    }
}

/*
 * Defines the user actions of the choose-playlist flow: opening it for a scene from a given
 * surface, and choosing a playlist by its id.
 */
package com.evnovel.evnovel.playlists.presentation.choosePlaylist

import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.playlists.domain.models.PlaylistId

sealed interface ChoosePlaylistIntent {
    data class Open(
        val sceneId: String,
        val surface: PlaylistAddSurface,
        val isNewOpen: Boolean = true,
    ) : ChoosePlaylistIntent

    data class Choose(
        val playlistId: PlaylistId,
    ) : ChoosePlaylistIntent
}

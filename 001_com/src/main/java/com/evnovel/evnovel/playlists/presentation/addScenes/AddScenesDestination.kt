package com.evnovel.evnovel.playlists.presentation.addScenes

import com.evnovel.evnovel.playlists.domain.models.ChapterId
import com.evnovel.evnovel.playlists.domain.models.PlaylistId

/** The add-screen's navigation-route shape. */
data class AddScenesDestination(
    val playlistId: PlaylistId,
    val chapterId: ChapterId? = null,
)

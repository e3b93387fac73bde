package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.catalog.domain.models.SceneId

// A playlist's first scene plus the surface it was added from.
data class FirstScene(
    val sceneId: SceneId,
    val surface: PlaylistAddSurface
)

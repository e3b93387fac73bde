package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.catalog.domain.models.SceneId

/**
 * One scene in a playlist-card quilt: its stable id plus the device-local cover URL the quilt tile
 * paints.
 */
data class QuiltScene(
    val sceneId: SceneId,
    val artUrl: String,
)

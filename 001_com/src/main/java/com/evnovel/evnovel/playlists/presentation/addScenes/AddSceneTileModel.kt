package com.evnovel.evnovel.playlists.presentation.addScenes

import com.evnovel.evnovel.catalog.domain.models.SceneId

/** One tile on the add-scenes screen. */
data class AddSceneTileModel(
    val id: SceneId,
    val name: String,
    val imageUrl: String,
    val needsOpenWorlds: Boolean,
    /** How many times this Scene already occurs. */
    val sceneOccurrences: Int,
)

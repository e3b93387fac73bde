package com.evnovel.evnovel.playlists.presentation.shelf

import com.evnovel.evnovel.playlists.presentation.models.PlaylistsShelfModel
import com.evnovel.evnovel.playlists.presentation.preview.previewPlaylistTile

/**
 * Representative shelf states for previews.
 */
private object PreviewShelves {

    /**
     * Available counts come out 3, 2, 1, 3, 2, 1, capped by each tile's scene count. Ages step by
     * three days from 0 to 15.
     */
    private val tiles = listOf(
        "Tonight's session" to 12,
        "Session 9" to 8,
        "The Long Road to the Sunken Citadel of Ash" to 24,
        "Tavern nights" to 3,
        "Boss fights" to 5,
        "One-shot: The Lost Mine" to 1,
    ).mapIndexed { i, (name, scenes) ->
        // Vary on-device availability across the tiles.
        previewPlaylistTile(
            name = name,
            availableCount = minOf(scenes, 3 - (i % 3)),
            sceneCount = scenes,
            ageDays = i * 3,
        )
    }

    val one = PlaylistsShelfModel(playlists = tiles.take(1), totalCount = 1, isFolded = false)
    /**
     * The total is above the tile count, for a shelf with more playlists than it shows.
     */
    val six = PlaylistsShelfModel(playlists = tiles, totalCount = 14, isFolded = false)
    val empty = PlaylistsShelfModel(playlists = emptyList(), totalCount = 0, isFolded = false)
}

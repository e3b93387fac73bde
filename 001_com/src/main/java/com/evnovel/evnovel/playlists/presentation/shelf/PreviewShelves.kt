/*
 * Builds fixed shelf models for previews from six sample tiles whose on-device availability cycles
 * with the tile position. The three public values cover a single playlist, a full shelf, and an
 * empty shelf.
 */
package com.evnovel.evnovel.playlists.presentation.shelf

import com.evnovel.evnovel.playlists.presentation.models.PlaylistsShelfModel
import com.evnovel.evnovel.playlists.presentation.preview.previewPlaylistTile

/**
 * Representative shelf states for previews.
 */
internal object PreviewShelves {

    /**
     * Available counts come out 3, 2, 1, 3, 2, 1, capped by each tile's scene count.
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
            artCount = minOf(scenes, 3 - (i % 3)),
            sceneCount = scenes,
        )
    }

    val one = PlaylistsShelfModel(tiles = tiles.take(1), playlistCount = 1, isFolded = false)
    /**
     * All six tiles, but with a count of 14, so the shelf reports more playlists than it shows.
     */
    val six = PlaylistsShelfModel(tiles = tiles, playlistCount = 14, isFolded = false)
    val empty = PlaylistsShelfModel(tiles = emptyList(), playlistCount = 0, isFolded = false)
}

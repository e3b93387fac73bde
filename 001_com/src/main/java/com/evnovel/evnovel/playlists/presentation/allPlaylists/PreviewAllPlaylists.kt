/*
 * Supplies fixed playlist tile lists for UI previews: a short mixed list and a longer one for
 * scrolling.
 */
package com.evnovel.evnovel.playlists.presentation.allPlaylists

import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.playlists.presentation.preview.previewPlaylistTile

/** Preview-only fixtures. */
object PreviewAllPlaylists {

    val few: List<PlaylistTileModel> = listOf(
        previewPlaylistTile("Tonight's session", total = 3, onDevice = 8, missing = 0),
        previewPlaylistTile("Session 2", total = 2, onDevice = 2, missing = 3),
        previewPlaylistTile("Saved on my tablet", total = 0, onDevice = 0, keptOnly = true),
        previewPlaylistTile("New playlist", total = 0, onDevice = 0),
    )

    /**
     * Adds 14 tiles titled Session 3 to Session 16 after few, so many has 18; for example i = 5
     * gives total 1 and onDevice and missing 15.
     */
    val many: List<PlaylistTileModel> = few + (1..14).map { i ->
        previewPlaylistTile(
            title = "Session ${i + 2}: The Long Road to the Sunken Citadel",
            total = i % 4,
            onDevice = i * 3,
            missing = i * 3,
        )
    }
}

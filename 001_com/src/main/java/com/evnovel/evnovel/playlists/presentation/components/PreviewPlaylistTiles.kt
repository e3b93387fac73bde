/*
 * Holds fixed playlist tile models for previews, grouped by the tile state each group exercises:
 * art and scene counts, marks, and the needsAppUpdate flag.
 */
package com.evnovel.evnovel.playlists.presentation.components

import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileMark
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.playlists.presentation.preview.previewPlaylistTile

internal object PreviewPlaylistTiles {
    /**
     * Runs from an empty playlist with no scenes or art up to three art images, plus a 24-scene
     * entry whose long name stresses the label layout.
     */
    val quilts: List<PlaylistTileModel> =
        listOf(
            previewPlaylistTile(name = "New playlist", sceneCount = 0, artCount = 0),
            previewPlaylistTile(name = "Session 1", sceneCount = 1, artCount = 1, artFrom = 0),
            previewPlaylistTile(name = "Session 2", sceneCount = 2, artCount = 2, artFrom = 1),
            previewPlaylistTile(
                name = "The Long Road to the Sunken Citadel of Ash",
                sceneCount = 24,
                artCount = 3,
                artFrom = 3,
            ),
        )

    /**
     * One tile for each PlaylistTileMark value, each with scenes and art, so each mark is shown on
     * a populated tile.
     */
    val marks: List<PlaylistTileModel> =
        listOf(
            previewPlaylistTile(
                name = "Tonight's session",
                sceneCount = 8,
                artCount = 3,
                artFrom = 6,
                mark = PlaylistTileMark.NOW_PLAYING,
            ),
            previewPlaylistTile(
                name = "Last week",
                sceneCount = 5,
                artCount = 2,
                artFrom = 9,
                mark = PlaylistTileMark.LAST_PLAYED,
            ),
        )

    /**
     * Both tiles set needsAppUpdate: one is populated, and the other has zero scenes and art with
     * a long name, so the flag is shown on a full tile and on an empty one.
     */
    val needsAppUpdate: List<PlaylistTileModel> =
        listOf(
            previewPlaylistTile(
                name = "Saved on my tablet",
                sceneCount = 12,
                artCount = 3,
                artFrom = 11,
                needsAppUpdate = true,
            ),
            previewPlaylistTile(
                name = "A Very Long Playlist Name From Another Device",
                sceneCount = 0,
                artCount = 0,
                needsAppUpdate = true,
            ),
        )
}

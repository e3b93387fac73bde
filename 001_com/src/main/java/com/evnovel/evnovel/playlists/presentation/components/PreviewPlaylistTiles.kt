package com.evnovel.evnovel.playlists.presentation.components

import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileMark
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.playlists.presentation.preview.previewPlaylistTile

/**
 * Sample tiles for previews, grouped by the state each list exercises.
 */
internal object PreviewPlaylistTiles {
    /**
     * Covers zero, one and two scenes, plus a long name with many scenes. The empty tile is the
     * only one without a seed.
     */
    val quilts: List<PlaylistTileModel> =
        listOf(
            previewPlaylistTile(name = "New playlist", sceneCount = 0, chapterCount = 0),
            previewPlaylistTile(name = "Session 1", sceneCount = 1, chapterCount = 1, seed = 0),
            previewPlaylistTile(name = "Session 2", sceneCount = 2, chapterCount = 2, seed = 1),
            previewPlaylistTile(
                name = "The Long Road to the Sunken Citadel of Ash",
                sceneCount = 24,
                chapterCount = 3,
                seed = 3,
            ),
        )

    /**
     * One tile for each PlaylistTileMark value, each with a different seed.
     */
    val marks: List<PlaylistTileModel> =
        listOf(
            previewPlaylistTile(
                name = "Tonight's session",
                sceneCount = 8,
                chapterCount = 3,
                seed = 6,
                mark = PlaylistTileMark.NOW_PLAYING,
            ),
            previewPlaylistTile(
                name = "Last week",
                sceneCount = 5,
                chapterCount = 2,
                seed = 9,
                mark = PlaylistTileMark.LAST_PLAYED,
            ),
        )

    /**
     * The second tile combines the update flag with a long name and zero scenes and chapters.
     */
    val needsAppUpdate: List<PlaylistTileModel> =
        listOf(
            previewPlaylistTile(
                name = "Saved on my tablet",
                sceneCount = 12,
                chapterCount = 3,
                seed = 11,
                needsAppUpdate = true,
            ),
            previewPlaylistTile(
                name = "A Very Long Playlist Name From Another Device",
                sceneCount = 0,
                chapterCount = 0,
                needsAppUpdate = true,
            ),
        )
}

/*
 * Holds fixed playlist tiles built with previewPlaylistTile for previews, each covering a
 * different row case: some scenes owned, a single scene, no scenes, a long name and an unavailable
 * format.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.playlists.presentation.preview.previewPlaylistTile

object PreviewPlaylistRows {

    val full = previewPlaylistTile(name = "Session 4: The Crypt", ownedScenes = 3, totalScenes = 7, addedCount = 4)

    val oneScene = previewPlaylistTile(name = "Tavern night", ownedScenes = 1, totalScenes = 1, addedCount = 7)

    val empty = previewPlaylistTile(name = "Next session", ownedScenes = 0, totalScenes = 0)

    val longName = previewPlaylistTile(
        name = "The Long Road to Blackwood Keep, Part Two: Ambush",
        ownedScenes = 3,
        totalScenes = 7,
        addedCount = 4
    )

    /**
     * Both counts are zero, as in empty; only isUnavailableFormat sets it apart.
     */
    val needsAppUpdate = previewPlaylistTile(
        name = "Saved on my tablet",
        ownedScenes = 0,
        totalScenes = 0,
        isUnavailableFormat = true
    )
}

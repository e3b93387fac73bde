/*
 * Supplies one fixed SearchState for previews of the search results, with the query "crypt" and
 * both scene and playlist results filled in. The scenes come from previewScene, while the playlist
 * tiles are built directly with ids "1" and "2" and empty art lists.
 */
package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.search.presentation.SearchState

/**
 * Any SearchState field not named here keeps its default; the needs-app-update tile has sceneCount
 * 0, against 7 for the first tile.
 */
object PreviewSearchResultsData {

    /**
     * One preview state with a free scene not downloaded and a premium one downloaded, and one
     * normal and one needs-app-update playlist.
     */
    val state = SearchState(
        query = "crypt",
        sceneResults = listOf(
            previewScene(id = "crypt", name = "Haunted Crypt", isPremium = false, isDownloaded = false),
            previewScene(id = "crypt-lair", name = "Crypt Lair", isPremium = true, isDownloaded = true),
        ),
        playlistResults = listOf(
            PlaylistTileModel(
                id = PlaylistId("1"),
                name = "Session 4: The Crypt",
                artUrls = emptyList(),
                sceneCount = 7,
            ),
            PlaylistTileModel(
                id = PlaylistId("2"),
                name = "Crypt crawl, saved on my tablet",
                artUrls = emptyList(),
                sceneCount = 0,
                needsAppUpdate = true,
            ),
        ),
    )
}

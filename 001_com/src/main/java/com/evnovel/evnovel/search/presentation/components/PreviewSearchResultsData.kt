package com.evnovel.evnovel.search.presentation.components

import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.presentation.models.PlaylistTileModel
import com.evnovel.evnovel.search.presentation.SearchState

object PreviewSearchResultsData {

    /**
     * One preview state with both scene flag mixes (not downloaded but playable, downloaded but
     * not playable), isPlaylistSearchingCloud set, and one normal and one unavailable-format
     * playlist.
     */
    val state = SearchState(
        query = "crypt",
        scenes = listOf(
            previewScene(id = "crypt", name = "Haunted Crypt", isDownloaded = false, isPlayable = true),
            previewScene(id = "crypt-lair", name = "Crypt Lair", isDownloaded = true, isPlayable = false),
        ),
        isPlaylistSearchingCloud = true,
        playlists = listOf(
            PlaylistTileModel(
                playlistId = PlaylistId("1"),
                name = "Session 4: The Crypt",
                ownedScenes = emptyList(),
                totalScenes = 7,
            ),
            PlaylistTileModel(
                playlistId = PlaylistId("2"),
                name = "Crypt crawl, saved on my tablet",
                ownedScenes = emptyList(),
                totalScenes = 0,
                isUnavailableFormat = true,
            ),
        ),
    )
}

/*
 * Pairs the playlists found for each query with the inventory scenes keyed by SceneId; combine
 * emits nothing until both flows have produced a value, then emits again whenever either one
 * changes.
 */
package com.evnovel.evnovel.playlists.domain.useCase

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.useCase.ObserveInventoryScenesUseCase
import com.evnovel.evnovel.playlists.domain.models.PlaylistSearchResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObservePlaylistSearchResultsUseCase(
    private val searchPlaylists: SearchPlaylistsUseCase,
    private val observeInventoryScenes: ObserveInventoryScenesUseCase,
) {
    operator fun invoke(query: Flow<String>): Flow<PlaylistSearchResults> {
        val playlists = searchPlaylists(query)
        // When two scenes share an id, associateBy keeps the last one, and distinctUntilChanged
        // drops any map that equals the previous one.
        val sceneIds = observeInventoryScenes()
            .map { scenes -> scenes.associateBy { SceneId(it.id) } }
            .distinctUntilChanged()

        return combine(playlists, sceneIds) { pls, scenesOnDevice ->
            PlaylistSearchResults(pls, scenesOnDevice)
        }.distinctUntilChanged()
    }
}

package com.evnovel.evnovel.playlists.domain

import kotlinx.coroutines.flow.Flow

/**
 * Persisted UI preferences of the playlists feature: whether the shelf is folded and the sort order
 * of the all-playlists view.
 */
interface IPlaylistsPreferencesRepository {

    /**
     * The folded state is one Boolean for the whole shelf and is not kept per playlist.
     */
    fun observeShelfFolded(): Flow<Boolean>

    suspend fun setShelfFolded(folded: Boolean)

    fun observeAllPlaylistsSort(): Flow<PlaylistOrder>

    suspend fun setAllPlaylistsSort(order: PlaylistOrder)
}

/*
 * Keeps two playlist-screen preferences in IDataStoreManager: whether the shelf is folded, and the
 * sort order for all playlists. Reads are Flows and writes are suspend calls. The sort order is
 * saved as a fixed string per PlaylistOrder and read back by matching those strings.
 */
package com.evnovel.evnovel.playlists.data

import com.evnovel.evnovel.datastore.domain.IDataStoreManager
import com.evnovel.evnovel.playlists.domain.IPlaylistsPreferencesRepository
import com.evnovel.evnovel.playlists.domain.PlaylistOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PlaylistsPreferencesRepositoryImpl(
    private val dataStoreManager: IDataStoreManager,
) : IPlaylistsPreferencesRepository {

    override fun observeShelfFolded(): Flow<Boolean> =
        dataStoreManager.readBooleanData(KEY_SHELF_FOLDED, defaultValue = false)

    override suspend fun setShelfFolded(folded: Boolean) {
        dataStoreManager.saveBooleanData(KEY_SHELF_FOLDED, folded)
    }

    /**
     * Each stored string is compared with every entry's getStoredValue; the empty default or any
     * unmatched string falls back to RECENT.
     */
    override fun observeAllPlaylistsSort(): Flow<PlaylistOrder> =
        dataStoreManager.readStringDataFlow(KEY_ALL_PLAYLISTS_SORT, defaultValue = "").map { stored ->
            PlaylistOrder.entries.firstOrNull { order -> order.getStoredValue() == stored } ?: PlaylistOrder.RECENT
        }

    override suspend fun setAllPlaylistsSort(order: PlaylistOrder) {
        dataStoreManager.saveStringData(KEY_ALL_PLAYLISTS_SORT, order.getStoredValue())
    }

    /**
     * These strings are the persisted form, so changing one makes values saved earlier read back
     * as RECENT.
     */
    private fun PlaylistOrder.getStoredValue(): String = when (this) {
        PlaylistOrder.RECENT -> "recent"
        PlaylistOrder.MOST_RECENTLY_PLAYED -> "most_recently_played"
        PlaylistOrder.LAST_MODIFIED -> "last_modified"
        PlaylistOrder.A_TO_Z -> "a_to_z"
    }

    private companion object {
        const val KEY_SHELF_FOLDED = "playlists_shelf_folded"
        const val KEY_ALL_PLAYLISTS_SORT = "playlists_all_playlists_sort"
    }
}

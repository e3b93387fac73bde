package com.evnovel.evnovel.playlists.domain

/**
 * `SharedPreferences` keys for the device-local view-memory the Playlists screen keeps between
 * visits.
 */
object PlaylistsPrefsKeys {
    /**
     * These strings are stored on the device, so renaming one loses the remembered value.
     */
    const val SHELF_FOLDED = "playlists_shelf_folded"
    const val ALL_PLAYLISTS_SORT = "playlists_all_playlists_sort"
}

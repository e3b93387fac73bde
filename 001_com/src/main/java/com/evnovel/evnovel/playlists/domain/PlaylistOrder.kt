package com.evnovel.evnovel.playlists.domain

/**
 * The order the All Playlists view presents playlists in.
 *
 * [RECENT] puts the just-played playlist first; each of the others is a plain ordering, and ties
 * always break newest-created first, then by id.
 */
enum class PlaylistOrder {
    /**
     * The just-played playlist first, the most-recently-played one next, everything else newest
     * activity down.
     */
    RECENT,

    /** Most recently played first; never-played last. */
    MOST_RECENTLY_PLAYED,

    /** Most recently modified first. */
    LAST_MODIFIED,

    /** Alphabetical by name, in natural, locale-aware order. */
    A_TO_Z,
}

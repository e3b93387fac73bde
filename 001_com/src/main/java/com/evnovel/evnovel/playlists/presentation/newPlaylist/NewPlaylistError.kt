package com.evnovel.evnovel.playlists.presentation.newPlaylist

/**
 * Error codes from the New Playlist flow.
 */
enum class NewPlaylistError {
    NAME_BLANK,
    NAME_TOO_LONG,
    LIMIT_REACHED,
    SCENE_NOT_FOUND,
    STORAGE,
    /**
     * Fallback for any failure that matches none of the codes above.
     */
    UNKNOWN,
}

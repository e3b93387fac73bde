package com.evnovel.evnovel.playlists.presentation.models

/** What, if anything, a tile announces about its playlist. */
enum class PlaylistTileMark {
    /**
     * A tile with neither mark carries null, not a third value.
     */
    NOW_PLAYING,
    LAST_PLAYED,
}

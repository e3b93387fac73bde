package com.evnovel.evnovel.analytics.domain

import kotlinx.serialization.Serializable

/** Where a playlist was opened from. */
@Serializable
enum class PlaylistOpenedSource(val paramValue: String) {
    /**
     * Serialization uses the constant name; changing paramValue alone leaves stored values intact.
     */
    SHELF("shelf"),
    ALL_PLAYLISTS("all_playlists"),
    SEARCH("search"),
}

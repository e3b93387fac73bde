package com.evnovel.evnovel.analytics.domain

import kotlinx.serialization.Serializable

/** Surface from which a playlist was created. */
@Serializable
enum class PlaylistCreatedSource(val paramValue: String) {
    /**
     * Saved state holds the constant name, so renaming a constant breaks decoding of stored
     * values.
     */
    SHELF("shelf"),
    ALL_PLAYLISTS("all_playlists"),
    PICKER("picker"),
}

package com.evnovel.evnovel.analytics.domain

import kotlinx.serialization.Serializable

/** Entry point from which the all-playlists view was opened. */
@Serializable
enum class AllPlaylistsOpenedSource(val paramValue: String) {
    /**
     * Serialization writes the constant name, not paramValue, so renaming either changes different
     * outputs.
     */
    SHELF("shelf"),
}

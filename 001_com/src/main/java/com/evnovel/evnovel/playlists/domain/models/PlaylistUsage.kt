package com.evnovel.evnovel.playlists.domain.models

/**
 * Entry and playlist counts.
 */
data class PlaylistUsage(
    val entries: Int,
    val playlists: Int,
)

package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.playlists.domain.models.PlaylistContent

/**
 * Result of an append. [content] is the edited content. [landedAt] is where the entries were placed.
 */
data class AppendedEntries(
    val content: PlaylistContent,
    val landedAt: AppendTarget,
)

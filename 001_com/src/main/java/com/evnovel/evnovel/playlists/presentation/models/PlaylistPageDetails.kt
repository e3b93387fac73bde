/*
 * Condenses a Playlist into the counts and timestamps shown on its page, built by
 * toPlaylistPageDetails.
 */
package com.evnovel.evnovel.playlists.presentation.models

import androidx.compose.runtime.Immutable
import com.evnovel.evnovel.playlists.domain.models.Playlist
import com.evnovel.evnovel.playlists.domain.models.PlaylistItem
import kotlin.time.Instant

@Immutable
data class PlaylistPageDetails(
    val sceneCount: Int,
    val chapterCount: Int,
    val snapshotCount: Int,
    val createdAt: Instant,
    val lastModifiedAt: Instant,
) {
    /**
     * Emptiness depends only on sceneCount, so a playlist holding chapters but no entries counts
     * as empty.
     */
    val isEmpty: Boolean
        get() = sceneCount == 0
}

fun Playlist.toPlaylistPageDetails(): PlaylistPageDetails {
    // Reused for both the scene and snapshot counts; chapters come from content.items instead, and
    // snapshots count only when savedAt is non-null.
    val entries = content.entries()
    return PlaylistPageDetails(
        sceneCount = entries.size,
        chapterCount = content.items.count { it is PlaylistItem.Chapter },
        snapshotCount = entries.count { it.snapshot.savedAt != null },
        createdAt = createdAt,
        lastModifiedAt = lastModifiedAt,
    )
}

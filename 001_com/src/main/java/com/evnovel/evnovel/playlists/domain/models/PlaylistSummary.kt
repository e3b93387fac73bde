package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.catalog.domain.models.EvnoVelPlaylistId
import com.evnovel.evnovel.catalog.domain.models.SceneId
import kotlin.time.Instant

/**
 * Lightweight summary of a playlist.
 */
data class PlaylistSummary(
    val id: PlaylistId,
    val name: String,
    val sourceId: EvnoVelPlaylistId?,
    val sceneIds: List<SceneId>,
    val chapterCount: Int,
    val savedSnapshotCount: Int,
    val createdAt: Instant,
    val lastModifiedAt: Instant,
    val lastPlayedAt: Instant?,
    val needsAppUpdate: Boolean,
)

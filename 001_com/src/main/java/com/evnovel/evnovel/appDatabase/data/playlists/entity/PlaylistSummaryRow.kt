package com.evnovel.evnovel.appDatabase.data.playlists.entity

/**
 * Slim playlist summary projection.
 */
data class PlaylistSummaryRow(
    val id: String,
    val name: String,
    val sourceId: String?,
    val createdAt: Long,
    val lastModifiedAt: Long,
    val lastPlayedAt: Long?,
    val lastPlayedEntryId: String?,
    val bodyVersion: Int,
    val sceneIds: String,
    val foldedChapterIds: String,
    val chapterCount: Int,
    val savedSnapshotCount: Int,
)

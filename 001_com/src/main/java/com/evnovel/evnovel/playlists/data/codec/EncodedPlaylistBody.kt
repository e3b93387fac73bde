package com.evnovel.evnovel.playlists.data.codec

/**
 * A playlist body re-encoded into flat columns: the encoded body with its version, the delimited scene and
 * effect ids, and the chapter and saved snapshot counts.
 */
data class EncodedPlaylistBody(
    val body: String,
    val bodyVersion: Int,
    val sceneIds: String,
    val effectIds: String,
    val chapterCount: Int,
    val savedSnapshotCount: Int,
)

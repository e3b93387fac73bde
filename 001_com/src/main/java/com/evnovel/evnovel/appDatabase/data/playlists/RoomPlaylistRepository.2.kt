package com.evnovel.evnovel.appDatabase.data.playlists

import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistEntity
import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistSummaryRow
import com.evnovel.evnovel.catalog.domain.models.EvnoVelPlaylistId
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.playlists.data.codec.DelimitedIds
import com.evnovel.evnovel.playlists.data.codec.PlaylistBodyCodec
import com.evnovel.evnovel.playlists.domain.models.Playlist
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.domain.models.PlaylistSummary
import kotlin.time.Instant

private const val TAG = "RoomPlaylistRepository"

/** Summary over the denormalized columns; the body itself is never decoded. */
internal fun PlaylistSummaryRow.toSummary() = PlaylistSummary(
    id = PlaylistId(id),
    name = name,
    sourceId = sourceId?.let(::EvnoVelPlaylistId),
    sceneIds = DelimitedIds.parse(sceneIds).map(::SceneId),
    chapterCount = chapterCount,
    savedSnapshotCount = savedSnapshotCount,
    createdAt = Instant.fromEpochMilliseconds(createdAt),
    lastModifiedAt = Instant.fromEpochMilliseconds(lastModifiedAt),
    lastPlayedAt = lastPlayedAt?.let { Instant.fromEpochMilliseconds(it) },
    needsAppUpdate = PlaylistBodyCodec.needsAppUpdate(bodyVersion),
)

// Empty row whose encoded columns are filled in from the content.
private fun newPlaylistEntity(id: String, sourceId: String?, content: PlaylistContent, nowMillis: Long) =
    PlaylistEntity(
        id = id,
        name = "",
        sourceId = sourceId,
        createdAt = nowMillis,
        lastModifiedAt = nowMillis,
        lastPlayedAt = null,
        lastPlayedEntryId = null,
        body = "",
        bodyVersion = 0,
        sceneIds = "",
        effectIds = "",
        foldedChapterIds = "",
        chapterCount = 0,
        savedSnapshotCount = 0,
    ).withEncodedContent(content)

/**
 * Takes content already decoded from body, so name and the encoded columns (body, bodyVersion,
 * sceneIds, effectIds, foldedChapterIds, counts) are not read here. They must stay in step with
 * content, or summaries and scene/effect lookups will disagree with the loaded playlist.
 * Timestamps are epoch millis: createdAt = 1500 becomes an Instant 1.5 s after the epoch.
 */
internal fun PlaylistEntity.toPlaylist(content: PlaylistContent) = Playlist(
    id = PlaylistId(id),
    sourceId = sourceId?.let(::EvnoVelPlaylistId),
    createdAt = Instant.fromEpochMilliseconds(createdAt),
    lastModifiedAt = Instant.fromEpochMilliseconds(lastModifiedAt),
    content = content,
    deviceState = deviceState(),
)

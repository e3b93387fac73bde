@file:JvmName("PlaylistRowEditorKt")

package com.evnovel.evnovel.appDatabase.data.playlists

import com.evnovel.evnovel.appDatabase.data.playlists.entity.PlaylistEntity
import com.evnovel.evnovel.playlists.data.codec.DelimitedIds
import com.evnovel.evnovel.playlists.data.codec.PlaylistBodyCodec
import com.evnovel.evnovel.playlists.domain.models.ChapterId
import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.PlaylistContent
import com.evnovel.evnovel.playlists.domain.models.PlaylistDeviceState
import kotlin.time.Clock

/** The device-local state this row carries beside its authored body. */
internal fun PlaylistEntity.deviceState(): PlaylistDeviceState = PlaylistDeviceState(
    lastPlayedEntryId = lastPlayedEntryId?.let(::EntryId),
    foldedChapterIds = DelimitedIds.parse(foldedChapterIds).mapTo(LinkedHashSet(), ::ChapterId),
)

/** The entity carrying this device-local state in place of what it carried. */
internal fun PlaylistEntity.withDeviceState(deviceState: PlaylistDeviceState): PlaylistEntity =
    copy(
        lastPlayedEntryId = deviceState.lastPlayedEntryId?.value,
        foldedChapterIds = DelimitedIds.encode(deviceState.foldedChapterIds.map(ChapterId::value)),
    )

/** The entity carrying [content]'s authored body and its derived index columns. */
internal fun PlaylistEntity.withEncodedContent(content: PlaylistContent): PlaylistEntity {
    // The name and index columns come from the same encoding as the body, so they always describe
    // the body that is stored.
    val encoded = PlaylistBodyCodec.encode(content)
    return copy(
        name = content.name,
        body = encoded.body,
        bodyVersion = encoded.bodyVersion,
        sceneIds = encoded.sceneIds,
        effectIds = encoded.effectIds,
        chapterCount = encoded.chapterCount,
        savedSnapshotCount = encoded.savedSnapshotCount,
    )
}

/**
 * The entity carrying an edit of [stored]: [content] becomes the authored body,
 * its derived index columns follow, and device-local state the edit made
 * meaningless is pruned away.
 *
 * `lastModifiedAt` moves only when the committed body actually changed.
 */
internal fun PlaylistEntity.withContent(
    stored: PlaylistContent,
    content: PlaylistContent,
    clock: Clock,
): PlaylistEntity {
    // Returning this lets editRow see equality and skip the write. Device state stays unpruned and
    // lastModifiedAt keeps its value.
    if (content == stored) return this
    // Device state is pruned against the new content, not the stored one. It and the encoded body
    // set separate columns, so their order does not matter. lastModifiedAt is set last, in epoch
    // milliseconds.
    return withDeviceState(deviceState().prunedTo(content))
        .withEncodedContent(content)
        .copy(lastModifiedAt = clock.now().toEpochMilliseconds())
}

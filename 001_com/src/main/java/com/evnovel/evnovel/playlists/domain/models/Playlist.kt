/*
 * Bundles a playlist's ids, timestamps, content and device state, and provides a helper that
 * strips given effect ids from one entry.
 */
package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.catalog.domain.models.EvnoVelPlaylistId
import kotlin.time.Instant

data class Playlist(
    val id: PlaylistId,
    val sourceId: EvnoVelPlaylistId?,
    val createdAt: Instant,
    val lastModifiedAt: Instant,
    val content: PlaylistContent,
    val deviceState: PlaylistDeviceState,
)

/**
 * Matches by id value in the ambience and one-shot lists and in the snapshot's level keys.
 */
internal fun Entry.withoutEffects(effectIds: Set<String>): Entry =
    copy(
        ambienceIds = ambienceIds.filterNot { it.value in effectIds },
        oneShotIds = oneShotIds.filterNot { it.value in effectIds },
        snapshot = snapshot.copy(
            ambienceLevels = snapshot.ambienceLevels.filterKeys { it.value !in effectIds },
        ),
    )

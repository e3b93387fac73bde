package com.evnovel.evnovel.playlists.domain.models

import com.evnovel.evnovel.catalog.domain.models.EvnoVelPlaylistId
import kotlin.time.Instant

/**
 * Content and device state travel together; sourceId is nullable and may be absent.
 */
data class Playlist(
    val id: PlaylistId,
    val sourceId: EvnoVelPlaylistId?,
    val createdAt: Instant,
    val lastModifiedAt: Instant,
    val content: PlaylistContent,
    val deviceState: PlaylistDeviceState,
)

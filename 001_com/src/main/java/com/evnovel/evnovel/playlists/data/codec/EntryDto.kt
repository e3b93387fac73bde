/*
 * Holds one serializable playlist entry: a scene id, an optional custom name, ambience and
 * one-shot id lists, and a snapshot. Absent optional fields decode to their defaults.
 */
package com.evnovel.evnovel.playlists.data.codec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "entry" names this class when it is encoded polymorphically as a
 * PlaylistItemDto.
 */
@Serializable
@SerialName("entry")
data class EntryDto(
    val id: String,
    val sceneId: String,
    val customName: String? = null,
    val ambienceIds: List<String> = emptyList(),
    val oneShotIds: List<String> = emptyList(),
    val snapshot: SnapshotDto = SnapshotDto(),
) : PlaylistItemDto

package com.evnovel.evnovel.playlists.data.codec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The `chapter` item variant: a name and a flat, ordered list of [EntryDto]
 * children. Chapters never nest — [entries] holds entries only.
 */
@Serializable
@SerialName("chapter")
data class ChapterDto(
    val id: String,
    val name: String,
    val entries: List<EntryDto> = emptyList(),
) : PlaylistItemDto

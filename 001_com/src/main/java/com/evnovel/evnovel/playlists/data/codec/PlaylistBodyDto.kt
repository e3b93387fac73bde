/*
 * Serializable playlist body with version v and a name; a missing items key decodes as an empty
 * list.
 */
package com.evnovel.evnovel.playlists.data.codec

import kotlinx.serialization.Serializable

@Serializable
data class PlaylistBodyDto(
    val v: Int,
    val name: String,
    val items: List<PlaylistItemDto> = emptyList(),
)

/*
 * Serializable enum of music pillar modes, each stored as the lowercase string given by its
 * @SerialName.
 */
package com.evnovel.evnovel.playlists.data.codec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MusicPillarDto {
    @SerialName("off") OFF,
    @SerialName("explore") EXPLORE,
    @SerialName("combat") COMBAT,
    @SerialName("victory") VICTORY,
}

/*
 * Serialized form of a saved snapshot, holding music, intensity and ambience settings plus savedAt
 * as a plain string.
 */
package com.evnovel.evnovel.playlists.data.codec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to null or an empty map, and SerialName keeps
 * the wire keys fixed if properties are renamed.
 */
@Serializable
data class SnapshotDto(
    @SerialName("musicPillar")
    val musicPillar: MusicPillarDto? = null,
    @SerialName("intensity")
    val intensity: Int? = null,
    @SerialName("ambienceVariation")
    val ambienceVariation: String? = null,
    @SerialName("ambienceLevels")
    val ambienceLevels: Map<String, AmbienceLevelDto> = emptyMap(),
    @SerialName("savedAt")
    val savedAt: String? = null,
)

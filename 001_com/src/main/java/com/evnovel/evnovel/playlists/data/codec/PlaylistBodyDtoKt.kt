/*
 * Maps the domain music pillar and ambience level enums to their serializable DTO enums and back,
 * one constant to the same-named constant, so playlist bodies are encoded and decoded without
 * serializing domain types. Each when is an exhaustive expression with no else branch, so adding a
 * constant to either enum stops compilation until both directions are mapped.
 */
@file:JvmName("PlaylistBodyDtoKt")

package com.evnovel.evnovel.playlists.data.codec

import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.MusicPillarState

fun MusicPillarState.toDto(): MusicPillarDto = when (this) {
    MusicPillarState.OFF -> MusicPillarDto.OFF
    MusicPillarState.EXPLORE -> MusicPillarDto.EXPLORE
    MusicPillarState.COMBAT -> MusicPillarDto.COMBAT
    MusicPillarState.VICTORY -> MusicPillarDto.VICTORY
}

fun MusicPillarDto.toDomain(): MusicPillarState = when (this) {
    MusicPillarDto.OFF -> MusicPillarState.OFF
    MusicPillarDto.EXPLORE -> MusicPillarState.EXPLORE
    MusicPillarDto.COMBAT -> MusicPillarState.COMBAT
    MusicPillarDto.VICTORY -> MusicPillarState.VICTORY
}

/**
 * Ambience levels also map by name, so LEVEL_2 becomes LEVEL_2 in both directions.
 */
fun AmbiencePlaybackLevel.toDto(): AmbienceLevelDto = when (this) {
    AmbiencePlaybackLevel.OFF -> AmbienceLevelDto.OFF
    AmbiencePlaybackLevel.LEVEL_1 -> AmbienceLevelDto.LEVEL_1
    AmbiencePlaybackLevel.LEVEL_2 -> AmbienceLevelDto.LEVEL_2
    AmbiencePlaybackLevel.LEVEL_3 -> AmbienceLevelDto.LEVEL_3
}

fun AmbienceLevelDto.toDomain(): AmbiencePlaybackLevel = when (this) {
    AmbienceLevelDto.OFF -> AmbiencePlaybackLevel.OFF
    AmbienceLevelDto.LEVEL_1 -> AmbiencePlaybackLevel.LEVEL_1
    AmbienceLevelDto.LEVEL_2 -> AmbiencePlaybackLevel.LEVEL_2
    AmbienceLevelDto.LEVEL_3 -> AmbiencePlaybackLevel.LEVEL_3
}

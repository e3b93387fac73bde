/*
 * Serializable ambience levels whose JSON names come from SerialName, so LEVEL_1 is written as
 * "level1".
 */
package com.evnovel.evnovel.playlists.data.codec

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AmbienceLevelDto {
    @SerialName("off") OFF,
    @SerialName("level1") LEVEL_1,
    @SerialName("level2") LEVEL_2,
    @SerialName("level3") LEVEL_3,
}

/*
 * Holds one selectable ambience variation: its id, a display-name map and a default flag.
 */
package com.evnovel.evnovel.player.domain.models

data class PlayerAmbienceVariation(
    val id: AmbienceVariationId,
    val displayName: Map<String, String>,
    val isDefault: Boolean
)

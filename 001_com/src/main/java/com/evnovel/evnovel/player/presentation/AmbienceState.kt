/*
 * Immutable snapshot of the player's ambience data, marked @Immutable so Compose may treat it as
 * stable. Every field defaults to null or an empty list, so the default instance holds no ambience
 * content.
 */
package com.evnovel.evnovel.player.presentation

import androidx.compose.runtime.Immutable
import com.evnovel.evnovel.player.domain.models.AmbienceVariationId
import com.evnovel.evnovel.player.domain.models.PlayerAmbienceVariation
import com.evnovel.evnovel.player.presentation.models.PlayerAmbienceGroup
import com.evnovel.evnovel.player.presentation.models.PlayerUIAmbienceEffect

@Immutable
data class AmbienceState(
    val currentVariation: AmbienceVariationId? = null,
    val ambienceVariations: List<PlayerAmbienceVariation> = emptyList(),
    val ambienceEffects: List<PlayerUIAmbienceEffect> = emptyList(),
    val groupedAmbiences: List<PlayerAmbienceGroup> = emptyList(),
)

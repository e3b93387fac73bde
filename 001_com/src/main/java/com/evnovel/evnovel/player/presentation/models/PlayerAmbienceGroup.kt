/*
 * Pairs one sound-effect category with the ambience entries listed under it.
 */
package com.evnovel.evnovel.player.presentation.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

data class PlayerAmbienceGroup(
    val category: SoundEffectCategory,
    val ambiences: List<PlayerUIAmbienceEffect>
)

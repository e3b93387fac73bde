/*
 * Pairs one sound-effect category with the one-shot entries listed under it.
 */
package com.evnovel.evnovel.player.presentation.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

data class PlayerOneShotGroup(
    val category: SoundEffectCategory,
    val oneShots: List<PlayerUIOneShotEffect>
)

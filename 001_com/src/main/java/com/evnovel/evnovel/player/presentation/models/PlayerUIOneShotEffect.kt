/*
 * Converts a domain PlayerOneShot into a presentation-layer PlayerUIOneShotEffect.
 */
package com.evnovel.evnovel.player.presentation.models

import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.player.domain.models.PlayerOneShot

data class PlayerUIOneShotEffect(
    val id: OneShotId,
    val isPremium: Boolean,
    val name: String,
    val iconUrl: String,
    val tapDurationSeconds: Double

)

/**
 * Each field passes across under the same name, with no conversion, filtering or default values.
 */
@Suppress("unused") fun PlayerOneShot.toPlayerUIOneShotEffect() = PlayerUIOneShotEffect(
    id = id,
    isPremium = isPremium,
    name = name,
    iconUrl = iconUrl,
    tapDurationSeconds = tapDurationSeconds
)

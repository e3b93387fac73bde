/*
 * Maps a domain ambience to its UI model, copying its fields and taking the playback level from
 * the caller rather than from the ambience.
 */
@file:JvmName("PlayerUIAmbienceEffectKt")

package com.evnovel.evnovel.player.presentation.models

import com.evnovel.evnovel.player.domain.models.AmbiencePlaybackLevel
import com.evnovel.evnovel.player.domain.models.PlayerAmbience

internal fun PlayerAmbience.toPlayerUIAmbienceEffect(level: AmbiencePlaybackLevel): PlayerUIAmbienceEffect =
    PlayerUIAmbienceEffect(
        id        = this.id,
        isPremium = this.isPremium,
        name      = this.name,
        iconUrl   = this.iconUrl,
        level     = level
    )

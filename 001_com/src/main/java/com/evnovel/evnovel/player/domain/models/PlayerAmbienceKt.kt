/*
 * Converts an inventory ambience sound effect into the player's ambience model, wrapping its raw
 * id in AmbienceId and resolving its localized name to one string.
 */
@file:JvmName("PlayerAmbienceKt")

package com.evnovel.evnovel.player.domain.models

import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect

fun InventoryAmbienceSoundEffect.toPlayerAmbience(): PlayerAmbience {
    // The three separate level set-event fields become one map with distinct keys LEVEL_1 to
    // LEVEL_3, so it always has exactly three entries.
    return PlayerAmbience(
        id = AmbienceId(id),
        isPremium = isPremium,
        name = name.resolveLocalized(),
        iconUrl = iconUrl,
        sortCategory = soundEffectCategory,
        sortOrder = sortOrder,
        startEvent = startEvent,
        stopEvent = stopEvent,
        setLevel = mapOf(
            AmbiencePlaybackLevel.LEVEL_1 to level1SetEvent,
            AmbiencePlaybackLevel.LEVEL_2 to level2SetEvent,
            AmbiencePlaybackLevel.LEVEL_3 to level3SetEvent,
        ),
    )
}

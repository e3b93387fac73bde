@file:JvmName("PlayerOneShotKt")

package com.evnovel.evnovel.player.domain.models

import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect

/**
 * Maps an inventory one-shot to the Player's UI model, resolving the
 * locale-keyed [name] to a display string via [resolveLocalized].
 */
fun InventoryOneShotSoundEffect.toPlayerOneShot(): PlayerOneShot =
    PlayerOneShot(
        id = OneShotId(id),
        isPremium = isPremium,
        name = name.resolveLocalized(),
        iconUrl = iconUrl,
        tapDurationSeconds = tapDurationSeconds,
        sortCategory = soundEffectCategory,
        tapEvent = tapEvent,
    )

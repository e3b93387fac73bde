/*
 * Converts an inventory set event into a player ambience variation, wrapping its raw id in
 * AmbienceVariationId.
 */
@file:JvmName("PlayerAmbienceVariationKt")

package com.evnovel.evnovel.player.domain.models

import com.evnovel.evnovel.inventory.domain.models.InventorySetEvent

fun InventorySetEvent.toPlayerUIAmbienceVariation(): PlayerAmbienceVariation {
    // The display-name map is passed through unresolved, unlike toPlayerAmbience, which resolves
    // its name to a single string.
    return PlayerAmbienceVariation(
        id = AmbienceVariationId(id),
        displayName = this.displayName,
        isDefault = isDefault,
    )
}

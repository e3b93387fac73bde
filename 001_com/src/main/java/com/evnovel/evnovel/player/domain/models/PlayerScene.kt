/*
 * Models a scene as the player shows it and builds one from an inventory scene, resolving the
 * scene and collection names with resolveLocalized and turning each set event into an ambience
 * variation.
 */
package com.evnovel.evnovel.player.domain.models

import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.inventory.domain.models.InventoryScene

data class PlayerScene(
    val id: String,
    val name: String,
    val sceneImageUrl: String,
    val hasVocals: Boolean,
    val setEvents: List<PlayerAmbienceVariation>,
    val collectionName: String = "",
)

fun InventoryScene.toPlayerScene(): PlayerScene {
    /**
     * Mapping keeps the set events in their inventory order.
     */
    return PlayerScene(
        id = id,
        name = name.resolveLocalized(),
        sceneImageUrl = sceneImageUrl,
        hasVocals = hasVocals,
        setEvents = setEvents.map { it.toPlayerUIAmbienceVariation() },
        collectionName = sceneCollection.displayName.resolveLocalized(),
    )
}

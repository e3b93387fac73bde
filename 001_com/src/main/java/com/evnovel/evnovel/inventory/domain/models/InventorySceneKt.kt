/*
 * Turns a catalog Scene into an InventoryScene, copying most fields directly and converting the
 * collection, set events and sound effects through their own mapping functions.
 */
@file:JvmName("InventorySceneKt")

package com.evnovel.evnovel.inventory.domain.models

import com.evnovel.evnovel.catalog.domain.models.Scene

fun Scene.toInventoryScene(
    preConfiguredAmbienceEffects: List<InventoryAmbienceSoundEffect>? = null,
    preConfiguredOneShotEffects: List<InventoryOneShotSoundEffect>? = null,
): InventoryScene {
    // A passed list wins over the scene's defaults even when it is empty, and only null falls
    // back, so emptyList() gives a scene with no ambience effects.
    val ambienceEffects = preConfiguredAmbienceEffects
        ?: defaultAmbienceEffects.map { it.toInventoryAmbienceSoundEffect() }
    // One-shot effects use the same null-only fallback, decided apart from the ambience choice.
    val oneShotEffects = preConfiguredOneShotEffects
        ?: defaultOneShotEffects.map { it.toInventoryOneShotSoundEffect() }

    return InventoryScene(
        id = this.id,
        version = this.version,
        lastModified = this.lastModified,
        isPremium = this.isPremium,
        sceneCollection = sceneCollection.toInventorySceneCollection(),
        name = this.name,
        description = this.description,
        tags = this.tags,
        searchTerms = this.searchTerms,
        configuredAmbienceEffects = ambienceEffects,
        configuredOneShotEffects = oneShotEffects,
        sortOrder = this.sortOrder,
        setEvents = this.setEvents.map { it.toInventorySetEvent() },
        sceneImageUrl = this.sceneImageUrl,
        soundBanksIds = this.soundBanksIds,
        hasVocals = this.hasVocals,
    )
}

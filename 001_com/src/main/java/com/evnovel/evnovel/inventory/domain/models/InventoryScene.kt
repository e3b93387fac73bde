/*
 * Holds an inventory-side copy of one catalog scene: its collection, text kept as string-to-string
 * maps, tags and search terms as lists of such maps, and its configured sound effects.
 */
package com.evnovel.evnovel.inventory.domain.models

/**
 * Built by Scene.toInventoryScene, and as a data class its equality includes the configured effect
 * lists.
 */
data class InventoryScene(
    val id: String,
    val version: Long,
    val lastModified: String,
    val isPremium: Boolean,
    val sceneCollection: InventorySceneCollection,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val configuredAmbienceEffects: List<InventoryAmbienceSoundEffect>,
    val configuredOneShotEffects: List<InventoryOneShotSoundEffect>,
    val sortOrder: Long,
    val setEvents: List<InventorySetEvent>,
    val sceneImageUrl: String,
    val soundBanksIds: List<String>,
    val hasVocals: Boolean,
)

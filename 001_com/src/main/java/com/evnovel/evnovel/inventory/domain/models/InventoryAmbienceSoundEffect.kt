/*
 * Maps a catalog ambience sound effect into an inventory-side value with the same fields. Two
 * mapping functions do this: one copies every field one-to-one. The other does the same, except
 * that it keeps only the soundbank entries whose scene key is "default" or appears in the given
 * set. Both only read the source and build a new object, so no shared state or call order is
 * involved.
 */
package com.evnovel.evnovel.inventory.domain.models

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

/**
 * Because this is a data class, equality covers every field, so copies of the same catalog item
 * built for different scene sets compare unequal.
 */
data class InventoryAmbienceSoundEffect(
    val id: String,
    val version: Long,
    val lastModified: String,
    val isPremium: Boolean,
    val soundEffectCategory: SoundEffectCategory,
    val name: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val sortOrder: Long,
    val startEvent: String,
    val stopEvent: String,
    val level1SetEvent: String,
    val level2SetEvent: String,
    val level3SetEvent: String,
    val iconUrl: String,
    /** Key is SceneId (or `"default"`); value is list of SoundbankId for that scene. */
    val soundbankIdsBySceneId: Map<String, List<String>>,
)

/**
 * Keeps every scene key; for a source map {"default":[a], "s1":[b], "s2":[c]}, the scene-filtered
 * mapping with {"s1"} yields {"default":[a], "s1":[b]}, and an empty set leaves only "default".
 */
fun AmbienceSoundEffect.toInventoryAmbienceSoundEffect() =
    InventoryAmbienceSoundEffect(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        soundEffectCategory = soundEffectCategory,
        name = name,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        startEvent = startEvent,
        stopEvent = stopEvent,
        level1SetEvent = level1SetEvent,
        level2SetEvent = level2SetEvent,
        level3SetEvent = level3SetEvent,
        iconUrl = iconUrl,
        soundbankIdsBySceneId = soundbankIdsBySceneId,
    )

/** For inventory: return a copy with only the given sceneIds (plus key `"default"`) in soundbankIdsBySceneId. */
fun AmbienceSoundEffect.toInventoryAmbienceSoundEffectForScenes(sceneIds: Set<String>) =
    InventoryAmbienceSoundEffect(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        soundEffectCategory = soundEffectCategory,
        name = name,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        startEvent = startEvent,
        stopEvent = stopEvent,
        level1SetEvent = level1SetEvent,
        level2SetEvent = level2SetEvent,
        level3SetEvent = level3SetEvent,
        iconUrl = iconUrl,
        soundbankIdsBySceneId = soundbankIdsBySceneId
            .filterKeys { (it == "default" || sceneIds.contains(it)) },
    )

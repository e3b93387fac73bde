@file:JvmName("InventoryOneShotSoundEffectKt")

package com.evnovel.evnovel.inventory.domain.models

import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect

/**
 * Переносит каталожную модель one-shot эффекта в инвентарную.
 */
fun OneShotSoundEffect.toInventoryOneShotSoundEffect(): InventoryOneShotSoundEffect =
    InventoryOneShotSoundEffect(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        soundEffectCategory = soundEffectCategory,
        name = name,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        tapEvent = tapEvent,
        iconUrl = iconUrl,
        tapDurationSeconds = tapDurationSeconds,
        soundbankIdsBySceneId = soundbankIdsBySceneId,
    )

/**
 * То же, но оставляет банки звуков только для сцены `default`
 * и для переданных сцен.
 */
fun OneShotSoundEffect.toInventoryOneShotSoundEffectForScenes(sceneIds: Set<String>): InventoryOneShotSoundEffect =
    InventoryOneShotSoundEffect(
        id = id,
        version = version,
        lastModified = lastModified,
        isPremium = isPremium,
        soundEffectCategory = soundEffectCategory,
        name = name,
        tags = tags,
        searchTerms = searchTerms,
        sortOrder = sortOrder,
        tapEvent = tapEvent,
        iconUrl = iconUrl,
        tapDurationSeconds = tapDurationSeconds,
        soundbankIdsBySceneId = soundbankIdsBySceneId.filterKeys { it == "default" || sceneIds.contains(it) },
    )

package com.evnovel.evnovel.inventory.domain.models

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory

/**
 * Модель one-shot эффекта для экрана инвентаря.
 */
data class InventoryOneShotSoundEffect(
    val id: String,
    val version: Long,
    val lastModified: String,
    // Параметры эффекта из каталога.
    val isPremium: Boolean,
    val soundEffectCategory: SoundEffectCategory,
    val name: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val sortOrder: Long,
    val tapEvent: String,
    val iconUrl: String,
    val tapDurationSeconds: Double,
    val soundbankIdsBySceneId: Map<String, List<String>>,
)

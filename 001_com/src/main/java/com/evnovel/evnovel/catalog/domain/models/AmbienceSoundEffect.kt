/*
 * Describes one ambience sound effect as an immutable value. It holds string maps for name, tags
 * and search terms, and event names for start, stop and three level settings. It also holds
 * soundbank IDs grouped by scene ID.
 */
package com.evnovel.evnovel.catalog.domain.models

/**
 * As a data class, its equality, hashing and copy cover all seventeen properties.
 */
data class AmbienceSoundEffect(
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
    val soundbankIdsBySceneId: Map<String, List<String>>,
    val credits: List<Credit>
)

/*
 * Holds one sound effect's catalog data in read-only properties, with name, tags and search terms
 * stored as string-to-string maps.
 */
package com.evnovel.evnovel.catalog.domain.models

/**
 * Generated equals and hashCode cover every constructor property, so equal nested maps and lists
 * make instances equal.
 */
data class OneShotSoundEffect (
    val id: String,
    val version: Long,
    val lastModified: String,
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
    val credits: List<Credit>,
)

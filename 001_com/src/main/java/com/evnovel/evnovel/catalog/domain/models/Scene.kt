/*
 * Holds one catalog scene as immutable data: text in string maps, default ambience and one-shot
 * sounds, set events, media URLs, credits, and separate regular and featured sort keys.
 */
package com.evnovel.evnovel.catalog.domain.models

/**
 * Data-class equality covers every field, so two scenes with the same id but different versions
 * compare unequal.
 */
data class Scene(
    val id: String,
    val version: Long,
    val lastModified: String,
    val isPremium: Boolean,
    val isFeatured: Boolean,
    val sceneCollection: SceneCollection,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val defaultAmbienceEffects: List<AmbienceSoundEffect>,
    val defaultOneShotEffects: List<OneShotSoundEffect>,
    val sortOrder: Long,
    val setEvents: List<SetEvent>,
    val sceneImageUrl: String,
    val audioPreviewUrl: String,
    val soundBanksIds: List<String>,
    val credits: List<Credit>,
    val hasVocals: Boolean,
    val featureTags: List<String>,
    val featuredSortOrder: Long?,
)

/*
 * Holds one catalog snapshot under its version: scene and collection lists, sound effect
 * categories and kinds, sound banks, media entries, and victory durations keyed by string.
 */
package com.evnovel.evnovel.catalog.domain.models

import com.evnovel.evnovel.core.domain.models.Version

data class Catalog(
    val version: Version,
    val sceneCollections: List<SceneCollection>,
    val scenes: List<Scene>,
    val soundEffectCategories: List<SoundEffectCategory>,
    val ambienceSoundEffects: List<AmbienceSoundEffect>,
    val oneShotSoundEffects: List<OneShotSoundEffect>,
    val soundBanks: List<SoundBank>,
    val media: List<Media>,
    val victoryDurations: Map<String, Long>
)

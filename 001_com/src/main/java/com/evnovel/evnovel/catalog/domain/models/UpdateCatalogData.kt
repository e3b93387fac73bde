package com.evnovel.evnovel.catalog.domain.models

/**
 * Represents the catalog data that needs to be used to update the catalog.
 *
 * Contains lists of catalog items that have been added or updated or deleted.
 *
 * @property updatedMedia The list of added or updated media.
 * @property updatedSoundBanks The list of added or updated sound banks.
 * @property updatedOneShotSoundEffects The list of added or updated one-shot sound effects.
 * @property updatedAmbienceSoundEffects The list of added or updated ambience sound effects.
 * @property updatedScenes The list of added or updated scenes.
 * @property updatedSceneCollections The list of added or updated scene collections.
 * @property updatedSoundEffectCategories The list of added or updated sound effect categories.
 * @property deletedMedia The list of deleted media.
 * @property deletedSoundBanks The list of deleted sound banks.
 * @property deletedOneShotSoundEffects The list of deleted one-shot sound effects.
 * @property deletedAmbienceSoundEffects The list of deleted ambience sound effects.
 * @property deletedScenes The list of deleted scenes.
 * @property deletedSceneCollections The list of deleted scene collections.
 * @property deletedSoundEffectCategories The list of deleted sound effect categories.
 */
data class UpdateCatalogData(
    val updatedMedia: List<Media> = emptyList(),
    val updatedSoundBanks: List<SoundBank> = emptyList(),
    val updatedOneShotSoundEffects: List<OneShotSoundEffect> = emptyList(),
    val updatedAmbienceSoundEffects: List<AmbienceSoundEffect> = emptyList(),
    val updatedScenes: List<Scene> = emptyList(),
    val updatedSceneCollections: List<SceneCollection> = emptyList(),
    val updatedSoundEffectCategories: List<SoundEffectCategory> = emptyList(),
    val deletedMedia: List<Media> = emptyList(),
    val deletedSoundBanks: List<SoundBank> = emptyList(),
    val deletedOneShotSoundEffects: List<OneShotSoundEffect> = emptyList(),
    val deletedAmbienceSoundEffects: List<AmbienceSoundEffect> = emptyList(),
    val deletedScenes: List<Scene> = emptyList(),
    val deletedSceneCollections: List<SceneCollection> = emptyList(),
    val deletedSoundEffectCategories: List<SoundEffectCategory> = emptyList()
)

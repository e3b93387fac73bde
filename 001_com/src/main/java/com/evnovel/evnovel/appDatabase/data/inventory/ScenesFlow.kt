/*
 * Builds domain scenes from stored scenes by resolving, for each scene, its collection and the
 * ambience and one-shot effects it has configured. Every lookup is a linear search over the lists
 * passed in. A missing collection or category falls back to a DEFAULT, while a configured effect
 * id with no match is dropped. Output order follows the scenes list.
 */
package com.evnovel.evnovel.appDatabase.data.inventory

import com.evnovel.evnovel.appDatabase.data.catalog.entity.SceneCollectionEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.SoundEffectCategoryEntity
import com.evnovel.evnovel.appDatabase.data.catalog.entity.toDomain
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneWithSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.toDomain
import com.evnovel.evnovel.catalog.domain.models.SceneCollection
import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.inventory.domain.models.toInventorySceneCollection

internal suspend fun mapScenes(
    sceneCollections: List<SceneCollectionEntity>,
    soundEffectCategories: List<SoundEffectCategoryEntity>,
    scenes: List<InventorySceneWithSoundBanks>,
    ambiences: List<InventoryAmbienceSoundEffectWithScenesToSoundBanks>,
    oneShots: List<InventoryOneShotSoundEffectWithScenesToSoundBanks>,
) = scenes.map { sceneWithSoundBanks ->
    val sceneCollection = sceneCollections.firstOrNull { it.id == sceneWithSoundBanks.scene.collectionId }

    // A scene whose collectionId has no match still gets a collection, converted from
    // SceneCollection.DEFAULT.
    val inventorySceneCollection = (sceneCollection?.toDomain()?.toInventorySceneCollection() ?: SceneCollection.DEFAULT.toInventorySceneCollection())

    val inventoryAmbienceSoundEffects =
        sceneWithSoundBanks.scene.configuredAmbienceEffects.mapNotNull { selectedAmbience ->
            val effect = ambiences.firstOrNull { it.soundEffect.id == selectedAmbience }
            effect?.let { ambienceWithBanks ->
                val category =
                    soundEffectCategories.firstOrNull { it.id == ambienceWithBanks.soundEffect.categoryId }
                val soundEffectCategory =
                    category?.toDomain() ?: SoundEffectCategory.DEFAULT
                ambienceWithBanks.toDomain(soundEffectCategory)
            }
        }

    val inventoryOneShotSoundEffects =
        sceneWithSoundBanks.scene.configuredOneShotEffects.mapNotNull { selectedEffect ->
            val effect = oneShots.firstOrNull { it.soundEffect.id == selectedEffect }
            // One-shot ids are resolved only against oneShots, never against ambiences, so an id
            // that exists only in the ambience list is dropped here.
            effect?.let { oneShotEffectWithBanks ->
                val category =
                    soundEffectCategories.firstOrNull { it.id == oneShotEffectWithBanks.soundEffect.categoryId }
                val soundEffectCategory =
                    category?.toDomain() ?: SoundEffectCategory.DEFAULT
                oneShotEffectWithBanks.toDomain(soundEffectCategory)
            }
        }

    sceneWithSoundBanks.toDomain(
        inventorySceneCollection,
        inventoryAmbienceSoundEffects,
        inventoryOneShotSoundEffects,
    )
}

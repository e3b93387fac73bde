package com.evnovel.evnovel.appDatabase.data.inventory.entity

import com.evnovel.evnovel.appDatabase.data.model.toDatabase
import com.evnovel.evnovel.appDatabase.data.model.toInventoryDomain
import com.evnovel.evnovel.inventory.domain.models.InventoryAmbienceSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.inventory.domain.models.InventorySceneCollection

/**
 * Builds the domain scene from a loaded row. The collection and effect lists are taken as given,
 * not checked against the row's ambience and oneShots ids. Sound bank ids come from the junction
 * rows, not the scene row.
 */
fun InventorySceneWithSoundBanks.toDomain(
    sceneCollection: InventorySceneCollection,
    ambienceSoundEffects: List<InventoryAmbienceSoundEffect>,
    oneShotSoundEffects: List<InventoryOneShotSoundEffect>,
): InventoryScene =
    InventoryScene(
        id = this.scene.id,
        version = this.scene.version,
        lastModified = this.scene.lastModified,
        isPremium = this.scene.isPremium,
        sceneCollection = sceneCollection,
        name = this.scene.name,
        description = this.scene.description,
        tags = this.scene.tags,
        searchTerms = this.scene.searchTerms,
        configuredAmbienceEffects = ambienceSoundEffects,
        configuredOneShotEffects = oneShotSoundEffects,
        sortOrder = this.scene.sortOrder,
        setEvents = this.scene.setEvents.map { it.toInventoryDomain() },
        sceneImageUrl = this.scene.sceneImageUrl,
        soundBanksIds = this.soundBanks.map { it.id },
        hasVocals = this.scene.hasVocals
    )

fun InventoryScene.toInventoryEntity(): InventorySceneEntity =
    InventorySceneEntity(
        id = this.id,
        version = this.version,
        lastModified = this.lastModified,
        isPremium = this.isPremium,
        sceneCollectionId = this.sceneCollection.id,
        name = this.name,
        description = this.description,
        tags = this.tags,
        searchTerms = this.searchTerms,
        ambience = this.configuredAmbienceEffects.map { it.id },
        oneShots = this.configuredOneShotEffects.map { it.id },
        sortOrder = this.sortOrder,
        setEvents = this.setEvents.map { it.toDatabase() },
        sceneImageUrl = this.sceneImageUrl,
        hasVocals = this.hasVocals
    )

/**
 * Gives one link row per sound bank id, and none for an empty list. A repeated id gives rows with
 * the same composite key.
 */
fun InventoryScene.toInventoryCrossRefs(): List<InventorySceneSoundBankCrossRef> =
    this.soundBanksIds.map { id -> InventorySceneSoundBankCrossRef(this.id, id) }

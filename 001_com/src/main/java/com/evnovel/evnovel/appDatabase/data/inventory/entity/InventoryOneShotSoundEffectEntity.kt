package com.evnovel.evnovel.appDatabase.data.inventory.entity

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.inventory.domain.models.InventoryOneShotSoundEffect

fun InventoryOneShotSoundEffectWithScenesToSoundBanks.toDomain(soundEffectCategory: SoundEffectCategory): InventoryOneShotSoundEffect {
    val id = this.soundEffect.id
    val version = this.soundEffect.version
    val name = this.soundEffect.name
    val lastModified = this.soundEffect.lastModified
    val premium = this.soundEffect.isPremium
    val tags = this.soundEffect.tags
    val searchTerms = this.soundEffect.searchTerms
    val sortOrder = this.soundEffect.sortOrder
    val tapEvent = this.soundEffect.tapEvent
    val iconUrl = this.soundEffect.iconUrl
    val tapDurationSeconds = this.soundEffect.tapDurationSeconds
    // Refs with a missing bank are dropped, while their scene key stays, possibly with an empty
    // list.
    val soundbankIdsBySceneId = this.inventorySceneSoundBankRefs
        .groupBy { it.crossRef.sceneId }
        .mapValues { (_, refs) -> refs.mapNotNull { it.soundBank?.id } }

    // Arguments are positional, so the order must match the constructor rather than the entity
    // fields.
    return InventoryOneShotSoundEffect(
        id,
        version,
        lastModified,
        premium,
        soundEffectCategory,
        name,
        tags,
        searchTerms,
        sortOrder,
        tapEvent,
        iconUrl,
        tapDurationSeconds,
        soundbankIdsBySceneId
    )
}

// Cross refs whose sound bank no longer exists.
val InventoryOneShotSoundEffectWithScenesToSoundBanks.danglingBankLinks: List<InventorySoundBankBySceneAndOneShotEffectCrossRef>
    get() = this.inventorySceneSoundBankRefs
        .filter { it.soundBank == null }
        .map { it.crossRef }


/**
 * The category is kept only as its id. Scene links are stored separately through
 * toInventoryCrossRefs.
 */
fun InventoryOneShotSoundEffect.toInventoryEntity(): InventoryOneShotSoundEffectEntity {
    return InventoryOneShotSoundEffectEntity(
        id = this.id,
        version = this.version,
        name = this.name,
        lastModified = this.lastModified,
        isPremium = this.isPremium,
        typeId = this.soundEffectCategory.id,
        tags = this.tags,
        searchTerms = this.searchTerms,
        sortOrder = this.sortOrder,
        tapEvent = this.tapEvent,
        iconUrl = this.iconUrl,
        tapDurationSeconds = this.tapDurationSeconds,
    )
}

fun InventoryOneShotSoundEffect.toInventoryCrossRefs(): List<InventorySoundBankBySceneAndOneShotEffectCrossRef> {
    // Builds one row per scene and bank id. A scene with an empty list yields no rows, so it is
    // not kept after a save and reload.
    return soundbankIdsBySceneId.entries.flatMap { (sceneId, soundBankIds) ->
        soundBankIds.map { soundBankId ->
            InventorySoundBankBySceneAndOneShotEffectCrossRef(
                oneShotEffectEntityId = this.id,
                sceneId = sceneId,
                soundBankEntityId = soundBankId
            )
        }
    }
}

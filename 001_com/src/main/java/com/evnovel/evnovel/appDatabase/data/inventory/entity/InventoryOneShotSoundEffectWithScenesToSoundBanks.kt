package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Relation wrapper that loads a one-shot effect with its scene/soundbank links.
 */
data class InventoryOneShotSoundEffectWithScenesToSoundBanks(
    @Embedded val soundEffect: InventoryOneShotSoundEffectEntity,
    @Relation(
        entity = InventorySoundBankBySceneAndOneShotEffectCrossRef::class,
        parentColumn = "id",
        entityColumn = "oneShotSoundEffectEntityId"
    )
    val inventorySceneSoundBankRefs: List<InventorySceneWithOneShotSoundBanks>
)

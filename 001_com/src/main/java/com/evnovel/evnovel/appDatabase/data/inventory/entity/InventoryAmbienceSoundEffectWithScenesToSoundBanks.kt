/*
 * Room relation result pairing one ambience sound effect row with each cross-reference row whose
 * ambienceSoundEffectEntityId equals that effect's id.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills sceneSoundBankRefs in a separate query, and the list is empty when no cross-reference
 * row matches.
 */
data class InventoryAmbienceSoundEffectWithScenesToSoundBanks(
    @Embedded val soundEffect: InventoryAmbienceSoundEffectEntity,
    @Relation(
        entity = InventorySoundBankBySceneAndAmbienceEffectCrossRef::class,
        parentColumn = "id",
        entityColumn = "ambienceSoundEffectEntityId",
    )
    val sceneSoundBankRefs: List<InventorySceneWithAmbienceSoundBanks>,
)

/*
 * Room result pairing a scene row with the sound banks linked to it through the cross-reference
 * table.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A scene with no link rows gets an empty soundBanks list.
 */
data class InventorySceneWithSoundBanks(
    @Embedded
    val scene: InventorySceneEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = InventorySceneSoundBankCrossRef::class,
            parentColumn = "sceneId",
            entityColumn = "soundBankId"
        )
    )
    val soundBanks: List<InventorySoundBankEntity>
)

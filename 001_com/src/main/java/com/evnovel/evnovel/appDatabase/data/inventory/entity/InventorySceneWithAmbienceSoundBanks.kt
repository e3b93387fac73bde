/*
 * Pairs one ambience cross-ref row with the sound bank whose id matches its soundBankEntityId, or
 * null when no such bank exists.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Embedded
import androidx.room.Relation

data class InventorySceneWithAmbienceSoundBanks(
    @Embedded val crossRef: InventorySoundBankBySceneAndAmbienceEffectCrossRef,
    @Relation(
        parentColumn = "soundBankEntityId",
        entityColumn = "id"
    )
    val soundBank: InventorySoundBankEntity?
)

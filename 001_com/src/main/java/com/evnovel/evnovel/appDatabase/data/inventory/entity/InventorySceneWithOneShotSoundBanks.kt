package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Embedded
import androidx.room.Relation

/** One one-shot effect pivot row under a scene, with the sound bank it points at, if any. */
data class InventorySceneWithOneShotSoundBanks(
    @Embedded val crossRef: InventorySoundBankBySceneAndOneShotEffectCrossRef,
    @Relation(parentColumn = "soundBankEntityId", entityColumn = "id")
    val soundBank: InventorySoundBankEntity?,
)

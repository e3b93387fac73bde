/*
 * Pairs a sound bank id with three lists of inventory records, holding scenes, ambience sound
 * effects and one-shot sound effects, as one immutable value.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.dao

import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryAmbienceSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventoryOneShotSoundEffectWithScenesToSoundBanks
import com.evnovel.evnovel.appDatabase.data.inventory.entity.InventorySceneWithSoundBanks

/**
 * Being a data class, two instances are equal only when the id and all three lists match element
 * by element.
 */
data class InventorySoundBankReferences(
    val soundBankId: String,
    val scenes: List<InventorySceneWithSoundBanks>,
    val ambienceEffects: List<InventoryAmbienceSoundEffectWithScenesToSoundBanks>,
    val oneShotEffects: List<InventoryOneShotSoundEffectWithScenesToSoundBanks>
)

/*
 * Room join row tying a one-shot sound effect, a scene and a sound bank; each ID triple is stored
 * at most once.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Entity

@Entity(
    primaryKeys = [
        "oneShotSoundEffectEntityId",
        "sceneId",
        "soundBankEntityId"
    ]
)
data class InventorySoundBankBySceneAndOneShotEffectCrossRef(
    val oneShotSoundEffectEntityId: String,
    val sceneId: String,
    val soundBankEntityId: String
)

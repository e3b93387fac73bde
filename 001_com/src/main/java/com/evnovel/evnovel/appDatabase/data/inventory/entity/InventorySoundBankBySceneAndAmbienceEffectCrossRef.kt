/*
 * Room join row tying an ambience sound effect, a scene and a sound bank; each ID triple is stored
 * at most once.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Entity

@Entity(
    primaryKeys = [
        "ambienceSoundEffectEntityId",
        "sceneId",
        "soundBankEntityId"
    ]
)
data class InventorySoundBankBySceneAndAmbienceEffectCrossRef(
    val ambienceSoundEffectEntityId: String,
    val sceneId: String,
    val soundBankEntityId: String
)

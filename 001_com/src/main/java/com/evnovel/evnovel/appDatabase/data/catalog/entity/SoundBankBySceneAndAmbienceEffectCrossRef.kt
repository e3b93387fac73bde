/*
 * Join row tying an ambience effect, a scene and a sound bank; the three ids together form the
 * primary key.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Entity

@Entity(primaryKeys = ["ambienceSoundEffectEntityId", "sceneId", "soundBankEntityId"])
data class SoundBankBySceneAndAmbienceEffectCrossRef(
    val ambienceSoundEffectEntityId: String,
    val sceneId: String,
    val soundBankEntityId: String
)

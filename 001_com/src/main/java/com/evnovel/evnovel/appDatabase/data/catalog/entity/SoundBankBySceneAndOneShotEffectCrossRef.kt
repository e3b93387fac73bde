/*
 * Join row tying a one-shot effect, a scene and a sound bank; the three ids together form the
 * primary key.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Entity

@Entity(primaryKeys = ["oneShotSoundEffectEntityId", "sceneId", "soundBankEntityId"])
data class SoundBankBySceneAndOneShotEffectCrossRef(
    val oneShotSoundEffectEntityId: String,
    val sceneId: String,
    val soundBankEntityId: String
)

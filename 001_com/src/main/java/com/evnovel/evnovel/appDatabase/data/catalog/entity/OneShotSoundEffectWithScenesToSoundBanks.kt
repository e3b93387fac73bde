/*
 * Room relation result: one sound effect row plus every cross-ref row whose
 * oneShotSoundEffectEntityId equals its id, each loaded as SceneWithOneShotSoundBanks.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Embedded
import androidx.room.Relation

data class OneShotSoundEffectWithScenesToSoundBanks(
    @Embedded val soundEffect: OneShotSoundEffectEntity,

    @Relation(
        parentColumn = "id",
        entity = SoundBankBySceneAndOneShotEffectCrossRef::class,
        entityColumn = "oneShotSoundEffectEntityId"
    )
    val sceneSoundBankRefs: List<SceneWithOneShotSoundBanks>
)

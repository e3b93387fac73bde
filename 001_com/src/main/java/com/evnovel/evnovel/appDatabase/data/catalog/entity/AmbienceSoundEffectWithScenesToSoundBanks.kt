/*
 * Room result type that loads one ambience sound effect together with its scene and sound bank
 * links.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Embedded
import androidx.room.Relation

data class AmbienceSoundEffectWithScenesToSoundBanks(
    @Embedded val soundEffect: AmbienceSoundEffectEntity,
    @Relation(
        entity = SoundBankBySceneAndAmbienceEffectCrossRef::class,
        parentColumn = "id",
        entityColumn = "ambienceSoundEffectEntityId"
    )
    val sceneSoundBankRefs: List<SceneWithAmbienceSoundBanks>
)

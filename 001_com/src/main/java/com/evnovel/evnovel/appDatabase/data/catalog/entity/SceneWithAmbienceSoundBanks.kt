/*
 * Room result that pairs an ambience cross-ref row with the SoundBankEntity whose id equals the
 * row's soundBankEntityId.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SceneWithAmbienceSoundBanks(
    @Embedded val crossRef: SoundBankBySceneAndAmbienceEffectCrossRef,
    @Relation(
        parentColumn = "soundBankEntityId",
        entityColumn = "id",
    )
    val soundBank: SoundBankEntity,
)

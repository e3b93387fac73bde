/*
 * Room result that pairs a one-shot cross-ref row with the SoundBankEntity whose id equals the
 * row's soundBankEntityId.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Embedded
import androidx.room.Relation

data class SceneWithOneShotSoundBanks(
    @Embedded val crossRef: SoundBankBySceneAndOneShotEffectCrossRef,
    @Relation(
        parentColumn = "soundBankEntityId",
        entityColumn = "id",
    )
    val soundBank: SoundBankEntity,
)

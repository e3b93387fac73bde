/*
 * Room loads a scene together with every sound bank linked to it, joining scene id to
 * SceneSoundBankCrossRef.sceneId and its soundBankId to SoundBankEntity.id.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class SceneWithSoundBanks(
    @Embedded val scene: SceneEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = SceneSoundBankCrossRef::class,
            parentColumn = "sceneId",
            entityColumn = "soundBankId"
        )
    )
    val soundBanks: List<SoundBankEntity>
)

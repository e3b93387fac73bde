/*
 * Room relation result that loads a sound bank row together with the media rows linked to it.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills media by matching the bank id to soundBankId in the cross-reference rows, then each
 * mediaId to a media id. A bank with no links gets an empty list.
 */
data class SoundBankWithMedia(
    @Embedded
    val soundBank: SoundBankEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = SoundBankMediaCrossRef::class,
            parentColumn = "soundBankId",
            entityColumn = "mediaId"
        )
    )
    val media: List<MediaEntity>
)

/*
 * Room result that loads a sound bank with its media through the join table: the bank's id matches
 * soundBankId, and each mediaId matches a media row's id.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class InventorySoundBankWithMedia(
    @Embedded val soundBank: InventorySoundBankEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = InventorySoundBankMediaCrossRef::class,
            parentColumn = "soundBankId",
            entityColumn = "mediaId",
        ),
    )
    val media: List<InventoryMediaEntity>,
)

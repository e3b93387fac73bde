/*
 * Join table between sound banks and media; the mediaId index serves lookups that the
 * soundBankId-led key cannot.
 */
package com.evnovel.evnovel.appDatabase.data.inventory.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["soundBankId", "mediaId"],
    indices = [Index(value = ["mediaId"])],
)
data class InventorySoundBankMediaCrossRef(
    val soundBankId: String,
    val mediaId: String,
)

/*
 * Many-to-many join between sound banks and media; the mediaId index serves lookups that start
 * from a media id.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["soundBankId", "mediaId"],
    indices = [Index("mediaId")]
)
data class SoundBankMediaCrossRef(
    val soundBankId: String,
    val mediaId: String
)

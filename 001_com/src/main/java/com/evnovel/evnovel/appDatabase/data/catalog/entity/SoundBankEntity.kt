/*
 * Room table row for one sound bank, keyed by id; its media links are kept in
 * SoundBankMediaCrossRef, not here.
 */
package com.evnovel.evnovel.appDatabase.data.catalog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SoundBankEntity(
    @PrimaryKey val id: String,
    val version: Long,
    val hash: String,
    val name: String,
    val path: String,
    val sizeBytes: Long
)
